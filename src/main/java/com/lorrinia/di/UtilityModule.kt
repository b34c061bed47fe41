/*
 * Supplies singleton-component Hilt bindings: a connectivity helper built from the application
 * context, a repository wrapping the injected MarketAPI, a trade-feed state model, and the
 * Utilities object. The first three are @Singleton, so Hilt builds each once and reuses it for
 * every consumer. The trade-feed binding resolves only if the graph also supplies its five
 * primitive arguments.
 */
package com.lorrinia.di

import android.content.Context
import com.lorrinia.extfunctions.ConnectivityInternet
import com.lorrinia.market.Utilities
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.model.StateModelOfTradeFeed
import com.lorrinia.viewmodel.GeneralRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UtilityModule{

    @Provides
    @Singleton
    fun provideConnectivityInternet(@ApplicationContext context: Context) : ConnectivityInternet {
        return ConnectivityInternet(context)
    }

    @Provides
    @Singleton
    fun provideGeneralRepository(api: MarketAPI) : GeneralRepository{
        return GeneralRepository(api)
    }

    @Provides
    @Singleton
    fun provideTradeFeed(
        loading: Boolean,
        isSuccessTrade: Boolean,
        isInternetConnection: Boolean,
        message: String,
        id: Int
    ) : StateModelOfTradeFeed{
        return StateModelOfTradeFeed(loading, isSuccessTrade, isInternetConnection, message, id)
    }

    @Provides
    fun provideUtilitiesViewModel(): Utilities {
        return Utilities
    }

}
