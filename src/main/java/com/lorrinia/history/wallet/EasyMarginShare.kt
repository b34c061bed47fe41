/*
 * Holds a position's pair symbols, PnL percent, leverage, prices, side and date, plus an optional
 * referral code. @Parcelize generates the code that writes it to a Parcel.
 */
package com.lorrinia.history.wallet

import android.os.Parcelable
import com.lorrinia.history.data.dto.pnl.PnlPositionType
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class EasyMarginShare(
    val id: Long?,
    val pairSymbol: Pair<String, String>,
    val pnlPercent: BigDecimal,
    val leverage: Float,
    val entryPrice: String?,
    val currentPrice: String?,
    val side: PnlPositionType,
    val date: String?,
    val isHistory: Boolean,
    val referralCode: String? = null
) : Parcelable
