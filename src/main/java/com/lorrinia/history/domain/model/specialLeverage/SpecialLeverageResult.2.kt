package com.lorrinia.history.domain.model.specialLeverage

import android.os.Parcelable

import com.lorrinia.history.data.dto.easymarginwallet.SpecialLeverageTerminateReason
import com.lorrinia.history.data.dto.easymarginwallet.easymarginv3.PnlSeek
import com.lorrinia.history.data.dto.pnl.PnlPositionType
import com.lorrinia.history.data.dto.specialleveragedto.CloseOrder
import com.lorrinia.history.data.dto.specialleveragedto.OpenOrder
import com.lorrinia.history.data.dto.specialleveragedto.SpecialLeverageState

import kotlinx.parcelize.Parcelize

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
