/*
 * Constants naming three bottom sheet choices: menu, precision and order type.
 */
package com.lorrinia.market.model

enum class BottomSheetSelect {
    MENU,
    PRECISION,
    ORDER_TYPE
}
