/*
 * Order sides with string keys, mapped one-to-one onto SideType.
 */
package com.lorrinia.extfunctions.futures.domain.model

import com.lorrinia.extfunctions.SideType

enum class FuturesTradeOrderSide(val key: String) {
    BUY("Buy"),

    SELL("Sell");
}

/**
 * The when is exhaustive, so any new side must be mapped here.
 */
fun FuturesTradeOrderSide.toSideType(): SideType {
    return when (this) {
        FuturesTradeOrderSide.BUY -> SideType.BUY
        FuturesTradeOrderSide.SELL -> SideType.SELL
    }
}
