/*
 * Hilt wiring for the futures trade data layer in the singleton component: FuturesTradeRepository
 * resolves to FuturesTradeRepositoryImpl, and FuturesTradeApi is built from the shared Retrofit
 * instance.
 */
package com.lorrinia.futures.trade.core

import com.lorrinia.futures.trade.data.FuturesTradeApi
import com.lorrinia.futures.trade.data.FuturesTradeRepositoryImpl
import com.lorrinia.futures.trade.domain.repository.FuturesTradeRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class FuturesTradeModule {
    @Binds
    abstract fun bindRepository(
        impl: FuturesTradeRepositoryImpl,
    ): FuturesTradeRepository

    companion object {
        /**
         * Unscoped, so each injection calls retrofit.create again and gets a new proxy over the
         * same Retrofit.
         */
        @Provides
        fun provideApi(
            retrofit: Retrofit,
        ): FuturesTradeApi = retrofit.create(FuturesTradeApi::class.java)
    }
}
