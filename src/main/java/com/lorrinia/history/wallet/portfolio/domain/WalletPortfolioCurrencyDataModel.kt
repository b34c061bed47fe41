/*
 * Pairs a currency symbol with its detail object; the JSON key currency_detail maps to the Kotlin
 * name detail.
 */
package com.lorrinia.history.wallet.portfolio.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletPortfolioCurrencyDataModel(
    @SerializedName("symbol")
    val symbol: String,

    @SerializedName("currency_detail")
    val detail: WalletPortfolioCurrencyDataDetailModel
) : Parcelable
