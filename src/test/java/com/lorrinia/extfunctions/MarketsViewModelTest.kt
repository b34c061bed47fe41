/*
 * Robolectric test that wires MarketsViewModel to a real CurrencyRepositoryImpl over an in-memory
 * Room database and TestServer's API. A no-op update use case leaves the repository's own refresh
 * as the only source of data. The refresh saves markets through the DAO, and the view model is
 * expected to derive lastEnabledSpotMarketSymbol from them, which the test polls for.
 */
package com.lorrinia.extfunctions

import androidx.room.Room
import com.lorrinia.extfunctions.currency.data.CurrencyRepositoryImpl
import com.lorrinia.extfunctions.currency.data.database.CurrencyDatabase
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.waitUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shared markets view model over the real currency repository and the exchange stand-in. */
@RunWith(RobolectricTestRunner::class)
class MarketsViewModelTest {

    @Test
    fun aFirstRunPicksTheDefaultSpotMarketOnceMarketsAreSaved() {
        TestServer.signIn()
        // The in-memory database is discarded with the test. Room throws on main-thread queries
        // unless allowMainThreadQueries is set.
        val dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CurrencyDatabase::class.java)
            .allowMainThreadQueries().build().currencyDao()
        val repository = CurrencyRepositoryImpl(TestServer.api(), dao)
        // Both members do nothing, so no periodic update runs alongside the single refresh.
        val viewModel = MarketsViewModel(repository, object : MarketsUpdateUseCase {
            override fun update(scope: CoroutineScope) = Unit
            override fun cancel() = Unit
        })

        // runBlocking returns only after the refresh has finished saving.
        runBlocking { repository.refreshCurrencies() }

        // The poll's result is ignored. On timeout the next assertion fails and shows the null
        // value.
        waitUntil(5) { viewModel.lastEnabledSpotMarketSymbol.value != null }
        assertEquals("USDT_IRT", viewModel.lastEnabledSpotMarketSymbol.value)
    }
}
