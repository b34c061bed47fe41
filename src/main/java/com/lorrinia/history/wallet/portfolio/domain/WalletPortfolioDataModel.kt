/*
 * A named portfolio holding its currency entries; every nested type is Parcelable, so the whole
 * tree can be parcelled.
 */
package com.lorrinia.history.wallet.portfolio.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletPortfolioDataModel(
    @SerializedName("name")
    val name: String,

    @SerializedName("currencies")
    val currencies: List<WalletPortfolioCurrencyModel>
) : Parcelable
