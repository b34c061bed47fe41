/*
 * Request body Gson serializes for a transfer into margin, naming the currency and pair.
 */
package com.lorrinia.market_tmp.data.remote.dto.othermargintransfer

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * The amounts are BigDecimal so they keep exact decimal digits, and transferAmountFromSpot goes
 * out under the transfer_amount_from_main key.
 */
data class TransferToMarginRequestModel(

    @SerializedName("amount")
    val amount: BigDecimal?,

    @SerializedName("currency_symbol")
    val currencySymbol: String?,

    @SerializedName("pair_symbol")
    val pairSymbol: String?,

    @SerializedName("transfer_amount_from_main")
    val transferAmountFromSpot: BigDecimal?

)
