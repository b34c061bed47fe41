/*
 * Holds mutable currency and market lists that any code in the app can read or replace.
 */
@file:JvmName("MarketRepositoryKt")

package com.lorrinia.market_tmp.data.repository

import com.lorrinia.extfunctions.entities.Currency
import com.lorrinia.market_tmp.domain.entities.MarketList

var globalCurrencyList = listOf<Currency>()
var globalMarketList: MarketList? = null
