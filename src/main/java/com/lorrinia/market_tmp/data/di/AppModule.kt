/*
 * Registers singletons in Hilt's application-wide component: a MarketAPI built by Retrofit, and
 * each market repository constructed around that one API instance. Because every binding is a
 * singleton, view models that inject the same repository share its state for the life of the app.
 */
package com.lorrinia.market_tmp.data.di

import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.data.repository.ChartRepository
import com.lorrinia.market_tmp.data.repository.DisclaimerRepository
import com.lorrinia.market_tmp.data.repository.FavRepository
import com.lorrinia.market_tmp.data.repository.MarginMarketRepository
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.data.repository.OrderBookRepository
import com.lorrinia.market_tmp.data.repository.OrdersRepository
import com.lorrinia.market_tmp.data.repository.PriceAlertRepositoryImpl
import com.lorrinia.market_tmp.domain.repository.PriceAlertRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Requires a Retrofit binding in the graph; Retrofit creates the API implementation from the
     * interface.
     */
    @Provides
    @Singleton
    fun provideMarketAPI(retrofit: Retrofit): MarketAPI =
        retrofit.create(MarketAPI::class.java)

    @Provides
    @Singleton
    fun provideMarketRepository(
        api: MarketAPI
    ): MarketRepository = MarketRepository(api)

    @Provides
    @Singleton
    fun provideChartRepository(
        api: MarketAPI
    ): ChartRepository {
        return ChartRepository(api)
    }

    @Provides
    @Singleton
    fun provideMarginMarketRepository(
        api: MarketAPI
    ): MarginMarketRepository {
        return MarginMarketRepository(api)
    }

    @Provides
    @Singleton
    fun provideOrdersRepository(api: MarketAPI): OrdersRepository {
        // As a singleton, this is the same instance whose data SpotViewModel.onCleared resets.
        return OrdersRepository(api)
    }

    @Provides
    @Singleton
    fun provideOrderBookRepository(api: MarketAPI): OrderBookRepository {
        return OrderBookRepository(api)
    }

    @Provides
    @Singleton
    fun provideDisclaimerRepository(api: MarketAPI): DisclaimerRepository {
        return DisclaimerRepository(api)
    }

    @Provides
    @Singleton
    fun providePriceAlertRepository(
        api: MarketAPI
    ): PriceAlertRepository {
        // Callers ask for the PriceAlertRepository interface and receive PriceAlertRepositoryImpl.
        return PriceAlertRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun provideFavRepository(api: MarketAPI): FavRepository {
        return FavRepository(api)
    }

}
