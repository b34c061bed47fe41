package com.lorrinia.marketlist.di

import com.lorrinia.marketlist.remote.api.CurrencyPricesAPI
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Dependency injection module for Currency Prices services.
 * Provides CurrencyPricesAPI instance for network operations.
 */

@Module
@InstallIn(SingletonComponent::class)
object CurrencyPricesModule {

    /**
     * Provides a singleton instance of CurrencyPricesAPI for network currency operations.
     * Creates API interface implementation using Retrofit.
     *
     * @param retrofit Retrofit instance for API service creation
     * @return CurrencyPricesAPI instance for network operations
     */
    @Provides
    @Singleton
    fun provideCurrencyPricesAPI(retrofit: Retrofit): CurrencyPricesAPI {
        // Singleton scope means one API proxy is shared app-wide, built from whichever Retrofit
        // the graph provides.
        return retrofit.create(CurrencyPricesAPI::class.java)
    }

}
