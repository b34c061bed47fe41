/*
 * Enumerates five bottom sheet selections, two of them kinds of disclaimer.
 */
package com.lorrinia.market_tmp.model

enum class BottomSheetSelect {
    MENU,
    PRECISION,
    ORDER_TYPE,
    DISCLAIMER,
    MARGIN_DISCLAIMER
}
