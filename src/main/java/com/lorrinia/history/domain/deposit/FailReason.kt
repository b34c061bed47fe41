/*
 * Enum that Gson maps from the exact JSON string INSUFFICIENT_BALANCE.
 */
package com.lorrinia.history.domain.deposit

import com.google.gson.annotations.SerializedName

enum class FailReason {
    @SerializedName("INSUFFICIENT_BALANCE")
    INSUFFICIENT_BALANCE
}
