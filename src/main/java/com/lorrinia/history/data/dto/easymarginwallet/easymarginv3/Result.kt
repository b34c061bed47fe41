/*
 * Converts a Gson-parsed position into domain list items. Result holds the raw fields, mostly as
 * strings. toEasyMarginWallet and toEasyMarginHistory both call pairParts to split the pair symbol
 * into a base currency and a MarketBase, then copy fields across. Only the wallet mapping parses
 * numbers: it combines getLeverageCoefficient with the PnL, investment, stop-loss and take-profit
 * amounts to build a PnlSeek for the bar. The history mapping copies the closing fields and the
 * terminate reason label instead.
 */
package com.lorrinia.history.data.dto.easymarginwallet.easymarginv3

import com.google.gson.annotations.SerializedName
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.history.data.dto.pnl.PnlPositionType
import com.lorrinia.history.domain.model.EasyMarginHistory
import com.lorrinia.history.domain.model.EasyMarginWallet
import kotlin.math.abs

// Fixed coefficient per leverage level 1..10; any other level yields 1.
fun getLeverageCoefficient(leverage: Int): Float {
    // Leverage 5 gives 0.059, so with a total investment of 100 a loss beyond 5.9 turns the wallet
    // bar red.
    return when (leverage) {
        1 -> 0.012f
        2 -> 0.023f
        3 -> 0.035f
        4 -> 0.047f
        5 -> 0.059f
        6 -> 0.07f
        7 -> 0.082f
        8 -> 0.094f
        9 -> 0.105f
        10 -> 0.117f
        else -> 1.0f
    }
}

/**
 * Raw position entry from the response, whether open or closed. Numbers arrive as strings and are
 * parsed only in toEasyMarginWallet, and any field is null when its key is missing.
 */
data class Result(
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("average_entry_price")
    val averageEntryPrice: String?,
    @SerializedName("borrow_amount")
    val borrowAmount: String?,
    @SerializedName("break_even_point")
    val breakEvenPoint: String?,
    @SerializedName("closed_time")
    val closedTime: String?,
    @SerializedName("current_pnl")
    val currentPnl: String?,
    @SerializedName("current_pnl_percentage")
    val currentPnlPercentage: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("investment_value")
    val investmentValue: String?,
    @SerializedName("irt_investment")
    val irtInvestment: String?,
    @SerializedName("is_long")
    val isLong: Boolean?,
    @SerializedName("isolated_margin")
    val isolatedMargin: IsolatedMargin?,
    @SerializedName("leverage")
    val leverage: String?,
    @SerializedName("opened_time")
    val openedTime: String?,
    @SerializedName("pair")
    val pair: Pair?,
    @SerializedName("risk_level")
    val riskLevel: RiskLevel?,
    @SerializedName("state")
    val state: Int?,
    @SerializedName("stop_loss_investment_amount")
    val stopLossInvestmentAmount: String?,
    @SerializedName("stop_loss_percentage")
    val stopLossPercentage: String?,
    @SerializedName("take_profit_investment_amount")
    val takeProfitInvestmentAmount: String?,
    @SerializedName("take_profit_percentage")
    val takeProfitPercentage: String?,
    @SerializedName("total_investment")
    val totalInvestment: String?,
    @SerializedName("usdt_investment")
    val usdtInvestment: String?,
    @SerializedName("average_closing_price")
    val averageClosingPrice: String?,
    @SerializedName("closing_pnl")
    val closingPnl: String?,
    @SerializedName("closing_pnl_percentage")
    val closingPnlPercentage: String?,
    @SerializedName("terminate_reason_lable")
    val terminateReasonLabel: TerminateReason?
)

/**
 * Maps one open position to the wallet list item: names and icons from the pair, the quote's
 * market base, and the PnL bar (0.5 neutral; a loss moves left by |pnl / stop-loss amount|, a
 * gain right by pnl / take-profit amount).
 */
