/*
 * Hilt wiring in the singleton component for futures markets. It binds the repository and both
 * markets use cases to their implementations, and provides the Retrofit API, the Room database and
 * its DAO. Each DAO is read from the one singleton database, so every consumer shares the same
 * database file.
 */
package com.lorrinia.futures.markets.core

import android.content.Context
import androidx.room.Room
import com.lorrinia.extfunctions.MarketsDataUseCase
import com.lorrinia.extfunctions.MarketsUpdateUseCase
import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository
import com.lorrinia.futures.markets.data.FuturesMarketsApi
import com.lorrinia.futures.markets.data.FuturesMarketsDao
import com.lorrinia.futures.markets.data.FuturesMarketsDatabase
import com.lorrinia.futures.markets.data.FuturesMarketsRepositoryImpl
import com.lorrinia.futures.markets.domain.FuturesMarketsDataUseCase
import com.lorrinia.futures.markets.domain.FuturesMarketsUpdateUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
abstract class FuturesMarketsModule {
    @Binds
    abstract fun bindRepository(impl: FuturesMarketsRepositoryImpl): FuturesMarketsRepository

    @Binds
    abstract fun bindUseCase(impl: FuturesMarketsUpdateUseCase): MarketsUpdateUseCase

    @Binds
    abstract fun bindDataUseCase(impl: FuturesMarketsDataUseCase): MarketsDataUseCase


    companion object {
        /**
         * Unscoped, so each injection runs retrofit.create again.
         */
        @Provides
        fun provideApi(retrofit: Retrofit): FuturesMarketsApi {
            return retrofit.create(FuturesMarketsApi::class.java)
        }

        /**
         * Singleton so one Room instance owns the database file. When the schema version changes,
         * fallbackToDestructiveMigration drops and rebuilds the tables instead of migrating, and
         * cached markets are lost.
         */
        @Singleton
        @Provides
        fun provideDatabase(@ApplicationContext context: Context): FuturesMarketsDatabase {
            return Room.databaseBuilder(
                context,
                FuturesMarketsDatabase::class.java,
                "futures_markets"
            ).fallbackToDestructiveMigration().build()
        }

        @Provides
        fun provideDao(db: FuturesMarketsDatabase): FuturesMarketsDao {
            return db.dao()
        }
    }
}
