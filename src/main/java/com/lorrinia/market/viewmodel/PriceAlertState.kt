/*
 * Holds price-alert state: a loading flag and the alert list, defaulting to false and empty.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.market_tmp.model.PriceAlert

data class PriceAlertState(
    val loadingPriceAlertList: Boolean = false,
    val allPriceAlertList: List<PriceAlert> = emptyList()
)
