/*
 * Lists the recharge states Gson reads from JSON. Each constant is matched by its lowercase
 * SerializedName string, not by its Kotlin name.
 */
package com.lorrinia.history.data.dto.topup

import com.google.gson.annotations.SerializedName

enum class RechargeStateDto{
    @SerializedName("frozen")
    FROZEN,
    @SerializedName("processing")
    PROCESSING,
    @SerializedName("failed")
    FAILED,
    @SerializedName("finished")
    FINISHED,
    @SerializedName("reversed")
    REVERSED,
    @SerializedName("canceled")
    CANCELED
}
