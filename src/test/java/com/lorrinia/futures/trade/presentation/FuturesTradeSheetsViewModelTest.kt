package com.lorrinia.futures.trade.presentation

import android.app.Application
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.getSharedPreferencesInstance
import com.lorrinia.extfunctions.setSharedPreferences
import com.lorrinia.extfunctions.setToken
import com.lorrinia.futures.trade.data.FuturesTradeApi
import com.lorrinia.futures.trade.data.FuturesTradeRepositoryImpl
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderRequestModel
import com.lorrinia.futures.trade.domain.use_case.FuturesSubmitLeverageUseCase
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.data.repository.MarginMarketRepository
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.await
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The leverage and disclaimer sheets' view models with the real trade repository, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FuturesTradeSheetsViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var repository: FuturesTradeRepositoryImpl

    @Before
    fun setUp() {
        setSharedPreferences(getSharedPreferencesInstance(app))
        Constants.isInternetConnection = true
        val retrofit = TestServer.appRetrofit()
        repository = FuturesTradeRepositoryImpl(
            retrofit.create(FuturesTradeApi::class.java), MarginMarketRepository(retrofit.create(MarketAPI::class.java))
        )
    }

    @Test
    fun aSubmittedLeverageBecomesTheMarketsLeverage() {
        setToken(TestServer.server.token())
        val viewModel = ChangeLeverageViewModel(FuturesSubmitLeverageUseCase(repository))
        viewModel.onEvent(FuturesChangeLeverageUIEvent.SubmitLeverage("BTC_USDT", 7.6f))
        val result = await { viewModel.submitLeverageLiveData.value?.peekContent()?.takeIf { it !is DataState.Loading } }
        // the leverage goes to the server truncated
        assertEquals(7f, (result as DataState.Success).data.leverage)
        assertEquals(7f, runBlocking { repository.getMarketConfig("BTC_USDT") }.leverage)
    }

    @Test
    fun acceptingTheDisclaimerOpensFuturesTrading() {
        val token = TestServer.server.tokenOf(4)
        setToken(token)
        val order = FuturesTradeOrderRequestModel("0.1", "ETH_USDT", "Limit", "1000", "Buy")
        assertTrue(runCatching { runBlocking { repository.submitOrder(order) } }.isFailure)

        val viewModel = FuturesDisclaimerViewModel(repository)
        val text = await { (viewModel.getDisclaimerLiveData.value as? DataState.Success)?.data }
        assertTrue(text.isNotBlank())
        viewModel.acceptDisclaimer()
        val accepted = await { viewModel.acceptDisclaimerLiveData.value?.peekContent()?.takeIf { it !is DataState.Loading } }
        assertTrue(accepted is DataState.Success)

        runBlocking { repository.submitOrder(order) }
    }
}
