/*
 * Bundles one futures position's amounts, prices, dates, profit figures and currency pair into an
 * immutable value, with every field nullable and most numbers kept as strings.
 */
package com.lorrinia.history.domain.futureshistory

import android.os.Parcelable
import com.lorrinia.history.data.dto.pnl.PnlPositionType
import kotlinx.parcelize.Parcelize

@Parcelize
data class FuturesHistoryResult(
    val amount: String?,
    val reducedAmount: String?,
    val commission: String?,
    val avgExitPrice: String?,
    val avgEntryPrice: String?,
    val breakEvenPrice: String?,
    val closePrice: String?,
    val closeReason: CloseReason?,
    val closedDate: String?,
    val openedDate: String?,
    val firstCurrency: FirstCurrency?,
    val id:Long?,
    val irtAverageEntryPrice: String?,
    val positionType: PnlPositionType?,
    val isOrderFilled: Boolean?,
    val leverage: Float?,
    val marketId: Int?,
    val realizedPnl: String?,
    val realizedPnlPercent: String?,
    val secondCurrency: SecondCurrency?,
    val side: String?,
    val state: String?,
    val precision:Int?
): Parcelable
