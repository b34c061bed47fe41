/*
 * Maps price trigger sources to the numeric codes the API uses.
 */
package com.lorrinia.futures.position.data.dto

import com.google.gson.annotations.SerializedName

enum class FuturesTriggerSourceDtoModel(val key: Int) {
    @SerializedName("1")
    CURRENT_PRICE(1),
    @SerializedName("2")
    MARK_PRICE(2)
}
