/*
 * Wires the currency feature into Hilt's application-wide component: the repository interface
 * resolves to its implementation, the Retrofit service and Room database are built here, and the
 * DAO is taken from that database. Only the database is scoped, so every DAO handed out shares one
 * Room instance.
 */
package com.lorrinia.extfunctions.currency.core

import android.content.Context
import androidx.room.Room
import com.lorrinia.extfunctions.currency.data.CurrencyApi
import com.lorrinia.extfunctions.currency.data.CurrencyRepositoryImpl
import com.lorrinia.extfunctions.currency.data.database.CurrencyDao
import com.lorrinia.extfunctions.currency.data.database.CurrencyDatabase
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class CurrencyModule {
    /**
     * Any request for CurrencyRepository gets CurrencyRepositoryImpl, built through its own
     * injectable constructor.
     */
    @Binds
    abstract fun bindCurrencyRepository(impl: CurrencyRepositoryImpl): CurrencyRepository

    companion object {
        @Provides
        fun provideCurrencyApi(retrofit: Retrofit): CurrencyApi =
            retrofit.create(CurrencyApi::class.java)

        @Provides
        @Singleton
        fun provideCurrencyDatabase(
            @ApplicationContext context: Context
        ): CurrencyDatabase {
            // A schema version change with no migration drops and recreates all tables, losing
            // cached rows and favorites.
            return Room.databaseBuilder(
                context,
                CurrencyDatabase::class.java,
                "currency_v2"
            )
                .fallbackToDestructiveMigration()
                .build()
        }

        @Provides
        fun provideCurrencyDao(db: CurrencyDatabase): CurrencyDao = db.currencyDao()
    }
}
