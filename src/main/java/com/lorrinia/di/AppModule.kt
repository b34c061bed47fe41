/*
 * Registers app-wide Hilt bindings for the market, order book, orders and favourites repositories.
 * Each provider builds its repository with a no-argument constructor. The @Singleton scope means
 * the first injection creates the instance, and every later injection receives that same shared
 * object.
 */
package com.lorrinia.di

import com.lorrinia.market.repository.FavRepository
import com.lorrinia.market.repository.MarketRepository
import com.lorrinia.market.repository.OrderBookRepository
import com.lorrinia.market.repository.OrdersRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/** App level component for inject */

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Because the scope is singleton, this body runs once per app process.
     */
    @Provides
    @Singleton
    fun provideMarketRepository(): MarketRepository {
        return MarketRepository()
    }

    @Provides
    @Singleton
    fun provideOrderBookRepository(): OrderBookRepository {
        return OrderBookRepository()
    }

    @Provides
    @Singleton
    fun provideOrdersRepository(): OrdersRepository {
        return OrdersRepository()
    }

    @Provides
    @Singleton
    fun provideFavRepository(): FavRepository {
        return FavRepository()
    }
}
