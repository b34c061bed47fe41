/*
 * Declares a suspending source that returns the whole wallet loan response in one call.
 */
package com.lorrinia.history.wallet.loan.domain

interface WalletLoanRepository{
    suspend fun getWalletLoan() : WalletLoanResponseModel
}
