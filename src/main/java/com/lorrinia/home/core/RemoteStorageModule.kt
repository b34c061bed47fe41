/*
 * Hilt ViewModel-component module answering requests for the remote storage repository interface
 * with the implementation, which Dagger builds around an injected MarketAPI.
 */
package com.lorrinia.home.core

import com.lorrinia.home.data.RemoteStorageRepositoryImpl
import com.lorrinia.home.domain.RemoteStorageRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class RemoteStorageModule {

    @Binds
    abstract fun bindRemoteStorageRepository(
        impl: RemoteStorageRepositoryImpl
    ): RemoteStorageRepository
}
