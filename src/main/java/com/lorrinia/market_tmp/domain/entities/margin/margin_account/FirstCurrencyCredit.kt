/*
 * One margin credit entry: amounts are kept as strings, values as doubles, entry prices as
 * BigDecimal.
 */
package com.lorrinia.market_tmp.domain.entities.margin.margin_account

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class FirstCurrencyCredit(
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
    val average_entry_price: BigDecimal,
    val irt_average_entry_price :BigDecimal,
    @SerializedName("is_borrowable")
    val isBorrowable: Boolean?

)
