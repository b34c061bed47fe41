/*
 * Wraps the list of price alerts carried in the response field data.
 */
package com.lorrinia.market_tmp.data.remote.dto

data class PriceAlertListResponse(
    val data: List<PriceAlertResponse>
)
