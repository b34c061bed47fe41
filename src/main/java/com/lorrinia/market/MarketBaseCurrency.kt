/*
 * Maps each supported market base currency to its ticker symbol.
 */
package com.lorrinia.market

enum class MarketBaseCurrency(val symbol: String) {
    Tether("USDT"),
    Toman("IRT"),


}
