/*
 * Holds a maximum and minimum price, the user's price and a currency label, with prices defaulting
 * to 0.0.
 */
package com.lorrinia.market_tmp.model

data class StateErrorDialog(
    var maxPrice: Double = 0.0,
    var minPrice: Double = 0.0,
    var userPrice: Double = 0.0,
    var currency: String = ""
)
