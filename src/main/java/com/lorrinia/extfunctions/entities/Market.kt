package com.lorrinia.extfunctions.entities

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.currency_prices.Percent
import com.lorrinia.extfunctions.currency_prices.data.dto.BaseCurrencyResponse
import com.lorrinia.extfunctions.currency_prices.data.dto.QuoteCurrencyResponse
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Represents a trading market (symbol) with detailed information.
 *
 * @param id Unique identifier of the market.
 * @param marketBase Type of the market.
 * @param changePercent Percentage change of the market as a string.
 * @param nameFa Persian name of the market.
 * @param pricePrecision Number of decimal places for price.
 * @param baseCurrencyPrecision Number of decimal places for the base asset amount.
 * @param quoteCurrencyPrecision Number of decimal places for the quote asset amount.
 * @param price Latest price of the market as a string.
 * @param leverage Leverage of the market.
 * @param usdtVolume Trading volume in USDT.
 * @param volume Trading volume.
 * @param spotGridBotActive Indicates if the Spot Grid bot is active for this market.
 * @param symbol Market symbol identifier.
 * @param firstCurrency Information about the base currency.
 * @param secondCurrency Information about the quote currency.
 * @param lowestPriceDaily Lowest price of the day.
 * @param highestPriceDaily Highest price of the day.
 * @param isEnabled Indicates whether the market is currently enabled.
 * @param disableReason Reason for disabling the market, if applicable.
 * @param hasSpecialLeverageMarket Indicates if the market supports special leverage.
 * @param isolatedMarginEnabled Indicates if isolated margin trading is enabled for the market.
 * @param minPrice Minimum allowed order price.
 * @param maxPrice Maximum allowed order price.
 * @param minTradeAmount Minimum allowed trade amount.
 * @param minOrderSize Minimum order size.
 * @param bestAsk Best ask price in the order book.
 * @param bestBid Best bid price in the order book.
 * @param markPrice Mark price of the market.
 */
data class Market(
    val id: Int,
    val marketBase: MarketBase,
    val changePercent: String,
    val nameFa: String,
    val pricePrecision: Int,
    val baseCurrencyPrecision: Int,
    val quoteCurrencyPrecision: Int,
    val price: String,
    val leverage: Double,
    val usdtVolume: Double,
    val volume: Double,
    val spotGridBotActive: Boolean,
    val symbol: String,
    val firstCurrency: BaseCurrencyResponse?,
    val secondCurrency: QuoteCurrencyResponse?,
    val lowestPriceDaily: String,
    val highestPriceDaily: String,
    val isEnabled: Boolean,
    val disableReason: String?,
    val hasSpecialLeverageMarket: Boolean?,
    val isolatedMarginEnabled: Boolean?,
    val minPrice: BigDecimal?,
    val maxPrice: BigDecimal?,
    val minTradeAmount: BigDecimal?,
    val minOrderSize: BigDecimal?,
    val bestAsk: String? = null,
    val bestBid: String? = null,
    val markPrice: String? = null
) {
    /**
     * Returns the percentage change as a [Percent] object.
     */
    fun calculateChangePercent(): Percent {
        // String.toBigDecimal() throws NumberFormatException when changePercent is empty or not a
        // plain number, so a malformed value from the source fails here rather than yielding a
        // zero percent. Parsing to BigDecimal instead of Double keeps the exact decimal digits of
        // the string, e.g. "2.15" stays 2.15.
        return Percent(changePercent.toBigDecimal())
    }

    /**
     * Returns the formatted market price with appropriate decimal precision.
     */
    fun marketPrice(): String? {
        // with(ExtensionFunction) brings setFormatFixPrecision into scope as an extension on
        // Double; it is not a member of Market.
        return with(ExtensionFunction) {
            // Unlike the percent path, an unparsable price yields null instead of throwing, so
            // callers must handle a missing formatted price. The string goes through Double before
            // rounding, so values with more significant digits than a Double holds lose precision
            // first. Rounding is half-up at pricePrecision places: with a precision of 2, "1.005"
            // may still print as 1.00 because the Double nearest 1.005 lies just below it.
            price.toDoubleOrNull()?.setFormatFixPrecision(pricePrecision, RoundingMode.HALF_UP)
        }
    }
}
