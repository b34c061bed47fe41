/*
 * Market base currencies, each paired with its symbolName, such as USDT for Tether.
 */
package com.lorrinia.utils

enum class MarketBaseSymbol(val symbolName: String) {
    Tether("USDT"), Toman("IRT")
}
