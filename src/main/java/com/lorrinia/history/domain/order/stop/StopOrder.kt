/*
 * Describes one stop order as an immutable record with no behaviour of its own: amounts and prices
 * are BigDecimal, timestamps stay as String, and side, state and status stay as Int codes.
 */
package com.lorrinia.history.domain.order.stop

import java.math.BigDecimal

/**
 * The generated equals compares every field, and BigDecimal equality counts scale, so two orders
 * with amounts 1.0 and 1.00 are unequal.
 */
data class StopOrder(
    val active: Boolean,
    val amount: BigDecimal,
    val average_price: BigDecimal,
    val comment: Any,
    val core: Int,
    val created: String,
    val filled_amount: Boolean,
    val first_currency_account_credit_id: Int,
    val id: Int,
    val is_part_of_oco: Boolean,
    val kafka_cancel_valid: Boolean,
    val kafka_valid: Boolean,
    val market_id: Int,
    val market_name: String,
    val market_name_link: String,
    val market_type: Int,
    val need_to_call_webhook: Boolean,
    val non_market_maker_filled_amount: Any,
    val order_moved: Boolean,
    val order_type: Int,
    val price: BigDecimal,
    val stop_price: BigDecimal,
    val second_currency_account_credit_id: Int,
    val show: Boolean,
    val side: Int,
    val state: Int,
    val state_valid: Boolean,
    val status: Int,
    val stop_order_limit: Boolean,
    val trader_id: Int,
    val updated: String,
)
