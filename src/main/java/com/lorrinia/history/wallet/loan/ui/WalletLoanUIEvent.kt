package com.lorrinia.history.wallet.loan.ui

/**
 * Interface representing events related to the user interface of the wallet loan screen.
 */
sealed interface WalletLoanUIEvent {
    /**
     * Triggered when the UI is resumed.
     */
    object UIResumed : WalletLoanUIEvent

    /**
     * Represents a refresh request event.
     */
    object RefreshRequested : WalletLoanUIEvent

    /**
     * Event indicating that the retry button has been clicked.
     */
    object RetryButtonClick : WalletLoanUIEvent

    /**
     * Represents an event to toggle the visibility of values.
     */
    object ToggleShowValues : WalletLoanUIEvent
}
