package com.lorrinia.extfunctions.entities

import com.lorrinia.extfunctions.ExtensionFunction

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Null gives null, and zero or negative gives "0". From 0.000001 up to 10, digits after the fourth
 * significant one are cut off, not rounded: 0.00123456 becomes "0.001234".
 */
fun getNoMarketPrice(price: Double?): String? {
    if (price == null) return null
    if (price > 0) {
        if (price < 0.000001) {
            // Such small values print in scientific notation; the exponent gives the precision
            val precision = price.toString().split('-')[1].toInt()
            // For 1.0E-7 the split yields 7, so nine decimals are kept.
            return ExtensionFunction.setFormatFixPrecision(price, precision + 2, RoundingMode.HALF_UP)
        }else if (price < 10) {
            // Keep the leading zeros and four significant digits after them
            return BigDecimal(price.toString()).toString().replace("(\\d\\.0*[1-9]\\d{3})(.*)\$".toRegex(), "$1")
        } else {
            // Prices of 10 and above are rounded to whole units.
            return ExtensionFunction.setFormatFixPrecision(price, 0, RoundingMode.HALF_UP)
        }
    }
    return "0"
}
fun Currency.toWalletCurrency(maxDustAmount: String) = WalletCurrency(
    convertedValue = "0",
    minimumBalance = "0",
    percentValue = "0",
    spotBalance = BigDecimal.ZERO,
    withdrawBalance = BigDecimal.ZERO,
    marketSymbols = markets.mapNotNull { it.symbol },
    currencyId = id,
    walletDustingQty = maxDustAmount,
    englishName = name,
    persianName = nameFa,
    symbol = symbol,
    isSwappable = isSwappable,
    isDexable = isDexable,
    chains = null,
    hasSpecialLeverageMarket = hasSpecialLeverageMarket
)
