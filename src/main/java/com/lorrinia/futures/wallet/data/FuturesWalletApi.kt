/*
 * Retrofit definition of the futures wallet endpoint. The caller supplies the whole Authorization
 * header value.
 */
package com.lorrinia.futures.wallet.data

import com.lorrinia.futures.wallet.data.dto.wallet.FuturesWalletDtoModel
import retrofit2.http.GET
import retrofit2.http.Header

interface FuturesWalletApi {
    /**
     * The leading slash resolves the path against the host root, not the base URL's path.
     */
    @GET("/r/special-margin/trader-wallet/")
    suspend fun getFuturesWallet(
        @Header("Authorization") token: String
    ): FuturesWalletDtoModel
}
