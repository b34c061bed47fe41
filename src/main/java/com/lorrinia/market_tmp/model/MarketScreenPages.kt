/*
 * Names two market screen pages, each carrying a mutable root string.
 */
package com.lorrinia.market_tmp.model

enum class MarketScreenPages(var root: String){
    DETAILS_MARKET(root = "details_market"),
    TRADE(root = "trade")
}
