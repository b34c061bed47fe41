/*
 * Wires sound downloading into the app-wide Hilt graph: SoundDownloadRepository resolves to
 * SoundDownloadRepositoryImpl, whose SoundDownloadApi is built from the shared Retrofit instance.
 */
package com.lorrinia.extfunctions.sound_downloader

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class SoundDownloadModule {

    @Binds
    abstract fun bindSoundDownloadRepository(impl: SoundDownloadRepositoryImpl): SoundDownloadRepository

    companion object {
        /**
         * Unscoped, so each injection point gets a newly created service proxy.
         */
        @Provides
        fun provideApi(retrofit: Retrofit): SoundDownloadApi {
            return retrofit.create(SoundDownloadApi::class.java)
        }
    }
}
