/*
 * Gson maps the REST side_name text Buy or Sell onto these constants.
 */
package com.lorrinia.futures.trades.data

import com.google.gson.annotations.SerializedName

enum class FuturesTradeSideNameApiModel {
    @SerializedName("Buy")
    Buy,
    @SerializedName("Sell")
    Sell,
}
