/*
 * Holds home wallet totals in IRT and USDT, as parsed by Gson.
 */
package com.lorrinia.home.data.dto.specialleverage

import com.google.gson.annotations.SerializedName

/**
 * Both totals stay strings and are left null when their key is missing.
 */
data class HomeOverviewWalletDto(
    @SerializedName("total_irt_value")
    val totalIrtValue: String?,
    @SerializedName("total_usdt_value")
    val totalUsdtValue: String?
)
