/*
 * Holds one margin position for display, filling in its currency name and icon from the market
 * symbol when these are not passed in.
 */
package com.lorrinia.home.ui.model

import androidx.annotation.DrawableRes
import com.lorrinia.extfunctions.ExtensionFunction.getIconLinkPng
import com.lorrinia.home.data.dto.easymargin.Market
import com.lorrinia.marketlist.remote.api.dto.PnlPositionType

/**
 * Both defaults take the text before the first underscore of market.symbol, so "BTC_USDT" gives
 * "BTC" for the name and getIconLinkPng's result for the icon. With no market or symbol, the name
 * is null and the icon is empty.
 */
data class EasyMarginItem(
    val absDailyChangePercentage: String?,
    val dailyProfitPercentage: String?,
    val id: Int?,
    val isLong: Boolean?,
    val market: Market?,
    val symbol: String?,
    val currencyName : String? = market?.symbol?.split("_")?.get(0),
    var currencyIcon : String = market?.symbol?.split("_")?.get(0)?.getIconLinkPng() ?: "",
    @DrawableRes val positionTypeIcon: Int,
    val positionType: PnlPositionType ?=null,
    val leverage: String?
)
