/*
 * Holds one leveraged position as nullable text fields and order objects, and maps it into an
 * EasyMarginShare. The mapper splits the market into base and quote, parses the percentage and
 * leverage text with zero fallbacks, passes the prices through unchanged, and takes the side and
 * start time from the open order.
 */
package com.lorrinia.history.domain.model.specialLeverage

import com.lorrinia.history.data.dto.pnl.PnlPositionType
import com.lorrinia.history.data.dto.specialleveragedto.OpenOrder
import com.lorrinia.history.wallet.EasyMarginShare
import java.math.BigDecimal
import android.os.Parcelable
import com.lorrinia.history.data.dto.easymarginwallet.SpecialLeverageTerminateReason
import com.lorrinia.history.data.dto.easymarginwallet.easymarginv3.PnlSeek
import com.lorrinia.history.data.dto.specialleveragedto.CloseOrder
import com.lorrinia.history.data.dto.specialleveragedto.SpecialLeverageState
import kotlinx.parcelize.Parcelize

fun SpecialLeverageResult.toEasyMarginShare(): EasyMarginShare {
    val id = this.id
    // Only the first two underscore-separated parts are used: "BTC_USDT" gives ("BTC", "USDT"),
    // "BTC" gives ("BTC", ""), and a null market gives ("", "").
    val (base, quote) = this.market?.split("_")?.let { parts ->
        (parts.getOrNull(0) ?: "") to (parts.getOrNull(1) ?: "")
    } ?: ("" to "")

    // Null or non-numeric text becomes zero instead of throwing, and leverage below falls back to
    // 0f in the same way.
    val pnlPercentage = this.pnlPercentage?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    val leverage = this.leverage?.toFloatOrNull() ?: 0f

    val openPrice = this.entryPrice
    val currentPrice = this.currentPrice

    val openOrder = this.openOrder
    val startTime = openOrder?.created

    // Any side other than 1 gives SHORT, and so does a missing open order. The result's own
    // positionType field is not read here.
    val positionType = if (openOrder?.side == 1) PnlPositionType.LONG else PnlPositionType.SHORT

    // date is null when there is no open order, and isHistory is always false for shares built
    // here.
    return EasyMarginShare(
        id = id,
        pairSymbol = base  to quote,
        pnlPercent = pnlPercentage,
        leverage = leverage,
        entryPrice = openPrice,
        currentPrice = currentPrice,
        side = positionType,
        date = startTime,
        isHistory = false
    )
}

/**
 * Parcelize writes every constructor property to the parcel, including the mutable
 * isShowShareLoading flag.
 */
@Parcelize
data class SpecialLeverageResult(
val breakEvenPrice : String?,
val closeOrder : CloseOrder?,
val closingFee : String?,
val currentPrice : String?,
val entryPrice : String?,
val exitPrice : String?,
val id : Long?,
val initialInvestment : String?,
val initialMargin : String?,
val investment : String?,
val leverage : String?,
val liquidationPrice : String?,
val market : String?,
val marketName : String?,
val symbol : String?,
val openOrder : OpenOrder?,
val openingFee : String?,
val pnlPercentage : String?,
val positionSize : String?,
val positionType : PnlPositionType?,
val positionValue : String?,
val realizedPnl : String?,
val state : SpecialLeverageState?,
val stopLossPrice : String?,
val takeProfitPrice : String?,
val terminationType : SpecialLeverageTerminateReason?,
val unrealizedPnl : String?,
val valueAfterSl : Double?,
val valueAfterTp : Double?,
val marketBase : String?,
val positionTypeIcon : Int?,
val currencyIcon : String?,
var isShowShareLoading : Boolean = false,
val seek: PnlSeek?
) : Parcelable
