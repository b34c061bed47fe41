package com.lorrinia.history.presentation.pages.childs.crypto_deposit

/**
 * Every event is routed through CryptoPendingDepositViewModel.onUIEvent.
 */
sealed interface CryptoPendingDepositUIEvent {
    /** Screen became visible. */
    object OnUIResume : CryptoPendingDepositUIEvent

    /** Screen was hidden. */
    object OnUIPause : CryptoPendingDepositUIEvent

    /** User requested a refresh. */
    object OnRefreshRequested : CryptoPendingDepositUIEvent

    /** User requested a retry. */
    object OnRetryRequested : CryptoPendingDepositUIEvent
}
