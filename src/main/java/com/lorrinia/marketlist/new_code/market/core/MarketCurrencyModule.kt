/*
 * Hilt module in ViewModelComponent that supplies MarketCurrencyRepositoryImpl wherever a
 * ViewModel requests MarketCurrencyRepository.
 */
package com.lorrinia.marketlist.new_code.market.core

import com.lorrinia.marketlist.new_code.market.data.MarketCurrencyRepositoryImpl
import com.lorrinia.marketlist.new_code.market.domain.MarketCurrencyRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class MarketCurrencyModule {

    @Binds
    abstract fun bindMarketCurrencyRepository(
        impl: MarketCurrencyRepositoryImpl
    ): MarketCurrencyRepository
}
