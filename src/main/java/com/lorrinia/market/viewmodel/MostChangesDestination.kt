/*
 * Four fixed destination values; only the constants are defined, with no behaviour.
 */
package com.lorrinia.market.viewmodel

enum class MostChangesDestination {
    SWAP,
    T_DEX,
    TRADE,
    NOTHING
}
