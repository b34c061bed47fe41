/*
 * Hilt module in the singleton component that builds the futures wallet API from the shared
 * Retrofit instance and wraps that API in the repository implementation.
 */
package com.lorrinia.futures.wallet.core

import com.lorrinia.futures.wallet.data.FuturesWalletApi
import com.lorrinia.futures.wallet.data.FuturesWalletRepositoryImpl
import com.lorrinia.futures.wallet.domain.FuturesWalletRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object FuturesWalletModule {

    /**
     * Unscoped, so a new proxy is created each time the API is injected.
     */
    @Provides
    fun provideFutureApi(
        retrofit: Retrofit
    ): FuturesWalletApi = retrofit.create(FuturesWalletApi::class.java)

    /**
     * Also unscoped. Its API argument comes from provideFutureApi above.
     */
    @Provides
    fun provideWalletRepository(
        api: FuturesWalletApi
    ): FuturesWalletRepository = FuturesWalletRepositoryImpl(api)
}
