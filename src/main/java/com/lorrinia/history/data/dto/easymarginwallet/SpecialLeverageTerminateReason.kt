/*
 * Turns the reason a special leverage position ended, as sent in JSON, into a string resource for
 * display.
 */
package com.lorrinia.history.data.dto.easymarginwallet

import androidx.annotation.IdRes
import com.google.gson.annotations.SerializedName
import com.lorrinia.history.ResourceIds

/**
 * Gson matches each constant by its exact SerializedName text, so a value in different casing
 * matches none of them.
 */
enum class SpecialLeverageTerminateReason(@IdRes val faName: Int) {
    @SerializedName("Manual")
    MANUAL(ResourceIds.string.manual),

    @SerializedName("StopLossReached")
    STOP_LOSS_REACHED(ResourceIds.string.stop_loss_triggered),

    @SerializedName("TakeProfitReached")
    TAKE_PROFIT_REACHED(ResourceIds.string.take_profit_triggered),

    @SerializedName("Liquidation")
    LIQUIDATION(ResourceIds.string.esayMarginError)
}
