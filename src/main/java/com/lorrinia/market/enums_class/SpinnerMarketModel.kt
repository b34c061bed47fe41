/*
 * Holds a market's two names and its order tab state; only enName can be reassigned.
 */
package com.lorrinia.market.enums_class

data class SpinnerMarketModel(
    val faName: String,
    var enName: String,
    val orderTabState: TabState
)
