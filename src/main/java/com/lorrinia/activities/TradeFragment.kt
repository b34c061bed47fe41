package com.lorrinia.activities

/**
 * Tab positions; keep these in step with the order of the tabs.
 */
const val FUTURES_TRADE_TAB = 0

const val MARGIN_TRADE_TAB = 1

const val SPOT_TRADE_TAB = 2
