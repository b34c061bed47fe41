/*
 * Holds an IRT value and its change percentage, mapped from the JSON keys irt_value and
 * change_percentage, and parcelable for passing between Android components.
 */
package com.lorrinia.history.wallet.portfolio.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletPortfolioChangePercentageAndIrtValueModel(
    @SerializedName("irt_value")
    val irtValue: Double,
    @SerializedName("change_percentage")
    val changePercentage: Double,
) : Parcelable
