/*
 * Holds base-currency credit details read by Gson, with the amount kept as a string.
 */
package com.lorrinia.market_tmp.data.remote.dto.othermargintransfer

import com.google.gson.annotations.SerializedName

/**
 * The JSON key max_transfer_out_amount fills maxTransferableAmount.
 */
data class FirstCurrencyCreditDetails(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("max_transfer_out_amount")
    val maxTransferableAmount: String?
)
