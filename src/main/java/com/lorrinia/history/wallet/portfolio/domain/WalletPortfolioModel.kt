/*
 * Describes one portfolio as Gson reads it from JSON, nesting the current-value and portfolio data
 * models; it is Parcelable so Android components can pass it along.
 */
package com.lorrinia.history.wallet.portfolio.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Kotlin names differ from the JSON keys: investmentAmount reads investment_after_pay_commission
 * and data reads portfolio, while risk may be null.
 */
@Parcelize
data class WalletPortfolioModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("investment_after_pay_commission")
    val investmentAmount: Double,
    @SerializedName("change_percentage_and_investment_current_value")
    val changePercentageAndInvestmentCurrentValue: WalletPortfolioChangePercentageAndInvestmentCurrentValue,
    @SerializedName("profit_value")
    val targetProfit: Double,
    @SerializedName("loss_value")
    val stopLoss: Double,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("portfolio")
    val data: WalletPortfolioDataModel,
    @SerializedName("portfolio_risk")
    val risk: WalletPortfolioRiskType?,
    @SerializedName("created")
    val created: String,
    @SerializedName("updated")
    val updated: String,
    @SerializedName("investment_currency_symbol")
    val investmentCurrencySymbol: String
): Parcelable
