package com.lorrinia.history.presentation.pages.childs.crypto_deposit

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.history.domain.deposit.CryptoPendingDepositModel

sealed class CryptoPendingDepositState {

    /**
     * Mutable so the view model can flip the spinner flag in place and repost the same instance
     * without rebuilding the state.
     */
    abstract var isRefreshing: Boolean

    /**
     * Data class equality means any Loading with the same flag equals another, which resumeLoading
     * relies on.
     */
    data class Loading(override var isRefreshing: Boolean = false) :
        CryptoPendingDepositState()

    /**
     * Holds the list returned by the last fetch; may be empty.
     */
    data class Loaded(
        val items: List<CryptoPendingDepositModel> = emptyList(),
        override var isRefreshing: Boolean,
    ) : CryptoPendingDepositState()

    /**
     * The last fetch failed.
     */
    data class Error(
        override var isRefreshing: Boolean,
        val errorType: ErrorType,
    ) : CryptoPendingDepositState()
}
