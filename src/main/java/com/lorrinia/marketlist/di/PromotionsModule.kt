/*
 * Hilt wiring for ViewModel-scoped components: it binds the promotions repository interface to its
 * implementation and builds PromotionApi from the shared Retrofit instance.
 */
package com.lorrinia.marketlist.di

import com.lorrinia.marketlist.remote.api.PromotionApi
import com.lorrinia.marketlist.repository.PromotionsRepository
import com.lorrinia.marketlist.repository.PromotionsRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class PromotionsModule {

    @Binds
    abstract fun bindPromotionsRepository(
        promotionsRepositoryImpl: PromotionsRepositoryImpl
    ): PromotionsRepository

    companion object {
        /**
         * No scope annotation, so every injection of PromotionApi calls retrofit.create again
         * instead of reusing one instance.
         */
        @Provides
        fun providePromotionApi(retrofit: Retrofit): PromotionApi{
            return retrofit.create(PromotionApi::class.java)
        }
    }
}
