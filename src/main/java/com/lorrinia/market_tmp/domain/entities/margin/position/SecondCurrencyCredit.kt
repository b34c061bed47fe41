/*
 * Holds a position's balance in one currency: the amounts, borrow, interest and values, each kept
 * as a String, plus the nested Currency.
 */
package com.lorrinia.market_tmp.domain.entities.margin.position

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson reads isBorrowable from the is_borrowable key, and other fields from keys matching their
 * own names; isBorrowable is nullable, so it can be null when the key is absent.
 */
@Parcelize
data class SecondCurrencyCredit(
    val amount: String,
    val available_amount: String,
    val average_entry_price: String,
    val borrow: String,
    val currency: Currency,
    val frozen_amount: String,
    val interest: String,
    val irt_average_entry_price: String,
    val irt_value: String,
    val position: String,
    val position_value: String,
    val usdt_value: String,
    @SerializedName("is_borrowable")
    val isBorrowable : Boolean?
): Parcelable
