/*
 * Models one swap record and builds display values from its raw string fields. The dateNice,
 * executePrice and priceUnit getters recompute their results on every access, and nothing is
 * cached. The rate choice and the unit pair both depend on whether either side's symbol matches
 * Toman or Tether.
 */
package com.lorrinia.history.domain.swap

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.futures.domain.model.CurrencyModel

data class SwapTransaction(
    val created: String?,
    val fromAmount: String?,
    val fromCurrency: CurrencyModel?,
    val message: String?,
    val price: String?,
    val priceInverse: String?,
    val state: Int?,
    val stateName: String?,
    val toAmount: String?,
    val toCurrency: CurrencyModel?
) {
    val dateNice: String
        get() {
            // The space separator is replaced with T before conversion. If created is null,
            // dateTime is null and the result reads "null   null".
            val dateTime = created?.let { ExtensionFunction.convertToPersianDateTime(it.replace(" ", "T")) }
            return "${dateTime?.first}   ${dateTime?.second}"
        }

    val originAmountNice: String?
        get() = fromAmount

    val destinationAmountNice: String?
        get() = toAmount

    val executePrice: String
        get() = priceCalculator()

    val priceUnit: PriceUnitResult
        get() = priceUnit()

    // Prefers the rate quoted against Toman, then Tether; otherwise the larger of the two rate strings.
    fun SwapTransaction.priceCalculator(): String {
        // If either rate is missing, the result is the placeholder "---" instead of a value.
        return if (price != null && priceInverse != null) {
            when (
                if (fromCurrency?.symbol == MarketBase.Toman.symbol)  priceInverse
                else if (toCurrency?.symbol == MarketBase.Toman.symbol)  price
                else if (fromCurrency?.symbol == MarketBase.Tether.symbol)  priceInverse
                else if (toCurrency?.symbol == MarketBase.Tether.symbol)  price
                else {
                    // Here neither side is Toman or Tether, and price and priceInverse are
                    // compared as strings rather than as numbers.
                    if (price > priceInverse) price
                    else priceInverse
                }
            ) {
                // The chosen value is matched back to price when it equals price; otherwise
                // priceInverse is returned.
                price -> price
                else -> priceInverse
            }
        } else "---"
    }

    fun SwapTransaction.priceUnit(): PriceUnitResult {
        // When Tether or Toman is on the from side and the other side is not its paired base, the
        // order is flipped: Tether to BTC gives fromSymbol BTC and toSymbol Tether.
        return if (fromCurrency?.symbol == MarketBase.Tether.symbol && toCurrency?.symbol != MarketBase.Toman.symbol ||
                fromCurrency?.symbol == MarketBase.Toman.symbol && toCurrency?.symbol != MarketBase.Tether.symbol
            ) {
            PriceUnitResult(
                fromSymbol = toCurrency?.symbol,
                toSymbol = fromCurrency?.symbol
            )
        } else if (fromCurrency?.symbol == MarketBase.Tether.symbol && toCurrency?.symbol == MarketBase.Toman.symbol ||
                toCurrency?.symbol == MarketBase.Tether.symbol && fromCurrency?.symbol == MarketBase.Toman.symbol){
            // A Tether and Toman pair in either direction always reports Tether against Toman.
            PriceUnitResult(
                fromSymbol = MarketBase.Tether.symbol,
                toSymbol = MarketBase.Toman.symbol
            )
        } else {
            // A missing or unparsable rate becomes null, which sends the result to the flipped
            // to/from order below.
            val priceValue = price?.toBigDecimalOrNull()
            val priceInverseValue = priceInverse?.toBigDecimalOrNull()
            if (priceValue != null && priceInverseValue != null && priceValue > priceInverseValue) {
                PriceUnitResult(
                    fromSymbol = fromCurrency?.symbol,
                    toSymbol = toCurrency?.symbol
                )
            } else {
                PriceUnitResult(
                    fromSymbol = toCurrency?.symbol,
                    toSymbol = fromCurrency?.symbol
                )
            }
        }
    }
}
