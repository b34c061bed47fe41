/*
 * Wraps one boolean telling whether an action may be done.
 */
package com.lorrinia.market_tmp.domain.entities.trader

data class CanDo(
    val can_do: Boolean
)
