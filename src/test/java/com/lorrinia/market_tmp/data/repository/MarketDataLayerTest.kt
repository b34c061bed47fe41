/*
 * Exercises the market_tmp API and repositories against the test server. Before every test it
 * signs in again and builds a fresh MarketAPI, so no test depends on another's session. The tests
 * cover cached market information, adding and removing a favourite, a remote-storage round trip
 * through its use cases, and parsing of recent trades. The repositories publish their results as
 * LiveData, and the tests read those values right after the suspend call returns.
 */
package com.lorrinia.market_tmp.data.repository

import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.currency_prices.domain.DeleteFavModel
import com.lorrinia.extfunctions.currency_prices.domain.SubmitFavReqModel
import com.lorrinia.home.data.RemoteStorageRepositoryImpl
import com.lorrinia.home.domain.use_cases.GetRemoteStorageUseCase
import com.lorrinia.home.domain.use_cases.SetRemoteStorageUseCase
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.model.NotifyLater
import com.lorrinia.testing.TestServer
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The market_tmp data layer (MarketAPI and its repositories) against the exchange server stand-in, as the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MarketDataLayerTest {

    private lateinit var api: MarketAPI

    @Before
    fun setUp() {
        TestServer.signIn()
        api = TestServer.api()
    }

    @Test
    fun marketInformationListsTheServersMarkets() = runBlocking {
        // body()!! makes an empty response fail the test at this point rather than later.
        val markets = api.getMarketInformationCached().body()!!
        assertTrue(markets.any { it.symbol == "BTC_USDT" })
    }

    @Test
    fun favouriteAddedThenRemoved() = runBlocking {
        val repository = FavRepository(api)
        // The favourites list must already reflect the add when submitFavCurrencies returns, and
        // the removal when deleteFavCurrencies returns.
        repository.submitFavCurrencies(SubmitFavReqModel(listOf("ETH")))
        assertTrue(repository.favCurrencyList.value!!.favorites.any { it.symbol == "ETH" })
        repository.deleteFavCurrencies(DeleteFavModel("ETH"))
        assertFalse(repository.favCurrencyList.value!!.favorites.any { it.symbol == "ETH" })
    }

    @Test
    fun remoteStorageSetIsReadBack() = runBlocking {
        val repository = RemoteStorageRepositoryImpl(api)
        // last() collects the flow to its final emission, so the write has finished before the
        // read below.
        SetRemoteStorageUseCase(repository).invoke(NotifyLater.EMAIL_BAR_CLOSED_COUNT.param, "1").last()
        // The cast throws if the read ended in anything other than Success, which fails the test.
        val stored = GetRemoteStorageUseCase(repository).invoke().last() as DataState.Success
        val entry = stored.data.body()!!.remoteStorageList!!.first { it.param == NotifyLater.EMAIL_BAR_CLOSED_COUNT }
        assertEquals("1", entry.value)
    }

    @Test
    fun aParsedTradeListIsSpot() = runBlocking {
        val repository = OrderBookRepository(api)
        repository.getRecentlyTrade("BTC_USDT")
        // getRecentlyTrade fills recentlyListLiveData, and a list parsed by this repository is
        // expected to be flagged as spot.
        assertTrue(repository.recentlyListLiveData.value!!.isSpot)
    }
}
