/*
 * Describes one currency from a JSON payload, with Gson mapping each snake_case key to a Kotlin
 * property through @SerializedName. Every property is nullable, so a key missing from the JSON
 * leaves its property null.
 */
package com.lorrinia.history.wallet.dto

import com.google.gson.annotations.SerializedName

/**
 * max_swap_amount is parsed as a Double, whereas max_dust_amount, min_swap_amount and
 * max_swap_multiplier arrive as strings that callers must convert before doing arithmetic or
 * comparisons.
 */
data class Currency(
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("announcement_text")
    val announcementText: String?,
    @SerializedName("genre")
    val genre: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("max_dust_amount")
    val maxDustAmount: String?,
    @SerializedName("max_swap_amount")
    val maxSwapAmount: Double?,
    @SerializedName("max_swap_multiplier")
    val maxSwapMultiplier: String?,
    @SerializedName("min_swap_amount")
    val minSwapAmount: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_fa")
    val nameFa: String?,
    @SerializedName("needs_disclaimer")
    val needsDisclaimer: Boolean?,
    @SerializedName("precision")
    val precision: Int?,
    @SerializedName("real_precision")
    val realPrecision: Int?,
    @SerializedName("show_for_swap")
    val showForSwap: Boolean?,
    @SerializedName("swap_precision")
    val swapPrecision: Int?,
    @SerializedName("swappable")
    val swappable: Boolean?,
    @SerializedName("symbol")
    val symbol: String?
) {
}
