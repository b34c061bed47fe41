/*
 * Hilt module in the ViewModel component that binds the order book repository interface to its
 * implementation and builds the Retrofit API.
 */
package com.lorrinia.extfunctions.order_book.data

import com.lorrinia.extfunctions.order_book.domain.OrderBookRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit

@InstallIn(ViewModelComponent::class)
@Module
internal abstract class OrderBookModule {

    @Binds
    abstract fun bindOrderBookRepository(
        impl: OrderBookRepositoryImpl
    ): OrderBookRepository

    companion object {
        @Provides
        fun provideOrderBookApi(retrofit: Retrofit): OrderBookApi {
            return retrofit.create(OrderBookApi::class.java)
        }
    }
}
