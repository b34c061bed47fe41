/*
 * Wires the app-info layer into Hilt's ViewModel scope: requests for AppInfoRepository receive
 * AppInfoRepositoryImpl, and AppInfoApi is built from the injected Retrofit instance.
 */
package com.lorrinia.marketlist.di

import com.lorrinia.marketlist.remote.api.AppInfoApi
import com.lorrinia.marketlist.repository.AppInfoRepository
import com.lorrinia.marketlist.repository.AppInfoRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class AppInfoModule {

    @Binds
    abstract fun bindAppInfoRepository(
        impl: AppInfoRepositoryImpl
    ): AppInfoRepository

    companion object {

        @Provides
        fun provideAppInfoApi(
            retrofit: Retrofit
        ): AppInfoApi {
            // Retrofit generates the AppInfoApi implementation at runtime from the interface's
            // annotations.
            return retrofit.create(AppInfoApi::class.java)
        }
    }
}
