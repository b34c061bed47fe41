/*
 * Hilt module installed in ViewModelComponent that binds the announcement repository interface to
 * its implementation and builds the Retrofit API that implementation needs.
 */
package com.lorrinia.extfunctions.announcement.core

import com.lorrinia.announcement.domain.AnnouncementRepository
import com.lorrinia.extfunctions.announcement.data.AnnouncementApi
import com.lorrinia.extfunctions.announcement.data.AnnouncementRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class AnnouncementModule {

    @Binds
    abstract fun bindAnnouncementRepository(impl: AnnouncementRepositoryImpl): AnnouncementRepository

    companion object {
        @Provides
        fun provideAnnouncementApi(retrofit: Retrofit): AnnouncementApi {
            return retrofit.create(AnnouncementApi::class.java)
        }
    }
}
