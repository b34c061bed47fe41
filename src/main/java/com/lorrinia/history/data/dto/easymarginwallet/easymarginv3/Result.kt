package com.lorrinia.history.data.dto.easymarginwallet.easymarginv3

import com.google.gson.annotations.SerializedName

// Fixed coefficient per leverage level 1..10; any other level yields 1.
fun getLeverageCoefficient(leverage: Int): Float {
    // Out-of-range levels such as 0 or 11 are not clamped; they get 1.0, far above any listed
    // coefficient.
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
 * Gson DTO for one easy-margin position. Every field is nullable because Gson fills absent JSON
 * keys with null, ignoring Kotlin nullability, so callers must null-check each one. Numeric
 * amounts, prices and percentages arrive as strings and must be parsed before arithmetic. The last
 * key is spelled "terminate_reason_lable" to match the JSON exactly; correcting that spelling in
 * the annotation would make the field always null. Pair here is the nested DTO type, not
 * kotlin.Pair.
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
