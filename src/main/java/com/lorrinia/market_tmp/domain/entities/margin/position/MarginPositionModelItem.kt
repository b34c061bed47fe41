/*
 * One margin position, linking its market, its currency, credits for both currency accounts, and
 * cross and isolated margin details; only average_entry_price may be absent and defaults to null.
 */
package com.lorrinia.market_tmp.domain.entities.margin.position

data class MarginPositionModelItem(
    val amount: String,
    val average_entry_price: String? = null,
    val currency: Currency,
    val first_currency_account_credit: FirstCurrencyAccountCredit,
    val market: Market,
    val market_type: Int,
    val second_currency_account_credit: SecondCurrencyAccountCredit,
    val trader: Int,
    val trader_cross_margin: TraderCrossMargin,
    val trader_isolated_margin: TraderIsolateMargin
)
