/*
 * Holds display data for one profitable position and derives two Persian-facing strings from its
 * raw fields.
 */
package com.lorrinia.marketlist.new_code.market.ui.model

import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.marketlist.remote.api.dto.PnlPositionType

data class HighProfitPosition(
    val faName: String?,
    val enName: String?,
    val enUnit: String?,
    val pnlPercent: String?,
    val positionType: PnlPositionType?,
    val leverage: String?,
    val imageUrl: String,
    val currentPrice: String?,
    val entryPrice: String?,
    private val currentDuration: String?,
    val volume: String?,
    val traderName: String?
) {
    /**
     * Replaces d, then h, then m, so "2d5h" becomes "2 روز5 ساعت"; a null duration stays null.
     */
    val duration: String?
        get() = currentDuration?.replace("d"," روز")?.replace("h"," ساعت")?.replace("m"," دقیقه")

    /**
     * Any unit other than Tether's symbol, including null, gets Toman's name.
     */
    val faUnit: String
        get() = if (enUnit == MarketBase.Tether.symbol) MarketBase.Tether.secondaryName else
            MarketBase.Toman.secondaryName
}
