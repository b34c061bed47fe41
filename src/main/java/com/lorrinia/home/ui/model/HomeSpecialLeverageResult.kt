/*
 * Carries one market's leverage figures, prices, currency details and position type as a data
 * class, so equality, hashing and copy come from every constructor field; all fields but the two
 * icons are nullable, leaving readers to handle missing values.
 */
package com.lorrinia.home.ui.model

import androidx.annotation.DrawableRes
import com.lorrinia.marketlist.remote.api.dto.PnlPositionType

data class HomeSpecialLeverageResult(
    val active: Boolean?,
    val closeLongActive: Boolean?,
    val closeShortActive: Boolean?,
    val contractSize: String?,
    val dailyRoi: String?,
    val firstCurrency: Int?,
    val markPrice: String?,
    val marketSide: Int?,
    val maxInvestment: String?,
    val maxLeverage: Int?,
    val maxPositionSize: Any?,
    val minInvestment: String?,
    val minLeverage: Int?,
    val openPositionActive: Boolean?,
    val precision: Int?,
    val secondCurrency: Int?,
    val symbol: String?,
    val symbolWithUnderscore: String?,
    val currencyName: String?,
    var currencyIcon: String,
    val positionType: PnlPositionType?,
    val dailyChangePercentage: String?,
    @DrawableRes val positionTypeIcon: Int,
)
