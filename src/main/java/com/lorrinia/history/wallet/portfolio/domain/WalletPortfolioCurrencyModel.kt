/*
 * One portfolio entry: the currency and its share of the portfolio, kept as a string rather than a
 * number.
 */
package com.lorrinia.history.wallet.portfolio.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletPortfolioCurrencyModel(
    @SerializedName("currency")
    val data: WalletPortfolioCurrencyDataModel,

    @SerializedName("currency_portion_percentage")
    val portionPercentage: String
) : Parcelable
