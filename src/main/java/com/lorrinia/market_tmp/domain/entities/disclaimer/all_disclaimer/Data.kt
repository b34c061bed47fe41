/*
 * A single disclaimer entry, including its questions and text; every field is nullable and
 * defaults to null.
 */
package com.lorrinia.market_tmp.domain.entities.disclaimer.all_disclaimer

data class Data(
    val currency: Int? = null,
    val id: Int? = null,
    val market: Int? = null,
    val questions: List<Question>? = null,
    val text: String? = null,
    val description: String? = null
)
