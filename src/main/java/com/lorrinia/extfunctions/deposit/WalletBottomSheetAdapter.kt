package com.lorrinia.extfunctions.deposit

/**
 * Bottom sheet types; 0 and 2 list markets, anything else lists currencies.
 */
const val HISTORY_MARKET = 0
const val WALLET_CURRENCY = 1
const val ORDER_FILTER = 2
