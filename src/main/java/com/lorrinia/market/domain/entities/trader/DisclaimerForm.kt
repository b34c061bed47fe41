/*
 * Immutable record of one form; currency is typed Any, so any value passes unchecked.
 */
package com.lorrinia.market.domain.entities.trader

data class DisclaimerForm(val created: String, val currency: Any, val market: Int)
