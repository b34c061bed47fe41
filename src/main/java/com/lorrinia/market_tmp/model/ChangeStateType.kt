/*
 * Two kinds of state change: bottom sheet or market drawer.
 */
package com.lorrinia.market_tmp.model

enum class ChangeStateType{
    BOTTOM_SHEET,
    DRAWER_MARKET
}
