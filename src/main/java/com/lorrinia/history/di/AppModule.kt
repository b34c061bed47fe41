/*
 * Binds one instance each of the two Retrofit service interfaces, and of the repositories built on
 * them, in the app-wide Hilt component. Retrofit generates each API implementation from its
 * interface, and the repositories receive those shared instances through their constructors. The
 * graph must also bind a Retrofit, or Dagger rejects it at compile time.
 */
package com.lorrinia.history.di

import com.lorrinia.history.data.HistoryRepositoryImp
import com.lorrinia.history.data.api.MarketAPI
import com.lorrinia.history.domain.HistoryRepository
import com.lorrinia.history.wallet.NewWalletRepository
import com.lorrinia.history.wallet.NewWalletRepositoryImpl
import com.lorrinia.history.wallet.WalletAPI
import com.lorrinia.history.wallet.WalletRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideWalletAPI(retrofit : Retrofit): WalletAPI = retrofit.create(WalletAPI::class.java)

    @Provides
    @Singleton
    fun provideMarketAPI(retrofit : Retrofit): MarketAPI = retrofit.create(MarketAPI::class.java)


    @Provides
    @Singleton
    fun provideNewWalletRepository(api : WalletAPI): NewWalletRepository {
        return NewWalletRepositoryImpl(api)
    }

    /**
     * WalletRepository is a class built directly on the same WalletAPI singleton that
     * NewWalletRepositoryImpl receives.
     */
    @Provides
    @Singleton
    fun provideWalletRepository(api : WalletAPI) : WalletRepository{
        return WalletRepository(api)
    }

    @Provides
    @Singleton
    fun provideHistoryRepository(api : MarketAPI) : HistoryRepository{
        return HistoryRepositoryImp(api)
    }

}
