/*
 * Gson maps the JSON strings "Buy" and "Sell" to these order sides.
 */
package com.lorrinia.extfunctions.futures.data.dto

import com.google.gson.annotations.SerializedName

enum class FuturesOrderSideDtoModel {
    @SerializedName("Buy")
    Buy,

    @SerializedName("Sell")
    Sell
}
