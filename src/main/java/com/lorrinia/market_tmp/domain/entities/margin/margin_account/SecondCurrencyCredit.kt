/*
 * Holds one margin-account credit entry as Gson reads it, with balances as strings and valuations
 * and entry price as doubles.
 */
package com.lorrinia.market_tmp.domain.entities.margin.margin_account

import com.google.gson.annotations.SerializedName

/**
 * Only isBorrowable is renamed from its JSON key and nullable; other properties use the JSON names
 * directly.
 */
data class SecondCurrencyCredit(
    val amount: String,
    val available_amount: String,
    val borrow: String,
    val currency: Currency,
    val frozen_amount: String,
    val genre: String,
    val interest: String,
    val irt_value: Double,
    val pair: PairX,
    val usdt_value: Double,
    val average_entry_price: Double,
    @SerializedName("is_borrowable")
    val isBorrowable: Boolean?
)
