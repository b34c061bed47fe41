/*
 * Carries one margin position's figures, mostly as nullable text, as a Parcelable data class that
 * can be placed in Android Bundles or Intents. Only positionType, positionTypeIcon and openTime
 * are required; the rest may be null.
 */
package com.lorrinia.history.domain.model

import android.os.Parcelable

import com.lorrinia.history.data.dto.easymarginwallet.easymarginv3.PnlSeek
import com.lorrinia.history.data.dto.easymarginwallet.easymarginv3.RiskLevel
import com.lorrinia.history.data.dto.pnl.PnlPositionType

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, including the mutable flags, so setting loading or
 * isShowShareLoading changes both equals results and parcelled output.
 */
@Parcelize
data class EasyMarginWallet(
	val averageEntryPrice: String?,
	val breakEventPoint: String?,
	val borrowAmount: String?,
	val currentPnl: String?,
	val currentPnlPercentage: String?,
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
	val currentPrice: String?,
	val positionType: PnlPositionType,
	val seek: PnlSeek?,
	val positionTypeIcon: Int,
	var loading: Boolean = false,
	var marketBase: String?,
	val openTime: String,
	val pairSymbol : String?,
	var isShowShareLoading: Boolean = false
):Parcelable
