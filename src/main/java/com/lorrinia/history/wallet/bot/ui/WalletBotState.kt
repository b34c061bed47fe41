/*
 * Models the wallet bot screen as one of three states: loading, loaded with bot data plus display
 * settings and item rows, or an error holding the exception.
 */
package com.lorrinia.history.wallet.bot.ui

import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.history.wallet.bot.domain.WalletBotResponseModel

internal sealed interface WalletBotState {
    object Loading : WalletBotState

    data class Loaded(
        val info: WalletBotResponseModel,
        val marketBase: MarketBase,
        val showValues: Boolean,
        val items: List<WalletBotItemState>,
    ) : WalletBotState

    data class Error(
        val exception: Exception,
    ) : WalletBotState
}
