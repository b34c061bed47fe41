/*
 * Pairs an optional market item with a loading flag that starts as true.
 */
package com.lorrinia.market.domain.entities.marketinfo

import androidx.annotation.Keep

@Keep
data class MarketInfoModel(
    var item: MarketInformationItem? = null,
    var isLoading: Boolean = true
)
