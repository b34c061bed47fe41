/*
 * Holds one swap within a dust conversion, covering amounts, currencies, commission, price, state
 * and timing exactly as received, with no logic of its own.
 */
package com.lorrinia.history.domain.dust

import com.lorrinia.history.domain.HistoryCurrency

/**
 * Amounts, prices and commission share stay strings, not numbers; state appears as both a code and
 * a name.
 */
data class DustSwap(
    val commission_amount: String,
    val commission_currency: HistoryCurrency,
    val commission_share: String,
    val created: String,
    val from_amount: String,
    val from_amount_oracle: String,
    val from_currency: HistoryCurrency,
    val id: Int,
    val message: String,
    val price: String,
    val price_inverse: String,
    val purpose: Int,
    val state: Int,
    val state_name: String,
    val swap_created: Int,
    val swap_id: Int,
    val timeout_milliseconds: Int,
    val to_amount: String,
    val to_amount_oracle: String,
    val to_currency: HistoryCurrency,
    val user_input: Int
)
