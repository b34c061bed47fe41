/*
 * Integer codes for actions that open bottom sheets, URLs or navigation tabs.
 */
package com.lorrinia.extfunctions.main_class

object Constants {
    const val OPEN_SELECT_MARKET_TYPE_BOTTOM_SHEET = 1
    const val OPEN_URL = 2
    const val GO_TO_TAB_BOTTOM_NAVIGATION = 3
    const val OPEN_SELECT_CURRENCY_BOTTOM_SHEET = 4
}
