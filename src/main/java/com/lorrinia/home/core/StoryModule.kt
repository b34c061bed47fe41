/*
 * Hilt module installed in ViewModelComponent. It binds StoryRepositoryImpl as the StoryRepository
 * and builds StoriesApiService from the injected Retrofit.
 */
package com.lorrinia.home.core

import com.lorrinia.home.data.StoriesApiService
import com.lorrinia.home.data.StoryRepositoryImpl
import com.lorrinia.home.domain.StoryRepository

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(ViewModelComponent::class)
abstract class StoryModule {
    @Binds
    abstract fun bindStoryRepository(impl : StoryRepositoryImpl) : StoryRepository

    companion object{
        @Provides
        fun provideStoriesApiService(retrofit: Retrofit) : StoriesApiService {
            // The reified create extension infers StoriesApiService from the return type, and
            // Retrofit builds its implementation from that interface.
            return retrofit.create()
        }
    }
}
