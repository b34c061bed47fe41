/*
 * Holds one futures order record as Gson reads it from JSON, with each property bound to a
 * snake_case key through @SerializedName; nested objects such as currencies, market rules,
 * purpose, type, side and state map into their own DTO types.
 */
package com.lorrinia.extfunctions.futures.data.dto.doneorder

import com.google.gson.annotations.SerializedName
import com.lorrinia.extfunctions.futures.data.dto.CurrencyDtoModel
import com.lorrinia.extfunctions.futures.data.dto.FuturesOrderSideDtoModel
import com.lorrinia.extfunctions.futures.data.dto.FuturesOrderTypeDtoModel

/**
 * Every property is nullable, so a key absent from the JSON leaves that property null and callers
 * must check before use. Amounts, prices, commission ratios and timestamps stay raw strings, so
 * any number or date parsing falls to callers. The keys first_currency and second_currency fill
 * baseCurrency and quoteCurrency.
 */
data class DoneOrderItemDtoModel(
	@SerializedName("amount") val amount: String?,
	@SerializedName("average_price") val averagePrice: String?,
	@SerializedName("created") val created: String?,
	@SerializedName("filled_amount") val filledAmount: String?,
	@SerializedName("first_currency") val baseCurrency: CurrencyDtoModel?,
	@SerializedName("id") val id: Long?,
	@SerializedName("is_close_position") val isClosePosition: Boolean?,
	@SerializedName("is_part_of_oco") val isPartOfOco: Boolean?,
	@SerializedName("maker_commission_ratio") val makerCommissionRatio: String?,
	@SerializedName("market_id") val marketId: Int?,
	@SerializedName("market_rules") val marketRulesDtoModel: MarketRulesDtoModel?,
	@SerializedName("order_purpose") val orderPurpose: OrderPurposeDtoModel?,
	@SerializedName("order_type") val orderType: FuturesOrderTypeDtoModel?,
	@SerializedName("order_value") val orderValue: String?,
	@SerializedName("price") val price: String?,
	@SerializedName("reduce_only") val reduceOnly: Boolean?,
	@SerializedName("second_currency") val quoteCurrency: CurrencyDtoModel?,
	@SerializedName("side") val side: FuturesOrderSideDtoModel?,
	@SerializedName("state") val state: OrderStateDtoModel?,
	@SerializedName("stop_price") val stopPrice: String?,
	@SerializedName("taker_commission_ratio") val takerCommissionRatio: String?,
	@SerializedName("time_in_force") val timeInForce: String?,
	@SerializedName("updated") val updated: String?
)
