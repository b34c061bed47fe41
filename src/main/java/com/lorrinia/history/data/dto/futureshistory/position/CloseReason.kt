/*
 * Names the ways a futures position can close, each bound by Gson to its exact JSON string.
 */
package com.lorrinia.history.data.dto.futureshistory.position

import com.google.gson.annotations.SerializedName

enum class CloseReason {

    @SerializedName("Manual")
    Manual,

    @SerializedName("Liquidation")
    Liquidation,

    @SerializedName("ADL")
    ADL,

    @SerializedName("ReachedStopLoss")
    ReachedStopLoss,

    @SerializedName("ReachedTakeProfit")
    ReachedTakeProfit,

}
