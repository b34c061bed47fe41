/*
 * Joins a stored currency row with its optional favorite row and every market whose base symbol
 * matches, using Room relations on the symbol column. It turns that group into a Currency model.
 * generateCurrencyModel looks up this currency's prices in a nested map keyed first by base symbol
 * and then by quote symbol. It derives prices in the global reference and local fiat currencies
 * from that map, and passes the same map to generateMarketModel for each related market.
 */
package com.lorrinia.extfunctions.currency.data.database

import androidx.room.Embedded
import androidx.room.Relation
import com.lorrinia.extfunctions.getGlobalReferenceCurrency
import com.lorrinia.extfunctions.getLocalFiatReferenceCurrency
import com.lorrinia.extfunctions.currency.data.model.dynmicmodel.MarketPriceDetails
import com.lorrinia.extfunctions.entities.Currency

/**
 * favorite is non-null only when the favoriteCurrency table holds a row with this symbol; markets
 * holds every market row whose baseSymbol equals this symbol, and it is empty if there are none.
 */
data class CurrencyWithFavoriteAndMarkets(
    @Embedded val currency: CurrencyDetailsEntity,

    @Relation(
        parentColumn = "symbol",
        entityColumn = "symbol",
    )
    val favorite: FavoriteCurrencyEntity?,

    @Relation(
        parentColumn = "symbol",
        entityColumn = "baseSymbol",
    )
    val markets: List<MarketDetailsEntity>,
) {
    /**
     * Returns the direct local fiat price when present, else the global reference price times the
     * global-to-local rate. A missing price or rate gives null, as priceInUsdt does without a
     * price.
     */
    private fun getPriceInIrt(
        marketPrices: Map<String, MarketPriceDetails>,
        currencyPrices: Map<String, Map<String, MarketPriceDetails>>
    ): String? {
        // Without a direct local fiat price, convert the global reference price into local fiat
        return marketPrices[getLocalFiatReferenceCurrency()]?.currentPrice
            ?: marketPrices[getGlobalReferenceCurrency()]?.currentPrice?.toBigDecimalOrNull()?.times(
                currencyPrices[getGlobalReferenceCurrency()]?.get(getLocalFiatReferenceCurrency())?.currentPrice?.toBigDecimalOrNull() ?: return null
            )?.toString()
    }

    fun generateCurrencyModel(
        currencyPrices: Map<String, Map<String, MarketPriceDetails>>,
    ): Currency {
        // With no entry for this symbol, the empty map makes every per-quote price below come out
        // null instead of failing.
        val marketPrices =
            currencyPrices[currency.symbol] ?: emptyMap()

        // Nullable fields default to an empty string, false or "0". Each secondary precision comes
        // from the first related market quoted in that currency. changePercent prefers the
        // reference-quoted daily change and falls back to the local fiat one. For priceInIrt with
        // no direct local price, a reference price of "2" and a rate of "50000" give "100000".
        return Currency(
            id = currency.id,
            name = currency.name ?: "",
            nameFa = currency.representationName ?: "",
            symbol = currency.symbol ?: "",
            created = currency.created ?: "",
            priceInUsdt = if (currency.symbol == getGlobalReferenceCurrency()) {
                "1"
            } else {
                // The global reference currency is priced at "1" against itself; any other
                // currency takes its price quoted in it, or null.
                marketPrices[getGlobalReferenceCurrency()]?.currentPrice
            },
            priceInIrt = getPriceInIrt(marketPrices,currencyPrices),
            secondaryPricePrecisionInUsdt = markets.find { market ->
                market.quoteSymbol == getGlobalReferenceCurrency()
            }?.rulesPricePrecision,
            secondaryPricePrecisionInIrt = markets.find { market ->
                market.quoteSymbol == getLocalFiatReferenceCurrency()
            }?.rulesPricePrecision,
            isSwappable = currency.isSwappable ?: false,
            isDexable = currency.isDexable ?: false,
            canTempDeposit = currency.canTempDeposit ?: false,
            canTempWithdraw = currency.canTempWithdraw ?: false,
            canPermDeposit = currency.canPermDeposit ?: false,
            canPermWithdraw = currency.canPermWithdraw ?: false,
            isVolatile = currency.isVolatile ?: false,
            changePercent = marketPrices[getGlobalReferenceCurrency()]?.changePercentDaily
                ?: marketPrices[getLocalFiatReferenceCurrency()]?.changePercentDaily,
            volume = currency.volume ?: "0",
            usdtVolume = currency.usdtVolume ?: "0",
            isFavorite = isFavorite(),
            hasSpecialLeverageMarket = currency.hasSpecialLeverageMarket ?: false,
            markets = markets.map { market ->
                market.generateMarketModel(
                    marketsPrice = currencyPrices,
                    volume = market.volume?.toDoubleOrNull()
                )
            },
            genre = currency.genre,
            additionalNames = currency.additionalNames,
        )
    }

    /**
     * Favorite status is only the presence of a matching favoriteCurrency row.
     */
    fun isFavorite(): Boolean {
        return favorite != null
    }
}
