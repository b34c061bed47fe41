/*
 * Gson-mapped credit details for the second currency: its symbol and maximum transfer-out amount,
 * both nullable strings.
 */
package com.lorrinia.market_tmp.data.remote.dto.othermargintransfer

import com.google.gson.annotations.SerializedName

data class SecondCurrencyCreditDetails(

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("max_transfer_out_amount")
    val maxTransferableAmount: String?

)
