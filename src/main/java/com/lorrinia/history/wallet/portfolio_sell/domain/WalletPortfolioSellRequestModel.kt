/*
 * Request body for the sell call; @SerializedName fixes its JSON key as "id".
 */
package com.lorrinia.history.wallet.portfolio_sell.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletPortfolioSellRequestModel(
    @SerializedName("id")
    val id: Long
) : Parcelable
