/*
 * Models one currency's margin balance as read from JSON, with Gson matching the snake_case keys
 * given in each SerializedName. Amounts, values and prices are all held as strings. Every field
 * except currency defaults to an empty string, and only borrow may be null.
 */
package com.lorrinia.market_tmp.domain.entities.margin.margin_wallet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize makes this Parcelable, so it can go into a bundle. Currency has no default, so Kotlin
 * code that builds one must always pass it.
 */
@Parcelize
data class SecondCurrencyCredit(

    @SerializedName("irt_average_entry_price")
    val irtAverageEntryPrice: String = "",

    @SerializedName("amount")
    val amount: String = "",

    @SerializedName("position_usdt_value")
    val positionUsdtValue: String = "",

    @SerializedName("available_amount")
    val availableAmount: String = "",

    @SerializedName("irt_value")
    val irtValue: String = "",

    @SerializedName("frozen_amount")
    val frozenAmount: String = "",

    @SerializedName("interest")
    val interest: String = "",

    @SerializedName("borrow")
    val borrow: String? = "",

    @SerializedName("average_entry_price")
    val averageEntryPrice: String = "",

    @SerializedName("currency")
    val currency: Currency,

    @SerializedName("position")
    val position: String = "",

    @SerializedName("position_irt_value")
    val positionIrtValue: String = "",

    @SerializedName("usdt_value")
    val usdtValue:String = "",

    @SerializedName("position_value")
    val positionValue: String = "",

):Parcelable
