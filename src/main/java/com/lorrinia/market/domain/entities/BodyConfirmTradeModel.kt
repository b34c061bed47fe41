/*
 * Title, value and currency strings, each defaulting to its own field name.
 */
package com.lorrinia.market.domain.entities

data class BodyConfirmTradeModel(
    val title: String = "title",
    val value: String = "value",
    val currency: String = "currency",
)
