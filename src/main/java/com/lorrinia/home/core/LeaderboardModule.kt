/*
 * Hilt module in the ViewModel component that satisfies the leaderboard repository interface from
 * the market list package with its implementation and creates the leaderboard API service from
 * Retrofit.
 */
package com.lorrinia.home.core

import com.lorrinia.marketlist.new_code.market.ui.LeaderboardRepository
import com.lorrinia.marketlist.remote.api.LeaderboardApiService
import com.lorrinia.marketlist.remote.api.LeaderboardRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class LeaderboardModule {

    @Binds
    abstract fun bindLeaderboardRepository(
        impl: LeaderboardRepositoryImpl
    ): LeaderboardRepository

    companion object {
        /**
         * Unscoped, so every injection of the service calls retrofit.create again.
         */
        @Provides
        fun provideLeaderboardApiService(retrofit: Retrofit): LeaderboardApiService {
            return retrofit.create(LeaderboardApiService::class.java)
        }
    }
}
