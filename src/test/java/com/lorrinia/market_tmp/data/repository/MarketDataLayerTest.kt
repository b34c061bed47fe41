package com.lorrinia.market_tmp.data.repository

import android.content.Context
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.extfunctions.currency_prices.domain.DeleteFavModel
import com.lorrinia.extfunctions.currency_prices.domain.SubmitFavReqModel
import com.lorrinia.extfunctions.setToken
import com.lorrinia.extfunctions.sharedPreferences
import com.lorrinia.home.data.RemoteStorageRepositoryImpl
import com.lorrinia.home.domain.use_cases.GetRemoteStorageUseCase
import com.lorrinia.home.domain.use_cases.SetRemoteStorageUseCase
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.model.NotifyLater
import com.lorrinia.testing.TestServer
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The market_tmp data layer (MarketAPI and its repositories) against the exchange server stand-in, as the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class MarketDataLayerTest {

    private lateinit var api: MarketAPI

    @Before
    fun setUp() {
        val server = TestServer.server
        sharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        setToken(server.token())
        api = Retrofit.Builder()
            .baseUrl("https://api-web.exchange.example/")
            .client(OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MarketAPI::class.java)
    }

    @Test
    fun marketInformationListsTheServersMarkets() = runBlocking {
        val markets = api.getMarketInformationCached().body()!!
        assertTrue(markets.any { it.symbol == "BTC_USDT" })
    }

    @Test
    fun favouriteAddedThenRemoved() = runBlocking {
        val repository = FavRepository(api)
        repository.submitFavCurrencies(SubmitFavReqModel(listOf("ETH")))
        assertTrue(repository.favCurrencyList.value!!.favorites.any { it.symbol == "ETH" })
        repository.deleteFavCurrencies(DeleteFavModel("ETH"))
        assertFalse(repository.favCurrencyList.value!!.favorites.any { it.symbol == "ETH" })
    }

    @Test
    fun remoteStorageSetIsReadBack() = runBlocking {
        val repository = RemoteStorageRepositoryImpl(api)
        SetRemoteStorageUseCase(repository).invoke(NotifyLater.EMAIL_BAR_CLOSED_COUNT.param, "1").last()
        val stored = GetRemoteStorageUseCase(repository).invoke().last() as DataState.Success
        val entry = stored.data.body()!!.remoteStorageList!!.first { it.param == NotifyLater.EMAIL_BAR_CLOSED_COUNT }
        assertEquals("1", entry.value)
    }
}
