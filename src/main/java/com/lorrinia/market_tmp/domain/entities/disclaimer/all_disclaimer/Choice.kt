/*
 * A single answer option for a disclaimer question, with a numeric id and display text.
 */
package com.lorrinia.market_tmp.domain.entities.disclaimer.all_disclaimer

data class Choice(
    val id: Int,
    val text: String
)
