/*
 * Describes a currency by two names, a symbol and an Int precision; unlike the recharge models, no
 * field may be null.
 */
package com.lorrinia.history.domain.transfer_history

data class Currency(
	val name: String,
	val name_fa: String,
	val precision: Int,
	val symbol: String
)
