/*
 * Supplies the raw futures wallet model through one suspending fetch.
 */
package com.lorrinia.futures.wallet.domain

import com.lorrinia.futures.wallet.data.dto.wallet.FuturesWalletDtoModel

interface FuturesWalletRepository {

    suspend fun getFuturesWallet() : FuturesWalletDtoModel
}
