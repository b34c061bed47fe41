/*
 * Groups both account credits; neither may be null.
 */
package com.lorrinia.market_tmp.domain.entities.margin.user_credits

data class UserCreditsModel(
    val first_account_credit: FirstAccountCredit,
    val second_account_credit: SecondAccountCredit
)
