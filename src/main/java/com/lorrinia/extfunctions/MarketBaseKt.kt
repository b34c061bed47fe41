/*
 * Maps a market base to the other one: Tether gives Toman, and anything else gives Tether.
 */
@file:JvmName("MarketBaseKt")

package com.lorrinia.extfunctions

fun getAlternativeMarketBase(marketBaseType: MarketBase): MarketBase = when (marketBaseType) {
    MarketBase.Tether -> MarketBase.Toman
    else -> MarketBase.Tether
}
