/*
 * The correct answer to a question, with the same id and text shape as Choice.
 */
package com.lorrinia.market_tmp.domain.entities.disclaimer.all_disclaimer

data class RightChoice(
    val id: Int,
    val text: String
)
