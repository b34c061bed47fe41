/*
 * Represents the wallet loan screen as exactly one of loading, loaded data with its
 * value-visibility flag, or a failure holding its exception.
 */
package com.lorrinia.history.wallet.loan.ui

import com.lorrinia.history.wallet.loan.domain.WalletLoanResponseModel

sealed interface WalletLoanState {
    object Loading : WalletLoanState

    data class Loaded(
        val info: WalletLoanResponseModel,
        val items: List<TraderCryptoLoan>,
        val showValues: Boolean
    ) : WalletLoanState

    data class Error(val exception: Exception) : WalletLoanState

}
