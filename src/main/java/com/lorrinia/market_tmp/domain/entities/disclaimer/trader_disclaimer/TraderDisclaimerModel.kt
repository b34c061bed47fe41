/*
 * Holds the Data list, which defaults to null, so callers must null-check before iterating it.
 */
package com.lorrinia.market_tmp.domain.entities.disclaimer.trader_disclaimer

data class TraderDisclaimerModel(
    val data: List<Data>? = null
)
