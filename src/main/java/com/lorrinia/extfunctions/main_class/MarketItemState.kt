/*
 * Maps Market and Currency entities into one flat MarketItemState row. Prices, the creation date
 * and the base-info conversion are stored as lambdas, so they are worked out again each time the
 * row reads them, from the receiver and the captured arguments at that moment. A Market row shows
 * its primary price in its own base and its secondary price in the other one, swapping Tether and
 * Toman. A Currency row picks its primary base from the markets it has enabled.
 * formatPriceForMarket reuses the Market mapping only for its secondaryPrice, so changing those
 * branches changes both results.
 */
package com.lorrinia.extfunctions.main_class

import com.lorrinia.extfunctions.MarketBase
import java.util.Date
import com.lorrinia.extfunctions.ExtensionFunction.getIconLinkWebp
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.entities.Currency
import com.lorrinia.extfunctions.entities.Market

/**
 * The function-typed properties take part in equals and hashCode by the identity of the function
 * object, so two rows built by separate calls with capturing lambdas are unequal even when all
 * their plain fields match.
 */
data class MarketItemState(
    val id: Int,
    val isFavorite: Boolean,
    val isSwappable: Boolean,
    val iconUrl: String,
    val symbol: String,
    val additionalNames: String?,
    val name: String,
    val nameFa: String,
    val baseSymbol: String,
    val baseNameFa: String,
    val leverage: Double,
    val created: () -> Date,
    val usdtVolume: Double,
    val changePercentage: Double?,
    val primaryPrice: () -> String?,
    val secondaryPrice: () -> String?,
    val primaryPriceMarketBase: MarketBase,
    val secondaryPriceMarketBase: MarketBase,
    val toCurrencyBaseInfoModel: (() -> CurrencyBaseInfoModel)?,
    val isIsolatedMarginEnabled: Boolean,
    val isDexable: Boolean,
    val hasSpecialMarket: Boolean,
    val hasMarket: (MarketBase) -> Boolean,
    val genre: String?
)

/**
 * Flags a Market does not hold get fixed values: favorite, swappable and dexable are false, and
 * isolated margin is true when null. A missing currency leaves names and symbols empty. A null
 * currency gives a null toCurrencyBaseInfoModel and a creation date of "now".
 */
fun Market.toMarketItemState(
    currency: Currency?,
    priceInUsdt: String?,
    priceInIrt: String?,
    secondaryPricePrecisionInIrt: Int,
    secondaryPricePrecisionInUsdt: Int
) = MarketItemState(
    id = id,
    isFavorite = false,
    isSwappable = false,
    iconUrl = firstCurrency?.symbol?.run { getIconLinkWebp(this) } ?: "",
    symbol = firstCurrency?.symbol ?: "",
    additionalNames = null,
    leverage = leverage,
    changePercentage = changePercent.toDoubleOrNull(),
    nameFa = firstCurrency?.persianName ?: "",
    usdtVolume = usdtVolume,
    baseNameFa = secondCurrency?.persianName ?: "",
    name = firstCurrency?.englishName ?: "",
    baseSymbol = secondCurrency?.symbol ?: "",
    toCurrencyBaseInfoModel = currency?.let { { it.toCurrencyBaseInfoModel() } },
    created = { currency?.getCreateDate() ?: Date() },
    primaryPrice = { marketPrice() },
    // Price in the other quote currency; the USDT base itself is shown as 1
    secondaryPrice = {
        when {
            // A Tether market's secondary side is Toman, so priceInIrt is used with the IRT
            // precision; a null or non-numeric string gives null.
            marketBase == MarketBase.Tether ->
                priceInIrt?.toBigDecimalOrNull()?.setFormatWithPrecision(secondaryPricePrecisionInIrt)

            // Reached only for non-Tether bases. For example, on a Toman BTC market the USDT price
            // is formatted with the USDT precision, while the USDT/Toman market itself falls
            // through to "1".
            firstCurrency?.symbol != MarketBase.Tether.symbol ->
                priceInUsdt?.toBigDecimalOrNull()?.setFormatWithPrecision(secondaryPricePrecisionInUsdt)

            else -> "1"
        }
    },
    primaryPriceMarketBase = marketBase,
    secondaryPriceMarketBase = if (marketBase == MarketBase.Tether) {
        MarketBase.Toman
    } else {
        MarketBase.Tether
    },
isIsolatedMarginEnabled = isolatedMarginEnabled ?: true,
hasSpecialMarket = hasSpecialLeverageMarket ?: false,
isDexable = false,
hasMarket = { it == marketBase },
genre = null
)

/**
 * The primary price of the row toMarketItemState builds, for MarketStateProvider.
 */
fun Market.getMarketPrice(): String? = marketPrice()

/**
 * The secondary price of the row toMarketItemState builds from these prices, for
 * MarketItemStateProvider.
 */
fun Market.formatPriceForMarket(
    priceInIrt: String?,
    secondaryPricePrecisionInIrt: Int,
    priceInUsdt: String?,
    secondaryPricePrecisionInUsdt: Int
): String? =
    toMarketItemState(null, priceInUsdt, priceInIrt, secondaryPricePrecisionInIrt, secondaryPricePrecisionInUsdt)
        .secondaryPrice()

/**
 * usdtIrtMarket is used only for the secondary IRT price. Leverage is fixed at 1.0 and the base
 * fields stay empty because a Currency row has no quote currency.
 */
fun Currency.toMarketItemState(
    usdtIrtMarket: Market?
) = MarketItemState(
    id = id,
    isFavorite = isFavorite,
    isSwappable = isSwappable,
    iconUrl = getIconLinkWebp(symbol),
    symbol = symbol,
    nameFa = nameFa,
    name = name,
    baseNameFa = "",
    baseSymbol = "",
    leverage = 1.0,
    created = { getCreateDate()!! },
    usdtVolume = usdtVolume.toDoubleOrNull() ?: 0.0,
    changePercentage = changePercent?.toDoubleOrNull(),
    primaryPrice = {
        when {
            // Tether is checked before Toman, so a currency with both markets shows its USDT
            // price, matching primaryPriceMarketBase. A null IRT precision in the last branch
            // formats with 0 places.
            hasMarket(MarketBase.Tether) -> usdtMarketPrice()

            hasMarket(MarketBase.Toman) -> irtMarketPrice()

            else -> priceInUsdt() ?: priceInIrt?.toBigDecimalOrNull()?.setFormatWithPrecision(secondaryPricePrecisionInIrt ?: 0)
        }
    },
    secondaryPrice = {
        if (isTether()) priceInUsdt() else priceInIrt(usdtIrtMarket)
    },
    primaryPriceMarketBase = if (hasMarket(MarketBase.Tether) || (!hasMarket(MarketBase.Toman) && priceInUsdt() != null)) {
        // Tether is the default when a Tether market exists, or when no Toman market exists and a
        // USDT price is known, otherwise Toman.
        MarketBase.Tether
    } else {
        // Toman is also chosen when there is no market and no USDT price, which matches
        // primaryPrice falling back to priceInIrt.
        MarketBase.Toman
    },
    secondaryPriceMarketBase = if (isTether()) MarketBase.Tether else MarketBase.Toman,
    toCurrencyBaseInfoModel = this::toCurrencyBaseInfoModel,
    isIsolatedMarginEnabled = false,
    hasSpecialMarket = hasSpecialLeverageMarket,
    isDexable = isDexable,
    hasMarket = this::hasEnabledMarket,
    genre = genre,
    additionalNames = additionalNames,
)
