/*
 * Holds a user's first and last name and whether they may place orders.
 */
package com.lorrinia.market_tmp.domain.entities

data class User(
    val firstName: String,
    val lastName: String,
    val canOrder: Boolean
)
