/*
 * Holds one futures history position record as Gson builds it from JSON, with the nested currency,
 * market rule and close reason objects mapped through their own types. Every property is nullable,
 * so a key missing from the payload leaves that property null instead of failing the parse, and
 * any code reading a value has to handle null first.
 */
package com.lorrinia.history.data.dto.futureshistory.position

import com.google.gson.annotations.SerializedName

data class FuturesHistoryResultDtoModel(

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
    val closeReason: CloseReason?,

    @SerializedName("closed_date")
    val closedDate: String?,

    @SerializedName("first_currency")
    val firstCurrencyDtoModel: FirstCurrencyDtoModel?,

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

    @SerializedName("market_id")
    val marketId: Int?,

    @SerializedName("market_rules")
    val marketRules: MarketRules?,

    @SerializedName("opened_date")
    val openedDate: String?,

    @SerializedName("realized_pnl")
    val realizedPnl: String?,

    @SerializedName("reduced_amount")
    val reducedAmount: String?,

    @SerializedName("second_currency")
    val secondCurrencyDtoModel: SecondCurrencyDtoModel?,

    @SerializedName("side")
    val side: String?,

    @SerializedName("state")
    val state: String?,

    @SerializedName("total_commission_paid")
    val totalCommissionPaid: String?,

    @SerializedName("usdt_average_entry_price")
    val usdtAverageEntryPrice: String?,

    @SerializedName("usdt_value")
    val usdtValue: String?


)
