/*
 * Gives each market information tab a fixed index, from FAVS at 5 down to ROBOT at 0.
 */
package com.lorrinia.market.enums_class

enum class MarketInformationTabs(val tabIndex: Int) {
    /**
     * tabIndex runs opposite to declaration order, so FAVS has ordinal 0 but index 5.
     */
    FAVS(tabIndex = 5),
    ALL(tabIndex = 4),
    TETHER(tabIndex = 3),
    TOMAN(tabIndex = 2),
    MARGIN(tabIndex = 1),
    ROBOT(tabIndex = 0)
}
