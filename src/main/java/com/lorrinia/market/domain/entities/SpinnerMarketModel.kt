/*
 * Holds two names; only enName can be reassigned after construction.
 */
package com.lorrinia.market.domain.entities

data class SpinnerMarketModel(
    val faName: String,
    var enName: String
)
