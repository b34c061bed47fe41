/*
 * Carries one Double balance, held in the field TetherUS.
 */
package com.lorrinia.market.domain.entities

data class UserBalance(
    val TetherUS : Double
)
