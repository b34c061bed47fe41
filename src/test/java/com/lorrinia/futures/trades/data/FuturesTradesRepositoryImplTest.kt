/*
 * Robolectric tests of FuturesTradesRepositoryImpl, which pairs the REST FuturesTradesApi with a
 * FuturesTradesSocketClient built on the same OkHttpClient. The first test submits a market buy
 * and takes the first trade the repository's last-trade flow yields for that market. The second
 * gives both parts a client whose every call fails, runs FuturesTradeLastTradeUseCase in its own
 * scope, and expects its state to end in Error. The global Constants.isInternetConnection is
 * restored afterwards.
 */
package com.lorrinia.futures.trades.data

import com.google.gson.Gson
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.futures.trade.data.FuturesTradeApi
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderRequestModel
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType
import com.lorrinia.futures.trade.domain.use_case.FuturesTradeLastTradeUseCase
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException
import java.math.BigDecimal

/**
 * Robolectric creates a plain Application instead of the one the manifest names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FuturesTradesRepositoryImplTest {

    /**
     * One client carrying ServerSetting.interceptor, shared by the Retrofit instance and the
     * socket client.
     */
    private val client = OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor).build()
    private val retrofit = TestServer.retrofit(client)

    @Test
    fun aSubmittedMarketOrderBecomesTheMarketsLastTrade() = runBlocking {
        val token = TestServer.server.token()
        retrofit.create(FuturesTradeApi::class.java).submitOrder(
            token,
            FuturesTradeOrderRequestModel("0.012", "ETH_USDT", FuturesTradeOrderType.MARKET.key, null, FuturesTradeOrderSide.BUY.key)
        )
        val repository = FuturesTradesRepositoryImpl(retrofit.create(FuturesTradesApi::class.java), FuturesTradesSocketClient(client, Gson()))
        // first() stops collecting after one trade. withTimeout throws after ten seconds if none
        // arrives.
        val trade = withTimeout(10_000) { repository.getLastTradeFlow("ETH_USDT").first() }
        // compareTo ignores scale, so "0.012" and "0.0120" match, while BigDecimal.equals would
        // call them different.
        assertEquals(0, trade.amount.compareTo(BigDecimal("0.012")))
        assertEquals(FuturesTradeOrderSide.BUY, trade.orderSide)
    }

    @Test
    fun aLastTradeFeedThatFailsOfflineEndsInAnError() {
        val online = Constants.isInternetConnection
        Constants.isInternetConnection = false
        try {
            // This interceptor throws on every call, so both the REST request and the socket
            // connection fail without touching the network.
            val offline = OkHttpClient.Builder().addInterceptor { throw IOException("offline") }.build()
            val useCase = FuturesTradeLastTradeUseCase(
                FuturesTradesRepositoryImpl(TestServer.retrofit(offline).create(FuturesTradesApi::class.java), FuturesTradesSocketClient(offline, Gson()))
            )
            // A scope with its own Job, not tied to the test. cancelLoading stops the work at the
            // end.
            useCase.loadLastTrade(CoroutineScope(Job()), "ETH_USDT")
            // takeIf turns Loading into null, so the poll runs until the first other state, and
            // that state must be Error.
            assertTrue(await(10) { useCase.lastTradeStateFlow.value.takeIf { it !is DataState.Loading } } is DataState.Error)
            useCase.cancelLoading()
        } finally {
            // Restored even when the assertion fails, so later tests see the original flag.
            Constants.isInternetConnection = online
        }
    }
}
