/*
 * Immutable record of a disclaimer form's creation time, currency and market number.
 */
package com.lorrinia.market_tmp.domain.entities.trader

data class DisclaimerForm(
    val created: String,
    val currency: Any,
    val market: Int
)
