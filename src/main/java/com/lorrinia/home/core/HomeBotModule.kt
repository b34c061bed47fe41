/*
 * Wires the bot leaderboard data layer into Hilt's ViewModel component: requests for the
 * repository interface get the implementation, whose API is generated from Retrofit.
 */
package com.lorrinia.home.core

import com.lorrinia.home.data.HomeBotApi
import com.lorrinia.home.data.HomeBotRepositoryImpl
import com.lorrinia.home.domain.HomeBotRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class HomeBotModule {

    @Binds
    abstract fun bindHomeBotRepository(
        impl: HomeBotRepositoryImpl
    ): HomeBotRepository


    companion object {
        @Provides
        fun provideHomeBotApi(retrofit: Retrofit): HomeBotApi {
            // Retrofit builds a proxy for the annotated interface.
            return retrofit.create(HomeBotApi::class.java)
        }
    }
}
