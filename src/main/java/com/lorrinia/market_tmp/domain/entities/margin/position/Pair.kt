/*
 * Holds one trading pair's id, symbols, precision settings and last trade price, with the price
 * kept as a String.
 */
package com.lorrinia.market_tmp.domain.entities.margin.position

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pair(
    val base_precision_visible: Int,
    val first_currency_precision: Int,
    val id: Int,
    val last_trade_price: String,
    val price_precision: Int,
    val quote_precision_visible: Int,
    val symbol: String,
    val symbol_fa: String
): Parcelable
