package com.lorrinia.market_tmp.data.remote.dto.othermargintransfer

import com.google.gson.annotations.SerializedName

/**
 * Request body for transferring assets from a margin account
 * to a spot account.
 */
data class MarginToSpotTransferRequest(
    @SerializedName("account_genre")
    val accountGenre: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currency_symbol")
    val currencySymbol: String,
    @SerializedName("other_account_genre")
    val otherAccountGenre: String,
    @SerializedName("pair_symbol")
    val pairSymbol: String,
    @SerializedName("transfer_direction")
    val transferDirection: String
)
