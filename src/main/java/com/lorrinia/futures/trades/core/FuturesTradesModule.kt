/*
 * Makes the futures trades dependencies injectable into ViewModels through Hilt. Repository
 * requests resolve to the implementation, and the API proxy is built from a Retrofit instance
 * provided elsewhere.
 */
package com.lorrinia.futures.trades.core

import com.lorrinia.futures.trades.data.FuturesTradesApi
import com.lorrinia.futures.trades.data.FuturesTradesRepositoryImpl
import com.lorrinia.futures.trades.domain.FuturesTradesRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class FuturesTradesModule {

    @Binds
    abstract fun bindRepository(
        impl: FuturesTradesRepositoryImpl,
    ): FuturesTradesRepository

    companion object {
        @Provides
        fun provideApi(
            retrofit: Retrofit,
        ): FuturesTradesApi {
            // Retrofit generates the endpoint implementation from the interface's annotations.
            return retrofit.create(FuturesTradesApi::class.java)
        }
    }
}
