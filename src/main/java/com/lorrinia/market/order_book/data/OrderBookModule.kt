/*
 * Hilt module scoped to ViewModels. It binds the repository interface to its implementation and
 * creates the API from an injected Retrofit instance.
 */
package com.lorrinia.market.order_book.data

import com.lorrinia.market.order_book.domain.OrderBookRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class OrderBookModule {
    @Binds
    abstract fun bindOrderBookRepository(
        impl: OrderBookRepositoryImpl
    ): OrderBookRepository

    companion object {
        /**
         * The Provides method lives in the companion, so the abstract module never needs an
         * instance.
         */
        @Provides
        fun provideOrderBookApi(
            retrofit: Retrofit
        ): OrderBookApi = retrofit.create(OrderBookApi::class.java)
    }
}
