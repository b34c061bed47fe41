/*
 * Bundles a filter, tab and type into one immutable value.
 */
package com.lorrinia.history.wallet

data class HistoryEventBus(val filter: String, val tab: String, val type: String)
