/*
 * Maps a Gson-deserialized special-leverage position into the domain `SpecialLeverageResult`,
 * copying every raw field and adding display values. It derives a market name prefix, a symbol, a
 * quote-asset name looked up in `MarketBase`, a currency icon URL, a long or short icon, and a pnl
 * seek bar. The seek bar's position comes from realized pnl compared with `valueAfterSl` or
 * `valueAfterTp`. For losses, its colour is chosen by `isGrayThreshold`, which uses the threshold
 * from `getSpecialLeverageCoefficient`.
 */
package com.lorrinia.history.data.dto.specialleveragedto

import com.google.gson.annotations.SerializedName
import com.lorrinia.history.data.dto.easymarginwallet.SpecialLeverageTerminateReason
import com.lorrinia.history.data.dto.pnl.PnlPositionType
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.history.data.dto.easymarginwallet.easymarginv3.PnlSeek
import com.lorrinia.history.domain.model.specialLeverage.SpecialLeverageResult
import kotlin.math.abs

/**
 * Every field is nullable, so absent JSON keys become null. Amounts arrive as strings, except
 * `valueAfterSl` and `valueAfterTp`, which are doubles.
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

internal fun ResultDto.toSpecialLeverageOpenPositionResult(): SpecialLeverageResult {
    val breakEvenPrice = this.breakEvenPrice
    val closeOrder = this.closeOrder
    val closingFee = this.closingFee
    val currentPrice = this.currentPrice
    val entryPrice = this.entryPrice
    val exitPrice = this.exitPrice
    val id = this.id
    val initialInvestment = this.initialInvestment
    val initialMargin = this.initialMargin
    val investment = this.investment
    val leverage = this.leverage
    val liquidationPrice = this.liquidationPrice
    val market = this.market
    // Keeps the text before the first "-", so "AAA-BBB" becomes "AAA". A name with no dash is kept
    // whole.
    val marketName = this.marketName?.split("-")?.getOrNull(0)
    // For a market such as "x_y", "x" becomes the symbol and the icon key, and "y" is matched
    // against `MarketBase.symbol` below. A null market leaves all three derived values null.
    val quoteAsset = this.market?.split("_")?.getOrNull(0)
    val openOrder = this.openOrder
    val openingFee = this.openingFee
    val pnlPercentage = this.pnlPercentage
    val positionSize = this.positionSize
    val positionType = this.positionType
    val positionValue = this.positionValue
    val realizedPnl = this.realizedPnl
    val state = this.state
    val stopLossPrice = this.stopLossPrice
    val takeProfitPrice = this.takeProfitPrice
    val terminationType = this.terminationType
    val unrealizedPnl = this.unrealizedPnl
    val valueAfterSl = this.valueAfterSl
    val valueAfterTp = this.valueAfterTp


    // An unknown or missing second part gives a null `marketBase`, so `quoteName` is null too.
    val marketBase =
        MarketBase.entries.firstOrNull { it.symbol == this.market?.split("_")?.getOrNull(1) }

    val quoteName = marketBase?.persianName

    val quoteIconUrl = this.market
        ?.split("_")
        ?.getOrNull(0)
        ?.let { ExtensionFunction.getIconLinkPng(it) }

    // Only a side of exactly 1 picks the long icon. Any other side, or a missing open order, shows
    // the short icon.
    val icon = if (this.openOrder?.side == 1) {
        DesignSystemResources.drawable.ic_long
    } else
        DesignSystemResources.drawable.ic_short


    // Places pnl on a 0..1 bar centred at 0.5. Losses move left and gains move right, each scaled
    // by its SL or TP value and clamped to the range.
    val pnlSeek = run {
        if ((this.realizedPnl?.toFloatOrNull() ?: 0f) < 0f) {
            // For example, pnl -20 with `valueAfterSl` 100 gives a ratio of 0.2 and a seek of 0.3.
            // A null `valueAfterSl` divides by 1. The `!!` is reached only after pnl has parsed as
            // negative.
            val lossRatio = this.realizedPnl?.toFloatOrNull()?.let { abs(it / (valueAfterSl?.toFloat() ?: 1f)) }!!
            val seekValue = (0.5f - lossRatio).coerceIn(0f,1f)
            // Red when `isGrayThreshold` reports pnl below the investment-based threshold,
            // otherwise gray.
            val realcolor = if (isGrayThreshold(this.realizedPnl)) DesignSystemResources.color.red_500 else DesignSystemResources.color.gray_200
            PnlSeek(color = realcolor, value = seekValue)
        } else if ((this.realizedPnl?.toFloatOrNull() ?: 0f) > 0f) {
            // For example, pnl 30 with `valueAfterTp` 100 gives 0.3 + 0.5 = 0.8. A ratio of 0.5 or
            // more pins the bar at 1.
            val gainRatio = this.realizedPnl?.toFloatOrNull()?.let { abs(it / (valueAfterTp?.toFloat() ?: 1f)) }!!
            val seekValue = (gainRatio + 0.5f).coerceIn(0f,1f)
            // The colour condition repeats the branch test, so this branch is always green.
            PnlSeek(color = if ((this.realizedPnl?.toFloatOrNull() ?: 0f) > 0f) DesignSystemResources.color.green_500 else DesignSystemResources.color.gray_200, value = seekValue)
        }else{
            // Zero, null or unparsable pnl lands here, centred and gray.
            PnlSeek(color = DesignSystemResources.color.gray_200, value = 0.5f)
        }
    }


    return SpecialLeverageResult(
        breakEvenPrice = breakEvenPrice,
        closeOrder = closeOrder,
        closingFee = closingFee,
        currentPrice = currentPrice,
        entryPrice = entryPrice,
        exitPrice = exitPrice,
        id = id,
        initialInvestment = initialInvestment,
        initialMargin = initialMargin,
        investment = investment,
        leverage = leverage,
        liquidationPrice = liquidationPrice,
        market = market,
        marketName = marketName,
        symbol = quoteAsset,
        openOrder = openOrder,
        openingFee = openingFee,
        pnlPercentage = pnlPercentage,
        positionSize = positionSize,
        positionType = positionType,
        positionValue = positionValue,
        realizedPnl = realizedPnl,
        state = state,
        stopLossPrice = stopLossPrice,
        takeProfitPrice = takeProfitPrice,
        terminationType = terminationType,
        unrealizedPnl = unrealizedPnl,
        valueAfterSl = valueAfterSl,
        valueAfterTp = valueAfterTp,
        marketBase = quoteName,
        positionTypeIcon = icon,
        currencyIcon = quoteIconUrl,
        seek = pnlSeek,
    )
}

/**
 * `leverage / 100` is integer division, so it is 0 for leverage from 1 to 99. The result is then
 * leverage × 0.0079, so 10 gives 0.079. At 100 the first term drops to 0.0005, so the result is
 * 100 × 0.0035 = 0.35.
 */
fun getSpecialLeverageCoefficient(leverage: Int): Float {
    val coeff = (1 - leverage / 100) * 0.0044 + 0.0005
    val coeff2 = 0.003
    return ((coeff * leverage) + (leverage * coeff2)).toFloat()
}

/**
 * The threshold is -investment × coefficient, with leverage 10 when it is missing. For investment
 * 1000 the threshold is -79, so pnl -100 returns true. If investment is missing or unparsable, the
 * threshold is 1, so every negative pnl returns true.
 */
private fun ResultDto.isGrayThreshold(realizedPnl: String?): Boolean {
    val value = (realizedPnl?.toFloatOrNull() ?: 0f)
    val investmentValue =
        investment?.toFloatOrNull()?.let { it * (-getSpecialLeverageCoefficient(leverage?.toIntOrNull() ?: 10)) }
            ?: 1f
    return (value < investmentValue)
}
