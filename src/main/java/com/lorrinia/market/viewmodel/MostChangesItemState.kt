package com.lorrinia.market.viewmodel

import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.currency_prices.Percent
import java.math.BigDecimal

/**
 * Represents the state for a single item in the "Most Changes" list.
 *
 * @param id The identifier of the item. May be null.
 * @param symbol The display symbol of the trading pair.
 * @param marketBase The market base of the trading pair.
 * @param icon The asset's icon.
 * @param changePercent The change percentage. Null if not applicable.
 * @param price The formatted price of the asset. Null if not applicable.
 * @param destination Where the item leads to.
 */
data class MostChangesItemState(
    val id: Int?,
    val symbol: String,
    val marketBase: MarketBase,
    val icon: String,
    val changePercent:Float?,
    val price: String?,
    val destination: MostChangesDestination,
){
    // A missing change percent is treated as zero.
    fun calculateChangePercent() = Percent(changePercent?.toBigDecimal() ?: BigDecimal.ZERO)
}
