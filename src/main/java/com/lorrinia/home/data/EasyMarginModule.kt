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

    /**
     * The method name does not match its types; it binds HomeDataRepository, not a leaderboard
     * repository.
     */
    @Binds
    abstract fun bindLeaderboardRepository(
        impl: HomeDataRepositoryImpl
    ): HomeDataRepository

    companion object {
        @Provides
        fun provideLeaderboardApiService(retrofit: Retrofit): HomeSpecialLeverageApiService {
            return retrofit.create(HomeSpecialLeverageApiService::class.java)
        }
    }
}
