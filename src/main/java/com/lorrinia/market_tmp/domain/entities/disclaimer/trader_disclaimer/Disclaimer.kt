/*
 * Holds a disclaimer's text, questions, currency and id; market is typed Any, so using it needs a
 * type check.
 */
package com.lorrinia.market_tmp.domain.entities.disclaimer.trader_disclaimer

import com.lorrinia.market_tmp.domain.entities.disclaimer.all_disclaimer.Question

data class Disclaimer(
    val currency: Int,
    val id: Int,
    val market: Any,
    val questions: List<Question>,
    val text: String
)
