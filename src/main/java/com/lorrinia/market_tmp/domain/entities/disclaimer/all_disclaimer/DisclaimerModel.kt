/*
 * The top-level wrapper that holds the list of disclaimer entries, which may be null.
 */
package com.lorrinia.market_tmp.domain.entities.disclaimer.all_disclaimer

data class DisclaimerModel(
    val data: List<Data>? = null
)
