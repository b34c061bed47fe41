/*
 * Builds FuturesSharePositionViewModel over margin, futures-market and trade repositories that
 * share one client and one Retrofit aimed at the test server. It initializes with no position and
 * checks the view model's three state holders. The referral code is polled until it is set, which
 * shows the server reply has been applied. Only then are livePrice and shareImageUrls read, so
 * they have had the same time to change.
 */
package com.lorrinia.futures.position.presentation.viewmodels

import android.app.Application
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.di.AppModule
import com.lorrinia.extfunctions.getSharedPreferencesInstance
import com.lorrinia.extfunctions.setSharedPreferences
import com.lorrinia.extfunctions.setToken
import com.lorrinia.futures.markets.core.FuturesMarketsModule
import com.lorrinia.futures.markets.data.FuturesMarketsApi
import com.lorrinia.futures.markets.data.FuturesMarketsPricesSocketClient
import com.lorrinia.futures.markets.data.FuturesMarketsRepositoryImpl
import com.lorrinia.futures.trade.data.FuturesTradeApi
import com.lorrinia.futures.trade.data.FuturesTradeRepositoryImpl
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.data.repository.MarginMarketRepository
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What the share sheet prints on the image: the user's referral code from the server; no position, no live price. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FuturesSharePositionViewModelTest {

    @Test
    fun theReferralCodeComesFromTheServerAndNoPositionGivesNoLivePrice() {
        val app: Application = RuntimeEnvironment.getApplication()
        setSharedPreferences(getSharedPreferencesInstance(app))
        Constants.isInternetConnection = true
        setToken(TestServer.server.token())
        val gson = AppModule.provideGson()
        val client = TestServer.appClient()
        val retrofit = TestServer.appRetrofit(client)
        // The same margin repository goes both to the view model and into the trade repository.
        val margin = MarginMarketRepository(retrofit.create(MarketAPI::class.java))
        val viewModel = FuturesSharePositionViewModel(
            margin,
            FuturesMarketsRepositoryImpl(
                retrofit.create(FuturesMarketsApi::class.java),
                FuturesMarketsModule.provideDao(FuturesMarketsModule.provideDatabase(app)),
                FuturesMarketsPricesSocketClient(client, gson)
            ),
            FuturesTradeRepositoryImpl(retrofit.create(FuturesTradeApi::class.java), margin)
        )
        // Passing null means the view model has no position, so it has no market whose price it
        // could follow.
        viewModel.initialize(null)
        // The code arrives after initialize returns, so the test polls instead of reading it at
        // once.
        waitUntil { viewModel.referralCode.value.isNotEmpty() }
        assertEquals("TEST42", viewModel.referralCode.value)
        // With no position there is no market to follow, so livePrice stays null even after the
        // server call has finished.
        assertNull(viewModel.livePrice.value)
        // the CMS holds no share images, so the pages go without a background
        assertEquals(emptyList<String>(), viewModel.shareImageUrls.value)
    }
}
