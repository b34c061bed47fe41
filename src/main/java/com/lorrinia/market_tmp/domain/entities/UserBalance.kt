/*
 * Carries a single balance amount, stored as a Double under the name TetherUS.
 */
package com.lorrinia.market_tmp.domain.entities

data class UserBalance(
    val TetherUS: Double
)
