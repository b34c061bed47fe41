/*
 * Hilt bindings for the UID link feature, installed in ViewModelComponent so they are injectable
 * only into ViewModels: UidRepository resolves to UidRepositoryImpl, whose UidApi is created from
 * the app's Retrofit instance.
 */
package com.lorrinia.extfunctions.uid.core

import com.lorrinia.extfunctions.uid.data.UidApi
import com.lorrinia.extfunctions.uid.data.UidRepositoryImpl
import com.lorrinia.extfunctions.uid.domain.UidRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class UidModule {

    @Binds
    abstract fun bindUidRepository(impl: UidRepositoryImpl): UidRepository

    companion object {
        @Provides
        fun provideUidApi(retrofit: Retrofit): UidApi {
            return retrofit.create(UidApi::class.java)
        }
    }
}
