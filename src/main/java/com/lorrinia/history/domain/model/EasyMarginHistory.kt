/*
 * Holds one margin position record as an immutable Parcelable value, mostly nullable strings, so
 * it can pass between Android components; isShowShareLoading is its only mutable field.
 */
package com.lorrinia.history.domain.model

import android.os.Parcelable
import com.lorrinia.history.data.dto.easymarginwallet.easymarginv3.RiskLevel
import com.lorrinia.history.data.dto.pnl.PnlPositionType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary-constructor property to the parcel, isShowShareLoading included,
 * and since it is a constructor var, flipping it changes equals and hashCode.
 */
@Parcelize
data class EasyMarginHistory(
    val averageEntryPrice: String?,
    val aveClosePrice:String?,
    val borrowAmount: String?,
    val closingPnl: String?,
    val closingPnlPercentage: String?,
    val id: Long?,
    val investmentValue: String?,
    val irtInvestment: String?,
    val isLong: Boolean?,
    val leverage: String?,
    val riskLevel: RiskLevel?,
    val stopLossInvestmentAmount: String?,
    val stopLossPercentage: String?,
    val takeProfitInvestmentAmount: String?,
    val takeProfitPercentage: String?,
    val totalInvestment: String?,
    val usdtInvestment: String?,
    val currencyName: String?,
    val currencyIcon: String?,
    val positionType: PnlPositionType,
    val positionTypeIcon:Int,
    val openDate: String?,
    val closeDate: String?,
    val terminateReason: Int?,
    val marketBase: String?,
    val pairSymbol: String?,
    var isShowShareLoading: Boolean = false // for share loading state
) : Parcelable
