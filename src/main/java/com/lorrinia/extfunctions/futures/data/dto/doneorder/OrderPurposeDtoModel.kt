/*
 * Gson decodes each purpose string into the constant with the matching SerializedName. Domain
 * mapping then matches these constant names and treats MANUAL as the manual case.
 */
package com.lorrinia.extfunctions.futures.data.dto.doneorder

import com.google.gson.annotations.SerializedName

enum class OrderPurposeDtoModel {
    @SerializedName("TakeProfit")
    TAKE_PROFIT,

    @SerializedName("StopLoss")
    STOP_LOSS,

    @SerializedName("Manual")
    MANUAL,

    @SerializedName("ClosePosition")
    CLOSE_POSITION
}
