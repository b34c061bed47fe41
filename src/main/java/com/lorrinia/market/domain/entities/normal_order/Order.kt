/*
 * Holds one order as Gson reads it from JSON, with each property bound by @SerializedName to its
 * snake_case key, so the Kotlin names can match the wire names exactly.
 */
package com.lorrinia.market.domain.entities.normal_order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Order(
    @SerializedName("amount")
    val amount: Any?= null,
    @SerializedName("average_price")
    val average_price: Any?= null,
    @SerializedName("comment")
    val comment: Any?= null,
    @SerializedName("created")
    val created: String,
    @SerializedName("filled_amount")
    val filled_amount: Any?= null,
    @SerializedName("first_currency_account_credit_id")
    val first_currency_account_credit_id: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_part_of_oco")
    val is_part_of_oco: Boolean,
    @SerializedName("market_id")
    val market_id: Int,
    @SerializedName("market_name")
    val market_name: String,
    @SerializedName("market_name_link")
    val market_name_link: String,
    @SerializedName("need_to_call_webhook")
    val need_to_call_webhook: Boolean,
    @SerializedName("non_market_maker_filled_amount")
    val non_market_maker_filled_amount: Any?= null,
    @SerializedName("order_type")
    val order_type: Int,
    @SerializedName("price")
    val price: Double,
    @SerializedName("second_currency_account_credit_id")
    val second_currency_account_credit_id: Int,
    @SerializedName("show")
    val show: Boolean,
    @SerializedName("side")
    val side: Int,
    @SerializedName("state")
    val state: Int,
    @SerializedName("stop_order_limit")
    val stop_order_limit: Boolean,
    @SerializedName("stop_price")
    val stop_price: Double?= null,
    @SerializedName("trader_id")
    val trader_id: Int,
    @SerializedName("updated")
    val updated: String
)
