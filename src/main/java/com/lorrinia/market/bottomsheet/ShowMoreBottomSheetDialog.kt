package com.lorrinia.market.bottomsheet

/**
 * Key naming the current symbol entry, kept as a constant so every reader and writer uses the same
 * name.
 */
const val CURRENT_SYMBOL = "currentSymbol"
