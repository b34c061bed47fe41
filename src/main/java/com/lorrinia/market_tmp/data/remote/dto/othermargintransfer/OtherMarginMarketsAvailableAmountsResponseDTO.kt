/*
 * Gson-mapped response giving the base and quote currency amounts that can be transferred from
 * other margin markets, both as nullable strings.
 */
package com.lorrinia.market_tmp.data.remote.dto.othermargintransfer

import com.google.gson.annotations.SerializedName

data class OtherMarginMarketsAvailableAmountsResponseDTO(

    @SerializedName("first_currency_transferable_amount")
    val baseAmountInOtherMargins: String?,

    @SerializedName("second_currency_transferable_amount")
    val quoteAmountInOtherMargins: String?
)
