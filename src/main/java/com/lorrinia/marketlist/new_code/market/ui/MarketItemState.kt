/*
 * Maps either a Currency or a Market into one flat MarketItemState row, so a list can show both
 * kinds the same way. Prices, the creation date and the base-info model are stored as lambdas, so
 * they are computed only when the UI calls them, not when the row is built. Each row carries a
 * primary and a secondary price, and each price has its own MarketBase telling the UI which unit
 * it is in.
 */
package com.lorrinia.marketlist.new_code.market.ui

import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.main_class.CurrencyBaseInfoModel
import java.util.Date
import com.lorrinia.extfunctions.ExtensionFunction.getIconLinkWebp
import com.lorrinia.extfunctions.ExtensionFunction.setFormatWithPrecision
import com.lorrinia.extfunctions.entities.Currency
import com.lorrinia.extfunctions.entities.Market

data class MarketItemState(
    val id: Int,
    val isCurrency: Boolean,
    val isFavorable: Boolean,
    val isMargin: Boolean,
    val isFavorite: Boolean,
    val isSwappable: Boolean,
    val iconUrl: String,
    val symbol: String,
    val name: String,
    val nameFa: String,
    val baseSymbol: String,
    val baseNameFa: String,
    val leverage: Double,
    val created: () -> Date,
    val usdtVolume: Double,
    val changePercentage: Double,
    val primaryPrice: () -> String,
    val secondaryPrice: () -> String,
    val primaryPriceMarketBase: MarketBase,
    val secondaryPriceMarketBase: MarketBase,
    val toCurrencyBaseInfoModel: () -> CurrencyBaseInfoModel
)

/**
 * Standalone currencies have isCurrency true, margin off, empty base fields and a leverage of 1.0.
 * Volume and change strings that cannot be parsed become 0.0.
 */
fun Currency.toMarketItemState(
    isFavorable: Boolean,
    usdtIrtMarket: Market?
): MarketItemState = MarketItemState(
    id,
    true,
    isFavorable,
    false,
    isFavorite,
    isSwappable,
    symbol.getIconLinkWebp(),
    symbol,
    name,
    nameFa,
    "",
    "",
    1.0,
    { this.createDate!! },
    this.usdtVolume.toDoubleOrNull() ?: 0.0,
    this.changePercent.toDoubleOrNull() ?: 0.0,
    {
        // For Tether the primary price is its Toman value, and for every other currency it is the
        // USDT value. The secondary lambda below does the opposite, matching the two MarketBase
        // values that follow.
        if (isTether) priceInIrt(usdtIrtMarket)
        else priceInUsdt()
    },
    {
        if (isTether) priceInUsdt()
        else priceInIrt(usdtIrtMarket)
    },
    if (isTether) MarketBase.Toman else MarketBase.Tether,
    if (isTether) MarketBase.Tether else MarketBase.Toman,
    this::toCurrencyBaseInfoModel
)


/**
 * Symbol and names come from firstCurrency, the base from secondCurrency, and each null falls back
 * to an empty string. The creation date is read from the passed currency.
 */
fun Market.toMarketItemState(
    currency: Currency,
    isMargin: Boolean,
    priceInUsdt: String?,
    priceInIrt: String?,
    secondaryPricePrecisionInIrt: Int,
    secondaryPricePrecisionInUsdt: Int
): MarketItemState = MarketItemState(
    id,
    false,
    false,
    isMargin,
    false,
    false,
    firstCurrency?.symbol?.getIconLinkWebp() ?: "",
    firstCurrency?.symbol ?: "",
    firstCurrency?.englishName ?: "",
    firstCurrency?.persianName ?: "",
    secondCurrency?.symbol ?: "",
    secondCurrency?.persianName ?: "",
    leverage,
    { currency.createDate!! },
    usdtVolume,
    changePercent.toDoubleOrNull() ?: 0.0,
    { marketPrice() },
    {
        // The secondary price is shown in the base opposite the market's own, so a Tether-based
        // market shows the Toman price.
        if (marketBase == MarketBase.Tether) {
            // A null or non-numeric price string yields an empty string here rather than a formatted zero.
            priceInIrt?.toBigDecimalOrNull()?.setFormatWithPrecision(secondaryPricePrecisionInIrt) ?: ""
        } else {
            // For example, in a Toman market whose first currency is BTC, the secondary price is
            // priceInUsdt formatted with secondaryPricePrecisionInUsdt. If the first currency is
            // Tether itself, the secondary price is the constant "1".
            if (firstCurrency?.symbol == MarketBase.Tether.symbol) {
                "1"
            } else {
                priceInUsdt?.toBigDecimalOrNull()?.setFormatWithPrecision(secondaryPricePrecisionInUsdt) ?: ""
            }
        }
    },
    marketBase,
    if (marketBase == MarketBase.Tether) {
        MarketBase.Toman
    } else {
        // Any market base other than Tether gets Tether as its secondary base.
        MarketBase.Tether
    },
    { currency.toCurrencyBaseInfoModel() }
)
