/*
 * Fetches the futures wallet, passing the token from getTokenOrEmpty on every call.
 */
package com.lorrinia.futures.wallet.data

import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.futures.wallet.data.dto.wallet.FuturesWalletDtoModel
import com.lorrinia.futures.wallet.domain.FuturesWalletRepository
import javax.inject.Inject

class FuturesWalletRepositoryImpl @Inject constructor(private val api: FuturesWalletApi) :
    FuturesWalletRepository {
    /**
     * Adds no caching or error handling, so HTTP and parsing exceptions from the API reach the
     * caller.
     */
    override suspend fun getFuturesWallet(): FuturesWalletDtoModel =
        api.getFuturesWallet(token = getTokenOrEmpty())
}
