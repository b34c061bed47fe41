package com.lorrinia.history.data.dto.specialleveragedto

import com.google.gson.annotations.SerializedName
import com.lorrinia.history.data.dto.easymarginwallet.SpecialLeverageTerminateReason
import com.lorrinia.history.data.dto.pnl.PnlPositionType

/**
 * Gson DTO for one special-leverage position. Every field is nullable because Gson leaves keys
 * that are missing or null in the JSON as null. Money and price fields stay as String, keeping the
 * server's decimal text unparsed. Only valueAfterSl and valueAfterTp are Double. An enum value
 * Gson cannot match to a constant also arrives as null.
 */
data class ResultDto(
    @SerializedName("break_even_price") val breakEvenPrice: String?,
    @SerializedName("close_order") val closeOrder: CloseOrder?,
    @SerializedName("closing_fee") val closingFee: String?,
    @SerializedName("current_price") val currentPrice: String?,
    @SerializedName("entry_price") val entryPrice: String?,
    @SerializedName("exit_price") val exitPrice: String?,
    @SerializedName("id") val id: Long?,
    @SerializedName("initial_investment") val initialInvestment: String?,
    @SerializedName("initial_margin") val initialMargin: String?,
    @SerializedName("investment") val investment: String?,
    @SerializedName("leverage") val leverage: String?,
    @SerializedName("liquidation_price") val liquidationPrice: String?,
    @SerializedName("market") val market: String?,
    @SerializedName("market_name") val marketName: String?,
    @SerializedName("open_order") val openOrder: OpenOrder?,
    @SerializedName("opening_fee") val openingFee: String?,
    @SerializedName("pnl_percentage") val pnlPercentage: String?,
    @SerializedName("position_size") val positionSize: String?,
    @SerializedName("position_type") val positionType: PnlPositionType?,
    @SerializedName("position_value") val positionValue: String?,
    @SerializedName("realized_pnl") val realizedPnl: String?,
    @SerializedName("state") val state: SpecialLeverageState?,
    @SerializedName("stop_loss_price") val stopLossPrice: String?,
    @SerializedName("take_profit_price") val takeProfitPrice: String?,
    @SerializedName("termination_type") val terminationType: SpecialLeverageTerminateReason?,
    @SerializedName("unrealized_pnl") val unrealizedPnl: String?,
    @SerializedName("value_after_sl") val valueAfterSl: Double?,
    @SerializedName("value_after_tp") val valueAfterTp: Double?
)
