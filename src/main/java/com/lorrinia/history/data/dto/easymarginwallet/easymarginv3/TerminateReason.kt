/*
 * Lists the reasons for termination. Gson maps each exact JSON string to a constant, and each
 * constant holds a string resource id for display.
 */
package com.lorrinia.history.data.dto.easymarginwallet.easymarginv3

import androidx.annotation.IdRes
import com.google.gson.annotations.SerializedName
import com.lorrinia.designsystem.R

enum class TerminateReason(@IdRes val faName: Int) {
    @SerializedName("Manual")
    MANUAL(R.string.manual),
    @SerializedName("StopLossTriggered")
    STOP_LOSS_TRIGGERED(R.string.stop_loss_triggered),
    @SerializedName("TakeProfitTriggered")
    TAKE_PROFIT_TRIGGERED(R.string.take_profit_triggered),
    @SerializedName("Error")
    ERROR(R.string.esayMarginError);
}
