/*
 * Describes a trading pair: its symbols, its last trade price as text, and its precision counts.
 */
package com.lorrinia.market_tmp.domain.entities.margin.margin_wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties.
 */
@Parcelize
data class PairX(
    val symbol: String,
    val symbol_fa: String,
    val last_trade_price: String,
    val price_precision: Int,
    val quote_precision_visible: Int,
    val base_precision_visible: Int,
    val first_currency_precision:Int
) : Parcelable
