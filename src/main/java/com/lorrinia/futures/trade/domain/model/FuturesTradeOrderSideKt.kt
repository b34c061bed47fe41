/*
 * Maps a trade order side onto the shared SideType enum; JvmName sets the Java class name that
 * holds these top-level functions.
 */
@file:JvmName("FuturesTradeOrderSideKt")

package com.lorrinia.futures.trade.domain.model

import com.lorrinia.extfunctions.SideType

/**
 * The when covers both enum constants with no else branch, so adding a side will not compile until
 * it is mapped here.
 */
fun FuturesTradeOrderSide.toSideType(): SideType = when (this) {
    FuturesTradeOrderSide.BUY -> SideType.BUY
    FuturesTradeOrderSide.SELL -> SideType.SELL
}
