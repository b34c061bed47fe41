/*
 * Reads transfer states from their JSON strings; constant names must match the domain FuturesState
 * for mapping.
 */
package com.lorrinia.history.data.dto.futureshistory.transfer

import com.google.gson.annotations.SerializedName

enum class FuturesState {
    @SerializedName("Pending")
    PENDING,
    @SerializedName("Succeeded")
    SUCCEEDED,
    @SerializedName("Failed")
    FAILED,
    @SerializedName("Idle")
    IDLE
}
