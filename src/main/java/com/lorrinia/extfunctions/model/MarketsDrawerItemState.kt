/*
 * Turns currencies and trading markets into one row state for a markets drawer, so both kinds of
 * row render through the same fields. Prices are stored as lambdas, so the text is built each time
 * a row reads it rather than when the state is built. Each row pairs a primary and a secondary
 * price with the market base each one is in. formatPriceForBase builds a whole market row just to
 * read its secondary price, so it stays in step with the row logic.
 */
package com.lorrinia.extfunctions.model

import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.ExtensionFunction.getIconLinkWebp
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.entities.Currency
import com.lorrinia.extfunctions.entities.Market

/**
 * credit and isSelected are var, so they can change after the row is built; a change to them does
 * not produce a new instance.
 */
data class MarketsDrawerItemState(
    val id: Int,
    val isCurrency: Boolean,
    val isFavorable: Boolean,
    val isMarginMarket: Boolean,
    val isFavorite: Boolean,
    val isBotMarket: Boolean,
    val isSpotGridBotActive: Boolean,
    val isSwappable: Boolean,
    val isDexable: Boolean,
    val iconUrl: String,
    val symbol: String,
    val name: String,
    val nameFa: String,
    val baseSymbol: String,
    val baseNameFa: String,
    val leverage: Double,
    val usdtVolume: Double,
    val changePercentage: Double?,
    val primaryPrice: () -> String?,
    val secondaryPrice: () -> String?,
    val primaryPriceMarketBase: MarketBase,
    val secondaryPriceMarketBase: MarketBase,
    var credit: String? = null,
    val hasMarket: (MarketBase) -> Boolean,
    var isSelected: Boolean? = false,
)

/**
 * A Tether currency shows its Toman price first and its USDT price second, and every other
 * currency does the reverse. An unparsable usdtVolume becomes 0.0. A missing or unparsable
 * changePercent stays null here, whereas the market mapping turns it into 0.0. hasMarket passes
 * the question on to the currency's own hasMarket.
 */
fun Currency.toMarketsDrawerItemState(
    isFavorable: Boolean,
    usdtIrtMarket: Market?
): MarketsDrawerItemState =
    MarketsDrawerItemState(
        id = this.id,
        isCurrency = true,
        isFavorable = isFavorable,
        isMarginMarket = false,
        isFavorite = this.isFavorite,
        isBotMarket = false,
        isSpotGridBotActive = false,
        isSwappable = isSwappable,
        isDexable = isDexable,
        iconUrl = this.symbol.getIconLinkWebp(),
        symbol = this.symbol,
        name = this.name,
        nameFa = this.nameFa,
        baseSymbol = "",
        baseNameFa = "",
        leverage = 1.0,
        usdtVolume = this.usdtVolume.toDoubleOrNull() ?: 0.0,
        changePercentage = changePercent?.toDoubleOrNull(),
        primaryPrice = { if (isTether()) priceInIrt(usdtIrtMarket) else priceInUsdt() },
        secondaryPrice = { if (isTether()) priceInUsdt() else priceInIrt(usdtIrtMarket) },
        primaryPriceMarketBase = if (this.isTether()) MarketBase.Toman else MarketBase.Tether,
        secondaryPriceMarketBase = if (this.isTether()) MarketBase.Tether else MarketBase.Toman,
        hasMarket = this::hasMarket,
    )

/**
 * pricePrecisionInUsdt comes before pricePrecisionInIrt in the parameter list, so a caller passing
 * arguments by position, as formatPriceForBase does, must keep that order.
 */
fun Market.toMarketsDrawerItemState(
    isMarginMarket: Boolean,
    isBotMarket: Boolean,
    isSelected: Boolean? = false,
    priceInIrt: String?,
    priceInUsdt: String?,
    pricePrecisionInUsdt: Int,
    pricePrecisionInIrt: Int
): MarketsDrawerItemState {
    // Market rows always have isFavorable, isFavorite, isSwappable and isDexable set to false.
    // hasMarket is true only for the market's own base.
    return MarketsDrawerItemState(
        id = this.id,
        isCurrency = false,
        isFavorable = false,
        isMarginMarket = isMarginMarket,
        isFavorite = false,
        isBotMarket = isBotMarket,
        isSpotGridBotActive = this.spotGridBotActive,
        isSwappable = false,
        isDexable = false,
        iconUrl = firstCurrency?.symbol?.getIconLinkWebp() ?: "",
        symbol = firstCurrency?.symbol ?: "",
        name = firstCurrency?.englishName ?: "",
        nameFa = firstCurrency?.persianName ?: "",
        baseSymbol = secondCurrency?.symbol ?: "",
        baseNameFa = secondCurrency?.persianName ?: "",
        leverage = leverage,
        usdtVolume = usdtVolume,
        changePercentage = changePercent.toDoubleOrNull() ?: 0.0,
        primaryPrice = { marketPrice() },
        // Tether markets show the IRT price; other markets show the USDT price unless the base currency is Tether itself
        secondaryPrice = {
            if (marketBase == MarketBase.Tether) {
                // If priceInIrt is null or does not parse as a number, the secondary price is
                // null. For example, a Toman-based market whose first currency has the Tether
                // symbol returns "1" whatever priceInUsdt holds.
                priceInIrt?.toBigDecimalOrNull()?.setFormatWithPrecision(pricePrecisionInIrt)
            } else if (firstCurrency?.symbol != MarketBase.Tether.symbol)
                priceInUsdt?.toBigDecimalOrNull()?.setFormatWithPrecision(pricePrecisionInUsdt)
            else "1"
        },
        primaryPriceMarketBase = marketBase,
        secondaryPriceMarketBase = if (marketBase == MarketBase.Tether) MarketBase.Toman else MarketBase.Tether,
        hasMarket = { it == marketBase },
        isSelected = isSelected,
    )
}

/**
 * The primary price of the row toMarketsDrawerItemState builds, for MarketStateProvider.
 */
fun Market.marketPriceText(): String? = marketPrice()

/**
 * The secondary price of the row toMarketsDrawerItemState builds from these prices, for
 * MarketItemStateProvider.
 */
fun Market.formatPriceForBase(
    priceInIrt: String?,
    pricePrecisionInIrt: Int,
    priceInUsdt: String?,
    pricePrecisionInUsdt: Int
): String? =
    toMarketsDrawerItemState(false, false, false, priceInIrt, priceInUsdt, pricePrecisionInUsdt, pricePrecisionInIrt)
        .secondaryPrice()
