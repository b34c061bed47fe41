/*
 * Order types, each pairing a string key with titleFaResId and titleEnResId string resources from
 * the design system.
 */
package com.lorrinia.extfunctions.futures.domain.model

import com.lorrinia.designsystem.R

enum class FuturesTradeOrderType(val key: String, val titleFaResId: Int, val titleEnResId: Int) {
    LIMIT(
        key = "Limit",
        titleEnResId = R.string.limit_en,
        titleFaResId = R.string.limit_fa
    ),

    MARKET(
        key = "Market",
        titleEnResId = R.string.market_en,
        titleFaResId = R.string.market_fa
    );
}
