package com.lorrinia.history.wallet.loan.domain

interface WalletLoanRepository{
    /**
     * A null result is allowed, so callers need a path for a missing response.
     */
    suspend fun getWalletLoan() : WalletLoanResponseModel?
}
