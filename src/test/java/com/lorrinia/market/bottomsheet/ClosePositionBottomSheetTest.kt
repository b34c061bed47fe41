package com.lorrinia.market.bottomsheet

import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.setToken
import com.lorrinia.extfunctions.sharedPreferences
import com.lorrinia.market.MarginFragment
import com.lorrinia.market.TradePagesTest
import com.lorrinia.market.bottom_bar.fragments.position_list.PositionsMarginFragment
import com.lorrinia.market.dialog.SuccessClosePositionDialogFragment
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.TransferToMarginRequestModel
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.domain.OrderTypeRequest
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.SpinnerShadow
import com.lorrinia.testing.TestServer
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A margin position closed from its row on the margin page: the close sheet, then the success dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpinnerShadow::class])
class ClosePositionBottomSheetTest {

    private fun waitUntil(done: () -> Boolean) {
        for (i in 0 until 300) if (!done()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    @Test
    fun aPositionClosedFromItsRowLeavesTheServerAndShowsTheSuccessDialog() {
        val app = RuntimeEnvironment.getApplication()
        TestServer.server
        sharedPreferences = app.getSharedPreferences("test", Context.MODE_PRIVATE)
        setToken(TestServer.server.token())
        Constants.isInternetConnection = true
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(
            app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test").setProjectId("test").build()
        )
        GTMEvents.setInit()
        // a small long on BTC_USDT (under 1000 USDT, so the sheet asks for no price range)
        val repository = MarketRepository(
            Retrofit.Builder().baseUrl("https://api-web.exchange.example/")
                .client(OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor).build())
                .addConverterFactory(GsonConverterFactory.create()).build().create(MarketAPI::class.java)
        )
        runBlocking {
            repository.setTransferAmountsToMargin(TransferToMarginRequestModel(BigDecimal.ZERO, "USDT", "BTC_USDT", BigDecimal("200")))
            repository.submitMarketOrder(
                OrderTypeRequest.Market(BigDecimal("0.005"), SideType.BUY, BigDecimal("100"), 1L, MarketType.ISOLATED_MARGIN)
            ).last()
        }
        val page = MarginFragment.createInstance("BTC_USDT")
        Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
            .show(TradePagesTest.PageHost().also { it.page = page })
        val margin = ViewModelProvider(page.requireActivity())[MarginViewModel::class.java]
        fun btc() = margin.marginPositionState.value?.takeIf { !it.loading }?.wallets?.firstOrNull { it.pair.symbol == "BTC_USDT" }
        waitUntil { btc() != null }
        val tab = page.childFragmentManager.fragments.filterIsInstance<PositionsMarginFragment>().single()
        waitUntil { tab.positionsAdapter.positionList.any { it.pair.symbol == "BTC_USDT" } }

        val adapter = tab.positionsAdapter
        val row = adapter.onCreateViewHolder(FrameLayout(tab.requireContext()), 0)
        adapter.onBindViewHolder(row, adapter.positionList.indexOfFirst { it.pair.symbol == "BTC_USDT" })
        row.binding.btnClosePosition.performClick()
        waitUntil { tab.childFragmentManager.fragments.any { it is ClosePositionBottomSheet } }
        val sheet = tab.childFragmentManager.fragments.filterIsInstance<ClosePositionBottomSheet>().single()
        sheet.binding.tvClosePosition.performClick()
        waitUntil { tab.childFragmentManager.fragments.any { it is SuccessClosePositionDialogFragment } && btc() == null }

        val success = tab.childFragmentManager.fragments.filterIsInstance<SuccessClosePositionDialogFragment>().single()
        assertEquals("BTC_USDT", success.marketSymbol)
        assertTrue(tab.childFragmentManager.fragments.none { it is ClosePositionBottomSheet })
        assertEquals(null, btc())
    }
}
