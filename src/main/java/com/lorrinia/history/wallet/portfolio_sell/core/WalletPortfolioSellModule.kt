/*
 * Wires the portfolio sell feature into Hilt's ViewModel component. ViewModels that ask for the
 * repository interface get the Retrofit-backed implementation, and its API proxy is built from the
 * Retrofit instance the graph supplies.
 */
package com.lorrinia.history.wallet.portfolio_sell.core

import com.lorrinia.history.wallet.portfolio_sell.data.WalletPortfolioSellApi
import com.lorrinia.history.wallet.portfolio_sell.data.WalletPortfolioSellRepositoryImpl
import com.lorrinia.history.wallet.portfolio_sell.domain.WalletPortfolioSellRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class WalletPortfolioSellModule {
    /**
     * The binding has no scope, so each injection creates a new repository instance.
     */
    @Binds
    abstract fun bindWalletPortfolioSellRepository(
        walletPortfolioSellRepositoryImpl: WalletPortfolioSellRepositoryImpl
    ): WalletPortfolioSellRepository
    
    companion object {
        @Provides
        fun provideWalletPortfolioSellApi(retrofit: Retrofit): WalletPortfolioSellApi {
            return retrofit.create(WalletPortfolioSellApi::class.java)
        }
    }
}
