/*
 * Holds one futures position as Gson reads it from JSON, with nested currency, market rule and
 * trigger price objects. Every field is nullable, so a key missing from the payload becomes null
 * instead of failing.
 */
package com.lorrinia.futures.position.data.dto.position

import com.google.gson.annotations.SerializedName
import com.lorrinia.extfunctions.futures.data.dto.CurrencyDtoModel

/**
 * Each property is bound to its JSON key only through its SerializedName value, so renaming a
 * property is harmless but editing a key string breaks the mapping. Two keys, isLong and
 * isOrderFilled, are camelCase while the rest are snake_case. The first_currency key fills
 * currencyDtoModel. Prices, amounts, PnL and dates stay strings, so nothing is parsed on reading
 * and a malformed number only shows up when a caller converts it.
 */
data class FuturesPositionResultDtoModel(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("ask_or_bid_price")
    val askOrBidPrice: String?,
    @SerializedName("avg_exit_price")
    val avgExitPrice: String?,
    @SerializedName("break_even_price")
    val breakEvenPrice: String?,
    @SerializedName("close_price")
    val closePrice: String?,
    @SerializedName("close_reason")
    val closeReason: String?,
    @SerializedName("closed_date")
    val closedDate: String?,
    @SerializedName("first_currency")
    val currencyDtoModel: CurrencyDtoModel?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("irt_average_entry_price")
    val irtAverageEntryPrice: String?,
    @SerializedName("irt_value")
    val irtValue: String?,
    @SerializedName("isLong")
    val isLong: Boolean?,
    @SerializedName("isOrderFilled")
    val isOrderFilled: Boolean?,
    @SerializedName("leverage")
    val leverage: Float?,
    @SerializedName("liquidation_price")
    val liquidationPrice: String?,
    @SerializedName("market_id")
    val marketId: Int?,
    @SerializedName("market_rules")
    val marketRulesDtoModel: MarketRulesDtoModel?,
    @SerializedName("opened_date")
    val openedDate: String?,
    @SerializedName("pnl")
    val pnl: String?,
    @SerializedName("pnl_percent")
    val pnlPercent: String?,
    @SerializedName("realized_pnl")
    val realizedPnl: String?,
    @SerializedName("reduced_amount")
    val reducedAmount: String?,
    @SerializedName("second_currency")
    val secondCurrency: CurrencyDtoModel?,
    @SerializedName("side")
    val side: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("total_commission_paid")
    val totalCommissionPaid: String?,
    @SerializedName("trigger_prices")
    val triggerPricesDtoModel: com.lorrinia.futures.position.data.dto.position.TriggerPricesDtoModel?,
    @SerializedName("usdt_average_entry_price")
    val usdtAverageEntryPrice: String?,
    @SerializedName("usdt_value")
    val usdtValue: String?,
)
