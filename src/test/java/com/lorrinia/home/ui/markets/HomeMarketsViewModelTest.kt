/*
 * Builds HomeMarketsViewModel over a real CurrencyRepositoryImpl, fed by the test server's API and
 * an in-memory Room currency database, and checks its Loaded state: the size cap, search ordering
 * and the most-popular sort. Each test signs in and refreshes currencies and prices before the
 * view model exists. It then polls until the state holds a non-empty list, and only then sends UI
 * events.
 */
package com.lorrinia.home.ui.markets

import androidx.room.Room
import com.lorrinia.extfunctions.currency.data.CurrencyRepositoryImpl
import com.lorrinia.extfunctions.currency.data.database.CurrencyDatabase
import com.lorrinia.extfunctions.entities.enums.MarketSortType
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home markets list: the server's currencies through the real currency repository, at most ten. */
@RunWith(RobolectricTestRunner::class)
class HomeMarketsViewModelTest {

    private fun loadedViewModel(): HomeMarketsViewModel {
        val app = RuntimeEnvironment.getApplication()
        TestServer.signIn()
        val dao = Room.inMemoryDatabaseBuilder(app, CurrencyDatabase::class.java).allowMainThreadQueries().build().currencyDao()
        val repository = CurrencyRepositoryImpl(TestServer.api(), dao)
        // Both refreshes run to completion before the view model is constructed, so the wait below
        // only has to see the list appear.
        runBlocking {
            repository.refreshCurrencies()
            repository.refreshMarketsPrice()
        }

        val viewModel = HomeMarketsViewModel(app, repository)
        waitUntil { (viewModel.state.value as? HomeMarketsState.Loaded)?.currencies?.isNotEmpty() == true }
        return viewModel
    }

    /**
     * The cast has no safe call, so this throws if the state is anything other than Loaded when
     * read.
     */
    private fun loaded(viewModel: HomeMarketsViewModel) = (viewModel.state.value as HomeMarketsState.Loaded).currencies

    @Test
    fun listsAtMostTenOfTheServersCurrencies() {
        val viewModel = loadedViewModel()
        val all = (viewModel.state.value as HomeMarketsState.Loaded).currencies
        assertTrue(all.size in 1..10)
    }

    /** A search keeps the matches only, the exact symbol first (Tether's name also holds "eth"). */
    @Test
    fun aSearchPutsTheExactSymbolFirst() {
        val viewModel = loadedViewModel()
        viewModel.onUIEvent(HomeMarketsUIEvent.SearchTextChanged("ETH"))
        // The list shrinking below four entries is taken as the sign that the search was applied.
        waitUntil { loaded(viewModel).size < 4 }
        // distinct collapses repeated symbols, so each of "ETH" and "USDT" must appear, with ETH
        // ahead of USDT, and no other symbol may match.
        assertEquals(listOf("ETH", "USDT"), loaded(viewModel).map { it.symbol }.distinct())
    }

    /** The most-popular sort lists the popular currencies first, BTC then ETH, ahead of the rest. */
    @Test
    fun theMostPopularSortPutsThePopularCurrenciesFirst() {
        val viewModel = loadedViewModel()
        viewModel.onUIEvent(HomeMarketsUIEvent.SortOptionSelected(MarketSortType.MOST_POPULAR))
        // A set scrollToTopEvent is used as the signal that the sort has run before the first two
        // symbols are read.
        waitUntil { viewModel.scrollToTopEvent.value != null }
        assertEquals(listOf("BTC", "ETH"), loaded(viewModel).take(2).map { it.symbol })
    }
}
