package com.lorrinia.extfunctions

/**
 * Top-level mutable flags, shared process-wide rather than per screen.
 */
var isCurrenciesDataRefreshed = false

var isTraderDataRefreshed = false
