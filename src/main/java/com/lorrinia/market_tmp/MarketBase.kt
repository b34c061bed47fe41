/*
 * Pairs each quote currency symbol with the name shown to users.
 */
package com.lorrinia.market_tmp

enum class MarketBase(val symbol: String, val persianName: String) {
    Tether(symbol = "USDT", persianName = "USDT"),
    Toman(symbol = "IRT", persianName = "تومان")
}
