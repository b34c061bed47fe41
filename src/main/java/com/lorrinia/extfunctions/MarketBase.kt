/*
 * Lists the two market bases, each with an id, symbol, names and a precision value. Each one's
 * secondaryName is the other's primaryName.
 */
package com.lorrinia.extfunctions

enum class MarketBase(val id: Int, val symbol: String, val primaryName: String, val secondaryName: String, val persianName: String, val precision: Int) {
    Tether(id = 2, symbol = "USDT", primaryName = "USDT", secondaryName = "تومان", persianName = "تتر", precision = 2),
    Toman(id = 3, symbol = "IRT", primaryName = "تومان", secondaryName = "USDT", persianName = "تومان", precision = 0)
}
