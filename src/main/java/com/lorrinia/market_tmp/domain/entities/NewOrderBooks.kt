/*
 * Gson wrapper that unpacks a NewOrderBook from the JSON data field.
 */
package com.lorrinia.market_tmp.domain.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NewOrderBooks(
    @SerializedName("data")
    val data: NewOrderBook,

    )
