/*
 * Fetches the wallet currency list from WalletAPI, passing getTokenOrEmpty's result as
 * authorization, and maps the response to WalletList; failures from the call propagate to the
 * caller.
 */
package com.lorrinia.history.wallet

import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.history.wallet.dto.wallet.toWalletList

class NewWalletRepositoryImpl(
    private val api: WalletAPI,
) : NewWalletRepository {

    override suspend fun getWallet(): WalletList {
        val token = getTokenOrEmpty()
        val wallet = api.getWalletCurrencyList(
            authorization = token
        )
        return wallet.toWalletList()
    }


}
