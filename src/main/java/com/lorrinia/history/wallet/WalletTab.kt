/*
 * Lists the wallet's three tabs, each with a title resource and a key, in the fixed order
 * Overview, Spot, Margin.
 */
package com.lorrinia.history.wallet

import com.lorrinia.designsystem.R as DesignSystemR
import com.lorrinia.history.R

sealed class WalletTab(val titleResId: Int, val key: String) {
    object Overview : WalletTab(R.string.total, "overview")
    object Spot : WalletTab(R.string.spot, "spot")
    object Margin : WalletTab(DesignSystemR.string.markets_margin_total, "margin")

    companion object {
        val all: List<WalletTab> = listOf(Overview, Spot, Margin)
        /**
         * Puts Margin first; the pager adapter maps positions by this order.
         */
        val allReversed get() = all.reversed()
    }
}
