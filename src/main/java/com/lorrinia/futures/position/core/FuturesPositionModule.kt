/*
 * Builds the futures position HTTP API from the app's shared Retrofit instance and hands it to the
 * repository implementation, which callers receive only as the domain interface.
 */
package com.lorrinia.futures.position.core

import com.lorrinia.futures.position.data.FuturesPositionApi
import com.lorrinia.futures.position.data.FuturesPositionRepositoryImpl
import com.lorrinia.futures.position.domain.FuturesPositionRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal abstract class FuturesPositionModule {
    companion object {
        @Provides
        fun provideFutureApi(retrofit: Retrofit): FuturesPositionApi {
            return retrofit.create(FuturesPositionApi::class.java)
        }

        /**
         * Unscoped, so each injection point gets a fresh repository instance.
         */
        @Provides
        fun provideFuturesPositionsRepository(api: FuturesPositionApi): FuturesPositionRepository {
            return FuturesPositionRepositoryImpl(api)
        }
    }
}