fun Result.toEasyMarginWallet(): EasyMarginWallet {
    val (base, marketBase) = pairParts()
    // A missing or unparsable current PnL counts as zero, which gives the neutral grey bar at 0.5.
    val pnl = currentPnl?.toFloatOrNull() ?: 0f
    val seek = when {
        // A loss is red only once it goes past investment times the leverage coefficient. Leverage
        // is parsed as a float and truncated, so "3.5" uses 3, and a missing value falls back to
        // 10. Example: investment 100 and leverage 5 give a threshold of -5.9, so pnl -6 is red
        // and -3 stays grey. With a stop-loss of 20, pnl -6 gives 0.5 - 0.3 = 0.2. A stop-loss of
        // 0 makes the ratio infinite, and coerceIn then pins the value at 0.
        pnl < 0f -> PnlSeek(
            color = if (pnl < -(totalInvestment?.toFloatOrNull() ?: 1f) * getLeverageCoefficient(leverage?.toFloatOrNull()?.toInt() ?: 10))
                DesignSystemResources.color.red_500 else DesignSystemResources.color.gray_200,
            value = (0.5f - abs(pnl / (stopLossInvestmentAmount?.toFloatOrNull() ?: 1f))).coerceIn(0f, 1f)
        )
        // Gains are always green. A take-profit of 40 with pnl 10 gives 0.5 + 0.25 = 0.75, and any
        // gain of at least half the take-profit amount clamps to 1.
        pnl > 0f -> PnlSeek(
            color = DesignSystemResources.color.green_500,
            value = (0.5f + abs(pnl / (takeProfitInvestmentAmount?.toFloatOrNull() ?: 1f))).coerceIn(0f, 1f)
        )
        else -> PnlSeek(color = DesignSystemResources.color.gray_200, value = 0.5f)
    }
    // currencyName prefers the Persian symbol and falls back to the parsed base. The icon link is
    // built only when a base exists, a null isLong shows as SHORT, and a null opened time becomes
    // an empty openTime.
    return EasyMarginWallet(
        averageEntryPrice = averageEntryPrice,
        breakEventPoint = breakEvenPoint,
        borrowAmount = borrowAmount,
        currentPnl = currentPnl,
        currentPnlPercentage = currentPnlPercentage,
        id = id,
        investmentValue = investmentValue,
        irtInvestment = irtInvestment,
        isLong = isLong,
        leverage = leverage,
        riskLevel = riskLevel,
        stopLossInvestmentAmount = stopLossInvestmentAmount,
        stopLossPercentage = stopLossPercentage,
        takeProfitInvestmentAmount = takeProfitInvestmentAmount,
        takeProfitPercentage = takeProfitPercentage,
        totalInvestment = totalInvestment,
        usdtInvestment = usdtInvestment,
        currencyName = pair?.symbolFa ?: base,
        currencyIcon = base?.let { ExtensionFunction.getIconLinkPng(it) },
        currentPrice = pair?.lastTradePrice,
        positionType = if (isLong == true) PnlPositionType.LONG else PnlPositionType.SHORT,
        seek = seek,
        positionTypeIcon = if (isLong == true) DesignSystemResources.drawable.ic_long else DesignSystemResources.drawable.ic_short,
        marketBase = marketBase?.persianName,
        openTime = openedTime.orEmpty(),
        pairSymbol = pair?.symbol,
    )
}

/** Maps one closed position to the history list item. */
fun Result.toEasyMarginHistory(): EasyMarginHistory {
    val (base, marketBase) = pairParts()
    // Unlike the wallet mapping, no PnL bar or current price is built here. The open and close
    // times pass through as they are and may be null, and terminateReason takes the label's
    // faName.
    return EasyMarginHistory(
        averageEntryPrice = averageEntryPrice,
        aveClosePrice = averageClosingPrice,
        borrowAmount = borrowAmount,
        closingPnl = closingPnl,
        closingPnlPercentage = closingPnlPercentage,
        id = id,
        investmentValue = investmentValue,
        irtInvestment = irtInvestment,
        isLong = isLong,
        leverage = leverage,
        riskLevel = riskLevel,
        stopLossInvestmentAmount = stopLossInvestmentAmount,
        stopLossPercentage = stopLossPercentage,
        takeProfitInvestmentAmount = takeProfitInvestmentAmount,
        takeProfitPercentage = takeProfitPercentage,
        totalInvestment = totalInvestment,
        usdtInvestment = usdtInvestment,
        currencyName = pair?.symbolFa ?: base,
        currencyIcon = base?.let { ExtensionFunction.getIconLinkPng(it) },
        positionType = if (isLong == true) PnlPositionType.LONG else PnlPositionType.SHORT,
        positionTypeIcon = if (isLong == true) DesignSystemResources.drawable.ic_long else DesignSystemResources.drawable.ic_short,
        openDate = openedTime,
        closeDate = closedTime,
        terminateReason = terminateReasonLabel?.faName,
        marketBase = marketBase?.persianName,
        pairSymbol = pair?.symbol,
    )
}

/** "BTC_USDT" gives BTC and the Tether market base. */
private fun Result.pairParts(): kotlin.Pair<String?, MarketBase?> {
    // A null pair or symbol makes both parts null. A symbol with no underscore gives the whole
    // symbol as the base and no market base.
    val parts = pair?.symbol?.split("_")
    // kotlin.Pair is written out because this package's Pair data class shadows it. The market
    // base is the first MarketBase entry whose symbol equals the second part, otherwise null.
    return kotlin.Pair(parts?.getOrNull(0), MarketBase.entries.firstOrNull { it.symbol == parts?.getOrNull(1) })
}
