/*
 * Holds a currency's primary color exactly as the server sends it; Gson-parsed and Parcelable.
 */
package com.lorrinia.history.wallet.portfolio.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletPortfolioCurrencyDataDetailModel(
    @SerializedName("primary_color")
    val primaryColor: String
) : Parcelable
