package com.lorrinia.futures.position.data.dto.position

import com.google.gson.annotations.SerializedName
import com.lorrinia.futures.position.data.dto.FuturesTriggerSourceDtoModel

/**
 * DTO model for trigger prices.
 */
data class TriggerPricesDtoModel(
    @SerializedName("sl_price") val slPrice: String?,
    @SerializedName("tp_price") val tpPrice: String?,
    @SerializedName("sl_trigger_source") val slTriggerSource: FuturesTriggerSourceDtoModel?,
    @SerializedName("tp_trigger_source") val tpTriggerSource: FuturesTriggerSourceDtoModel?
)
