/*
 * Hilt wiring for the futures order book in the ViewModel component: one implementation backs both
 * repository interfaces, and the API service is built from an injected Retrofit.
 */
package com.lorrinia.futures.order_book.core

import com.lorrinia.extfunctions.order_book.domain.OrderBookRepository
import com.lorrinia.futures.order_book.data.FuturesOrderBookApi
import com.lorrinia.futures.order_book.data.FuturesOrderBookRepositoryImpl
import com.lorrinia.futures.order_book.domain.FuturesOrderBookRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class FuturesOrderBookModule {

    @Binds
    abstract fun bindOrderBookRepository(impl: FuturesOrderBookRepositoryImpl): FuturesOrderBookRepository

    @Binds
    @Named("futures_order_book_repository")
    abstract fun bindSharedOrderBookRepository(impl: FuturesOrderBookRepositoryImpl): OrderBookRepository

    companion object {
        /**
         * Retrofit builds the service from the interface's annotations.
         */
        @Provides
        fun provideOrderBookApi(retrofit: Retrofit): FuturesOrderBookApi =
            retrofit.create(FuturesOrderBookApi::class.java)
    }
}
