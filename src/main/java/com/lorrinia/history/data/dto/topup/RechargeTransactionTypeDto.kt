/*
 * Lists the transaction kinds Gson reads by SerializedName. key holds the same string as each
 * constant's annotation.
 */
package com.lorrinia.history.data.dto.topup

import com.google.gson.annotations.SerializedName

enum class RechargeTransactionTypeDto(val key:String) {
    @SerializedName("topup")
    TOP_UP("topup"),
    @SerializedName("internet")
    INTERNET("internet"),
}
