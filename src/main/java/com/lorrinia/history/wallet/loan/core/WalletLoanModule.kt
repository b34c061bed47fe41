/*
 * Wires the loan feature per ViewModel: the repository interface resolves to
 * WalletLoanRepositoryImpl, and the Retrofit service is created from a Retrofit instance that an
 * enclosing component must supply.
 */
package com.lorrinia.history.wallet.loan.core

import com.lorrinia.history.wallet.loan.data.WalletLoanApi
import com.lorrinia.history.wallet.loan.data.WalletLoanRepositoryImpl
import com.lorrinia.history.wallet.loan.domain.WalletLoanRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class WalletLoanModule {

    @Binds
    abstract fun bindWalletLoanRepository(
        repo: WalletLoanRepositoryImpl
    ): WalletLoanRepository

    companion object {
        /**
         * Unscoped, so each injection creates a new service proxy.
         */
        @Provides
        fun provideWalletLoanApi(retrofit: Retrofit): WalletLoanApi =
            retrofit.create(WalletLoanApi::class.java)
    }
}
