/*
 * Wires the markets feature into the Hilt singleton graph. Requests for MarketsRepository get
 * MarketsRepositoryImpl, whose MarketsApi is built from the shared Retrofit and whose MarketsDao
 * comes from a Room database named "markets". The database is scoped to one instance, so every DAO
 * handed out reads and writes the same store.
 */
package com.lorrinia.extfunctions.markets.core

import android.content.Context
import androidx.room.Room
import com.lorrinia.extfunctions.markets.data.MarketsApi
import com.lorrinia.extfunctions.markets.data.MarketsRepositoryImpl
import com.lorrinia.extfunctions.markets.database.MarketsDao
import com.lorrinia.extfunctions.markets.database.MarketsDatabase
import com.lorrinia.extfunctions.markets.domain.MarketsRepository
import dagger.Binds
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@dagger.Module
@InstallIn(SingletonComponent::class)
abstract class MarketsModule {

    @Binds
    abstract fun bindMarketsRepository(impl: MarketsRepositoryImpl): MarketsRepository

    companion object {
        @Singleton
        @Provides
        fun provideMarketsDatabase(@ApplicationContext context: Context): MarketsDatabase {
            return Room.databaseBuilder(context, MarketsDatabase::class.java, "markets").build()
        }

        /**
         * Unscoped, so each injection gets a fresh proxy that Retrofit creates from the shared
         * instance.
         */
        @Provides
        fun provideMarketsApi(retrofit: Retrofit): MarketsApi {
            return retrofit.create(MarketsApi::class.java)
        }

        @Provides
        fun provideMarketsDao(db: MarketsDatabase): MarketsDao {
            return db.dao()
        }
    }

}
