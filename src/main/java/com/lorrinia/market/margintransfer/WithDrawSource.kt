/*
 * Enumerates four withdrawal sources, including a combined ALL option.
 */
package com.lorrinia.market.margintransfer

enum class WithDrawSource {
    SPOT,
    OTHER_MARGIN_MARKETS,
    ALL,
    CURRENT_MARGIN_MARKET,
}
