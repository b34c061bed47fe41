/*
 * Hilt ViewModel module: HomeDataRepository resolves to HomeDataRepositoryImpl, whose special
 * leverage API service is created here from Retrofit.
 */
package com.lorrinia.home.data

import com.lorrinia.home.domain.HomeDataRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class EasyMarginModule {

    @Binds
    abstract fun bindHomeDataRepository(
        impl: HomeDataRepositoryImpl
    ): HomeDataRepository

    companion object {
        @Provides
        fun provideHomeSpecialLeverageApiService(retrofit: Retrofit): HomeSpecialLeverageApiService {
            // A fresh Retrofit proxy per injection, since the provider is unscoped.
            return retrofit.create(HomeSpecialLeverageApiService::class.java)
        }
    }
}
