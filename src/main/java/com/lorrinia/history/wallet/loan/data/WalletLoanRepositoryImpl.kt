/*
 * Fetches the loan wallet, reading the token on each call and sending it as the Authorization
 * header; errors from the call propagate to the caller.
 */
package com.lorrinia.history.wallet.loan.data

import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.history.wallet.loan.domain.WalletLoanRepository
import com.lorrinia.history.wallet.loan.domain.WalletLoanResponseModel
import javax.inject.Inject

class WalletLoanRepositoryImpl @Inject constructor(
    private val api: WalletLoanApi
) : WalletLoanRepository {

    override suspend fun getWalletLoan(): WalletLoanResponseModel =
        api.getWalletLoan(getTokenOrEmpty())
}
