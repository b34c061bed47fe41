package com.lorrinia.futures.position.data.dto.activeorder

import com.google.gson.annotations.SerializedName
import com.lorrinia.extfunctions.futures.data.dto.CurrencyDtoModel
import com.lorrinia.extfunctions.futures.data.dto.FuturesOrderSideDtoModel
import com.lorrinia.extfunctions.futures.data.dto.FuturesOrderTypeDtoModel
import com.lorrinia.extfunctions.futures.data.dto.doneorder.MarketRulesDtoModel
import com.lorrinia.extfunctions.futures.data.dto.doneorder.OrderPurposeDtoModel
import com.lorrinia.extfunctions.futures.data.dto.doneorder.OrderStateDtoModel
import com.lorrinia.extfunctions.futures.data.dto.toDomain
import com.lorrinia.extfunctions.futures.data.dto.doneorder.toDomain
import com.lorrinia.extfunctions.futures.domain.model.OrderState
import com.lorrinia.extfunctions.futures.domain.model.doneorder.OrderPurpose
import com.lorrinia.futures.position.domain.model.activeorder.FuturesActiveOrderItem
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType

/**
 * Every property is nullable, so a key that is absent from the JSON leaves null instead of
 * failing. Amounts, prices and timestamps stay strings and are never parsed here. The keys
 * "first_currency" and "second_currency" are bound to baseCurrency and quoteCurrency.
 */
data class FuturesActiveOrderDtoItem(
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
    @SerializedName("market_rules") val marketRules: MarketRulesDtoModel?,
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

/**
 * Order side is mapped case by case, so a null side gives a null orderSide. The order type,
 * purpose and state are matched to domain constants by identical enum name. An unknown or null
 * value yields null, and find never throws. For example, a LIMIT order in
 * PARTIALLY_FILLED_AND_FINISHED falls through to that name lookup. It gets a domain state only if
 * OrderState has a constant with that exact name.
 */
fun FuturesActiveOrderDtoItem.toDomain() = FuturesActiveOrderItem(
    orderId = id,
    amount = amount,
    created = created,
    filledAmount = filledAmount,
    price = price,
    baseCurrency = baseCurrency?.toDomain(),
    quoteCurrency = quoteCurrency?.toDomain(),
    orderSide = when (side) { FuturesOrderSideDtoModel.Buy -> FuturesTradeOrderSide.BUY; FuturesOrderSideDtoModel.Sell -> FuturesTradeOrderSide.SELL; else -> null },
    orderType = FuturesTradeOrderType.entries.find { it.name == orderType?.name },
    orderPurpose = orderPurpose?.let { op -> OrderPurpose.entries.find { it.name == op.name } },
    stopPrice = stopPrice,
    marketRules = marketRules?.toDomain(),
    // A market order that finished partially filled is shown as filled
    orderState = if (orderType == FuturesOrderTypeDtoModel.MARKET && state == OrderStateDtoModel.PARTIALLY_FILLED_AND_FINISHED)
        OrderState.FILLED
    else
        state?.let { s -> OrderState.entries.find { it.name == s.name } },
    reduceOnly = reduceOnly
)
