/*
 * Immutable user record with first name, last name and an order permission flag.
 */
package com.lorrinia.market.domain.entities

data class User(
    val firstName : String,
    val lastName : String,
    val canOrder : Boolean
)
