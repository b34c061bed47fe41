package com.lorrinia.market.viewmodel

/**
 * Market key pairing the USDT symbol with the IRT (toman) symbol, joined by an underscore.
 */
const val USDT_IRT_MARKET = "USDT_IRT"
