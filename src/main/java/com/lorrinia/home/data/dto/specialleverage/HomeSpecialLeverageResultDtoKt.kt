@file:JvmName("HomeSpecialLeverageResultDtoKt")

package com.lorrinia.home.data.dto.specialleverage

import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.ExtensionFunction.getIconLinkPng
import com.lorrinia.home.ui.model.HomeSpecialLeverageResult
import com.lorrinia.marketlist.remote.api.dto.PnlPositionType
import kotlin.math.abs

/**
 * The dynamic percentage, when non-null, overrides the DTO's own daily change.
 */
fun HomeSpecialLeverageResultDto.toHomeSpecialLeverageResult(dynamicDailyPercentage: String?): HomeSpecialLeverageResult {
    // An unparseable or null percentage gives a null dailyChangePercentage, SHORT position type
    // and the down arrow.
    val dailyPercent = dynamicDailyPercentage ?: dailyChangePercentage
    // Only a value strictly above zero counts as LONG with the up arrow; zero maps to SHORT. A
    // null symbolWithUnderscore makes currencyName the text "null" and the icon empty.
    return HomeSpecialLeverageResult(
        active = active,
        closeLongActive = closeLongActive,
        closeShortActive = closeShortActive,
        contractSize = contractSize,
        dailyChangePercentage = dailyPercent?.toFloatOrNull()?.let {
            // Magnitude scaled by 30, sign dropped: "-1.5" becomes "45.0". Direction survives only
            // in positionType and positionTypeIcon.
            abs(it).times(30f).toString()
        },
        firstCurrency = firstCurrency,
        markPrice = markPrice,
        marketSide = marketSide,
        maxInvestment = maxInvestment,
        maxLeverage = maxLeverage,
        maxPositionSize = maxPositionSize,
        minInvestment = minInvestment,
        minLeverage = minLeverage,
        openPositionActive = openPositionActive,
        precision = precision,
        secondCurrency = secondCurrency,
        symbol = symbol,
        symbolWithUnderscore = symbolWithUnderscore,
        currencyName = symbolWithUnderscore?.split("_")?.get(0).toString(),
        currencyIcon = symbolWithUnderscore?.split("_")?.get(0)?.getIconLinkPng() ?: "",
        positionType = if (dailyPercent?.toFloatOrNull()?.compareTo(0) == 1) PnlPositionType.LONG else PnlPositionType.SHORT,
        dailyRoi = dailyPercent,
        positionTypeIcon = if (dailyPercent?.toFloatOrNull()?.compareTo(0) == 1) R.drawable.trending_up_green else R.drawable.trending_down
    )
}
