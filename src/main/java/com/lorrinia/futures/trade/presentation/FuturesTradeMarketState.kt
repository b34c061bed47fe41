package com.lorrinia.futures.trade.presentation

import com.lorrinia.extfunctions.toPercentUI
import com.lorrinia.extfunctions.model.ChangePercentModel
import java.math.BigDecimal

/**
 * Represents the state of the selected market.
 *
 * @property isLoading Loading state when market data is being fetched.
 * @property isError Error occurred while loading market data.
 * @property icLink Market icon link.
 * @property base Base asset symbol.
 * @property quote Quote asset symbol.
 * @property nameFa Market name in the Persian language.
 * @property changePercentage Price change percentage.
 * @property basePrecision Decimal precision for base asset.
 * @property quotePrecision Decimal precision for quote asset.
 * @property pricePrecision Decimal precision for price values.
 * @property minPrice Minimum acceptable price to trade.
 * @property maxPrice Maximum acceptable price to trade.
 * @property minTradeAmount Minimum trade amount.
 * @property minOrderSize Minimum order size.
 * @property maxLeverage Maximum allowed leverage for this market.
 * @property version Data version identifier.
 * @property markPrice Mark price.
 */
data class FuturesTradeMarketState(
    val isLoading: Boolean,

    val isError: Boolean,
    val icLink: String,
    val base: String,
    val quote: String,
    val nameFa: String,
    val changePercentage: ChangePercentModel,
    val basePrecision: Int,
    val quotePrecision: Int,
    val pricePrecision: Int,
    val minPrice: BigDecimal?,
    val maxPrice: BigDecimal?,
    val minTradeAmount: BigDecimal?,
    val minOrderSize: BigDecimal?,
    val maxLeverage: Float?,
    val version: Int = 1,
    val markPrice: BigDecimal?
) {
    /**
     * Only true when neither flag is set, so the initial state (isLoading = true) and an error
     * state both count as not loaded.
     */
    val isLoaded: Boolean
        get() = isLoading.not() && isError.not()

    /**
     * Joins base and quote with an underscore, e.g. base "BTC" and quote "USDT" give "BTC_USDT";
     * in the initial state this yields "--_--".
     */
    val marketSymbol: String
        get() = "${base}_${quote}"

    companion object {
        /**
         * Placeholder shown before market data arrives: dashes for symbols, zero change and
         * precisions, and null limits, leverage and mark price, so callers must handle null bounds
         * until loaded.
         */
        val INITIAL_MARKET_STATE = FuturesTradeMarketState(
            isLoading = true,
            isError = false,
            icLink = "",
            base = "--",
            quote = "--",
            nameFa = "-- / --",
            changePercentage = BigDecimal.ZERO.toPercentUI(),
            basePrecision = 0,
            quotePrecision = 0,
            pricePrecision = 0,
            minPrice = null,
            maxPrice = null,
            minTradeAmount = null,
            minOrderSize = null,
            maxLeverage = null,
            markPrice = null
        )
    }
}
