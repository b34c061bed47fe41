package com.lorrinia.futures.trade.data.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO for futures disclaimer with one content field: {@code content}.
 */
data class FuturesDisclaimerDtoModel(
    @SerializedName("content")
    val content: String?
)
