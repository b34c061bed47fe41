/*
 * Holds the sell preview from the commission endpoint, with JSON keys set by @SerializedName;
 * Parcelable lets it travel through a Bundle.
 */
package com.lorrinia.history.wallet.portfolio_sell.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletPortfolioSellDataModel(
    @SerializedName("portfolio_current_value")
    val currentValue: Double,
    @SerializedName("total_commission_percentage")
    val commissionPercentage: Double,
    @SerializedName("total_commission_value")
    val commissionValue: Double,
    @SerializedName("trader_get_value")
    val traderGetValue: Double,
): Parcelable
