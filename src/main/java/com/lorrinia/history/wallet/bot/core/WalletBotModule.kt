/*
 * Sets up the bot wallet feature for Hilt at ViewModel scope. The shared Retrofit client produces
 * WalletBotApi, and WalletBotRepository requests get WalletBotRepositoryImpl, which receives that
 * API.
 */
package com.lorrinia.history.wallet.bot.core

import com.lorrinia.history.wallet.bot.data.WalletBotApi
import com.lorrinia.history.wallet.bot.data.WalletBotRepositoryImpl
import com.lorrinia.history.wallet.bot.domain.WalletBotRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
abstract class WalletBotModule {

    companion object {
        @Provides
        fun provideWalletBotApi(
            retrofit: Retrofit
        ): WalletBotApi {
            return retrofit.create(WalletBotApi::class.java)
        }
    }

    @Binds
    abstract fun bindWalletBotRepository(
        impl: WalletBotRepositoryImpl
    ): WalletBotRepository
}
