/*
 * Registers the wallet portfolio dependencies in Hilt's ViewModelComponent: the repository
 * interface resolves to WalletPortfolioRepositoryImpl, which receives a WalletPortfolioApi created
 * from an injected Retrofit.
 */
package com.lorrinia.history.wallet.portfolio.core

import com.lorrinia.history.wallet.portfolio.data.WalletPortfolioApi
import com.lorrinia.history.wallet.portfolio.data.WalletPortfolioRepositoryImpl
import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class WalletPortfolioModule {

    @Binds
    abstract fun bindWalletPortfolioRepository(impl: WalletPortfolioRepositoryImpl): WalletPortfolioRepository

    companion object {
        @Provides
        fun provideWalletPortfolioApi(retrofit: Retrofit): WalletPortfolioApi =
            retrofit.create(WalletPortfolioApi::class.java)
    }
}
