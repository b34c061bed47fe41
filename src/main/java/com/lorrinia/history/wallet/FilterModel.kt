/*
 * Holds optional market IDs, an optional order state and a required order side.
 */
package com.lorrinia.history.wallet

data class FilterModel(
    val marketIds: List<Int>?,
    val orderState: String?,
    val orderSide: String
)
