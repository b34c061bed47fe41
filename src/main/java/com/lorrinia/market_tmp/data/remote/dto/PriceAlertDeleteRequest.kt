/*
 * Request body naming one price alert to delete, sent as price_alert_id.
 */
package com.lorrinia.market_tmp.data.remote.dto

import com.google.gson.annotations.SerializedName

data class PriceAlertDeleteRequest(
    @SerializedName("price_alert_id")
    val id: Int
)
