/*
 * The order types, each pairing a key string, "Limit" or "Market", with its _fa and _en title
 * string resource ids from DesignSystemResources. The key string is held separately from the
 * constant name, and the title is picked from one of the two resource ids.
 */
package com.lorrinia.futures.trade.domain.model

import com.lorrinia.designsystem.DesignSystemResources

enum class FuturesTradeOrderType(val key: String, val titleFaResId: Int, val titleEnResId: Int) {
    LIMIT("Limit", DesignSystemResources.string.limit_fa, DesignSystemResources.string.limit_en),
    MARKET(
        "Market",
        DesignSystemResources.string.market_fa,
        DesignSystemResources.string.market_en
    )
}
