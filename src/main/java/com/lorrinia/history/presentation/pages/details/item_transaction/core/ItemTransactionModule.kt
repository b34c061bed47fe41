/*
 * Makes the transaction receipt feature available for Hilt injection in ViewModels. The repository
 * interface resolves to its implementation, and the API interface is generated from the shared
 * Retrofit instance.
 */
package com.lorrinia.history.presentation.pages.details.item_transaction.core

import com.lorrinia.history.presentation.pages.details.item_transaction.data.ItemTransactionApi
import com.lorrinia.history.presentation.pages.details.item_transaction.data.ItemTransactionRepositoryImpl
import com.lorrinia.history.presentation.pages.details.item_transaction.domain.ItemTransactionRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class ItemTransactionModule {

    @Binds
    abstract fun bindItemTransactionRepository(impl: ItemTransactionRepositoryImpl): ItemTransactionRepository

    companion object {
        @Provides
        fun provideItemTransactionApi(retrofit: Retrofit): ItemTransactionApi =
            retrofit.create(ItemTransactionApi::class.java)
    }
}
