/*
 * Parcelable currency record that turns its per-market flags into an ordered list of available
 * markets, with the special market as a fallback.
 */
package com.lorrinia.extfunctions.main_class

import android.os.Parcelable
import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyBaseInfoModel(
    val id: Int,
    val nameFa: String,
    val symbol: String,
    val isSwappable: Boolean,
    val isDexable: Boolean,
    private val hasSpecialLeverageMarket: Boolean,
    private val markets: Map<MarketFilterType, Boolean>,
) : Parcelable {

    /**
     * getValue throws if the map lacks the key, so markets needs an entry for each type getMarkets
     * checks.
     */
    fun hasMarket(market: MarketFilterType): Boolean = markets.getValue(market)

    /**
     * True only when every regular flag is false and SPECIAL is true.
     */
    val canShowSpecialLeverage: Boolean
        get() = getMarkets().contains(MarketFilterType.SPECIAL)

    /**
     * Regular markets come in a fixed order: SWAP, TOMAN, TETHER, TDEX.
     */
    fun getMarkets(): List<MarketFilterType> =
        buildList {
            if (hasMarket(MarketFilterType.SWAP)) add(MarketFilterType.SWAP)
            if (hasMarket(MarketFilterType.TOMAN)) add(MarketFilterType.TOMAN)
            if (hasMarket(MarketFilterType.TETHER)) add(MarketFilterType.TETHER)
            if (hasMarket(MarketFilterType.TDEX)) add(MarketFilterType.TDEX)
            // The special market is listed only when no regular market is available
            if (isEmpty() && (hasMarket(MarketFilterType.SPECIAL))) add(
                MarketFilterType.SPECIAL
            )
        }
}
