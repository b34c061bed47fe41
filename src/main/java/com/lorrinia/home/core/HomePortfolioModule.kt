/*
 * Wires the portfolio data layer into Hilt's ViewModel component: the repository interface
 * resolves to its implementation, which receives a Retrofit-generated portfolio API.
 */
package com.lorrinia.home.core

import com.lorrinia.home.data.HomePortfolioApi
import com.lorrinia.home.data.HomePortfolioRepositoryImpl
import com.lorrinia.home.domain.HomePortfolioRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class HomePortfolioModule {

    /**
     * Unscoped, so each injection of the interface builds a fresh implementation.
     */
    @Binds
    abstract fun bindHomePortfolioRepository(
        impl: HomePortfolioRepositoryImpl
    ): HomePortfolioRepository


    companion object {
        @Provides
        fun provideHomePortfolioApi(retrofit: Retrofit): HomePortfolioApi {
            return retrofit.create(HomePortfolioApi::class.java)
        }
    }
}
