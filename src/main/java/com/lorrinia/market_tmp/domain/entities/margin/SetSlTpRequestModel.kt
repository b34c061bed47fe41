/*
 * Holds an optional margin id and optional sl and tp prices, kept as strings; each field defaults
 * to null, and the property names match their JSON keys.
 */
package com.lorrinia.market_tmp.domain.entities.margin

import com.google.gson.annotations.SerializedName

data class SetSlTpRequestModel(
    @SerializedName("trader_isolated_margin_id")
    val trader_isolated_margin_id: Int? = null,
    @SerializedName("sl_price")
    val sl_price: String? = null,
    @SerializedName("tp_price")
    val tp_price: String? = null

)
