/*
 * Carries one currency's margin balance figures, all held as strings rather than numbers, together
 * with the Currency they refer to and an optional borrowable flag.
 */
package com.lorrinia.market_tmp.domain.entities.margin.position

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FirstCurrencyCredit(
    val amount: String,
    val available_amount: String,
    val average_entry_price: String? = null,
    val borrow: String,
    val currency: Currency,
    val frozen_amount: String,
    val interest: String,
    val irt_average_entry_price: String? = null,
    val irt_value: String,
    val position: String,
    val position_value: String,
    val usdt_value: String,
    @SerializedName("is_borrowable") val isBorrowable: Boolean?

) : Parcelable
