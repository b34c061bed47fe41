/*
 * Before each test, fills a CurrencyRepositoryImpl's in-memory Room store from the test server by
 * refreshing both currencies and market prices. It then has SelectCurrencyViewModel start
 * collecting from that store. Tests switch the filter with filterCurrencies and read rows from the
 * Loaded state. loaded casts directly, so any other state fails the test with a
 * ClassCastException.
 */
package com.lorrinia.extfunctions.deposit

import android.app.Application
import androidx.room.Room
import com.lorrinia.extfunctions.currency.data.CurrencyApi
import com.lorrinia.extfunctions.currency.data.CurrencyRepositoryImpl
import com.lorrinia.extfunctions.currency.data.database.CurrencyDatabase
import com.lorrinia.extfunctions.getSharedPreferencesInstance
import com.lorrinia.extfunctions.model.MarketsDrawerState
import com.lorrinia.extfunctions.setSharedPreferences
import com.lorrinia.testing.TestServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The currency/market picker's data: the real currency repository against the exchange stand-in. */
@RunWith(RobolectricTestRunner::class)
class SelectCurrencyViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var db: CurrencyDatabase
    private lateinit var viewModel: SelectCurrencyViewModel

    @Before
    fun setUp() = runBlocking {
        setSharedPreferences(getSharedPreferencesInstance(app))
        val api = TestServer.appRetrofit().create(CurrencyApi::class.java)
        db = Room.inMemoryDatabaseBuilder(app, CurrencyDatabase::class.java).allowMainThreadQueries().build()
        val repository = CurrencyRepositoryImpl(api, db.currencyDao())
        // Both refreshes finish before the view model is built, so its first collection already
        // has currencies and prices.
        repository.refreshCurrencies()
        repository.refreshMarketsPrice()
        viewModel = SelectCurrencyViewModel(repository)
        viewModel.collectCurrencies()
    }

    @After
    fun tearDown() = db.close()

    private fun loaded() = (viewModel.state.value as MarketsDrawerState.Loaded).currencies

    @Test
    fun theWalletPickerListsCurrenciesWithTheirPrices() {
        viewModel.filterCurrencies(WALLET_CURRENCY)
        val rows = loaded()
        assertTrue(rows.isNotEmpty())
        assertTrue(rows.all { it.isCurrency })
        // At least one BTC row must carry a non-empty primary price, which shows that prices were
        // joined onto currencies.
        assertTrue(rows.any { it.symbol == "BTC" && !it.primaryPrice().isNullOrEmpty() })
    }

    @Test
    fun theMarketFilterListsEveryMarketAndMarksTheChosenOnes() {
        viewModel.filterCurrencies(HISTORY_MARKET)
        val first = loaded().first()
        // Selection takes two steps: a temporary choice, which setSelectedMarketIds then commits.
        viewModel.setTempSelectedMarketIds(first.id)
        viewModel.setSelectedMarketIds()
        viewModel.filterCurrencies(ORDER_FILTER)

        val rows = loaded()
        // ORDER_FILTER lists only markets, so no row is a currency, and the id committed under
        // HISTORY_MARKET must be marked selected on every row that has it.
        assertTrue(rows.none { it.isCurrency })
        val chosen = rows.filter { it.id == first.id }
        assertTrue(chosen.isNotEmpty() && chosen.all { it.isSelected == true })
    }
}
