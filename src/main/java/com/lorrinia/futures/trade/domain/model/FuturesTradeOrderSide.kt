/*
 * The two order sides, each carrying the capitalized key string "Buy" or "Sell".
 */
package com.lorrinia.futures.trade.domain.model

enum class FuturesTradeOrderSide(val key: String) {
    BUY("Buy"), SELL("Sell");
}
