/*
 * Holds a market list, one selected market item and a loading flag, which starts as true.
 */
package com.lorrinia.market_tmp.domain.entities.marketinfo

import androidx.annotation.Keep

@Keep
data class MarketInfoModel(
    var list: List<MarketInformationItem>? = null,
    var item: MarketInformationItem? = null,
    var isLoading : Boolean = true,
)
