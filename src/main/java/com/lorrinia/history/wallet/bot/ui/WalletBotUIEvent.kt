/*
 * User actions the wallet bot view model handles: screen resume, retry, refresh, toggling value
 * visibility and choosing a market base.
 */
package com.lorrinia.history.wallet.bot.ui

import com.lorrinia.extfunctions.MarketBase

internal sealed interface WalletBotUIEvent {
    object UIResumed : WalletBotUIEvent

    object RetryButtonClick : WalletBotUIEvent

    object RefreshRequested : WalletBotUIEvent

    object ToggleShowValues : WalletBotUIEvent

    data class MarketBaseSelected(val marketBase: MarketBase) : WalletBotUIEvent
}
