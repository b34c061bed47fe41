/*
 * A Gson-parsed pair of an investment's current value and percentage change, Parcelable so it can
 * travel in a Bundle or Intent.
 */
package com.lorrinia.history.wallet.portfolio.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletPortfolioChangePercentageAndInvestmentCurrentValue(
    @SerializedName("investment_current_value")
    val investmentCurrentValue: Double,

    @SerializedName("change_percentage")
    val changePercentage: Double
) : Parcelable
