/*
 * Mutable holder for a selected tab index, an optional symbol and a flag for hiding the bottom
 * sheet and drawer.
 */
package com.lorrinia.market_tmp.model

data class SharedRefresh(
        var tabSelected: Int = 0,
        var symbol: String? = null,
        var hideBottomSheetAndDrawer : Boolean = false
)
