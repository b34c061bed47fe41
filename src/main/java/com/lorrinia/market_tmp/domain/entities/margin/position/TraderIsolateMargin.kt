/*
 * Holds one trader's isolated-margin state for a pair: activity, borrow, transfer and liquidation
 * flags, leverage, credit in both currencies, and risk figures as strings.
 */
package com.lorrinia.market_tmp.domain.entities.margin.position

data class TraderIsolateMargin(
    val active: Boolean,
    val borrow_active: Boolean,
    val first_currency_credit: FirstCurrencyCredit,
    val leverage: Int,
    val liquidating: Boolean,
    val liquidation_price: String? = null,
    val pair: PairX,
    val risk_name: String,
    val risk_ratio: String,
    val second_currency_credit: SecondCurrencyCredit,
    val trader: Int,
    val transfer_active: Boolean,
    val under_liquidation: Boolean
)
