package com.lorrinia.market.bottom_bar.fragments.position_list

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
import com.lorrinia.market.bottomsheet.ClosePositionBottomSheet
import com.lorrinia.market.bottomsheet.ReverseConfirmationBottomSheet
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A margin long's row on the margin page: closed through the close sheet, or reversed where its base is not lent. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpinnerShadow::class])
class PositionRowSheetsTest {

    private lateinit var activity: HiltHostActivity
    private lateinit var page: MarginFragment
    private lateinit var tab: PositionsMarginFragment

    private fun waitUntil(done: () -> Boolean) {
        for (i in 0 until 300) if (!done()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    @Before
    fun signIn() {
        val app = RuntimeEnvironment.getApplication()
        TestServer.server
        sharedPreferences = app.getSharedPreferences("test", Context.MODE_PRIVATE)
        setToken(TestServer.server.token())
        Constants.isInternetConnection = true
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(
            app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test").setProjectId("test").build()
        )
        GTMEvents.setInit()
    }

    private fun position(symbol: String) = ViewModelProvider(activity)[MarginViewModel::class.java].marginPositionState.value
        ?.takeIf { !it.loading }?.wallets?.firstOrNull { it.pair.symbol == symbol }

    /** A long of 0.005 base on [symbol] (funds moved in and [borrow] quote lent), its margin page open; its row, bound. */
    private fun openLongRow(symbol: String, marketId: Long, transfer: String, borrow: String): NewPositionsAdapter.PositionsHolder {
        val repository = MarketRepository(
            Retrofit.Builder().baseUrl("https://api-web.exchange.example/")
                .client(OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor).build())
                .addConverterFactory(GsonConverterFactory.create()).build().create(MarketAPI::class.java)
        )
        runBlocking {
            repository.setTransferAmountsToMargin(TransferToMarginRequestModel(BigDecimal.ZERO, symbol.substringAfter('_'), symbol, BigDecimal(transfer)))
            repository.submitMarketOrder(
                OrderTypeRequest.Market(BigDecimal("0.005"), SideType.BUY, BigDecimal(borrow), marketId, MarketType.ISOLATED_MARGIN)
            ).last()
        }
        page = MarginFragment.createInstance(symbol)
        activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        activity.show(TradePagesTest.PageHost().also { it.page = page })
        waitUntil { position(symbol) != null }
        tab = page.childFragmentManager.fragments.filterIsInstance<PositionsMarginFragment>().single()
        waitUntil { tab.positionsAdapter.positionList.any { it.pair.symbol == symbol } }
        val adapter = tab.positionsAdapter
        return adapter.onCreateViewHolder(FrameLayout(tab.requireContext()), 0)
            .also { adapter.onBindViewHolder(it, adapter.positionList.indexOfFirst { p -> p.pair.symbol == symbol }) }
    }

    @Test
    fun aPositionClosedFromItsRowLeavesTheServerAndShowsTheSuccessDialog() {
        // under 1000 USDT, so the sheet asks for no price range
        openLongRow("BTC_USDT", 1L, "200", "100").binding.btnClosePosition.performClick()
        waitUntil { tab.childFragmentManager.fragments.any { it is ClosePositionBottomSheet } }
        tab.childFragmentManager.fragments.filterIsInstance<ClosePositionBottomSheet>().single().binding.tvClosePosition.performClick()
        waitUntil { tab.childFragmentManager.fragments.any { it is SuccessClosePositionDialogFragment } && position("BTC_USDT") == null }

        val success = tab.childFragmentManager.fragments.filterIsInstance<SuccessClosePositionDialogFragment>().single()
        assertEquals("BTC_USDT", success.marketSymbol)
        assertTrue(tab.childFragmentManager.fragments.none { it is ClosePositionBottomSheet })
        assertEquals(null, position("BTC_USDT"))
    }

    @Test
    fun reversingALongWhoseBaseIsNotLentShowsTheErrorAndReversesNothing() {
        // the stand-in lends toman only on BTC_IRT, so the long can't become a short
        openLongRow("BTC_IRT", 4L, "20000000", "5000000").binding.btnReversePosition.performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is ReverseBorrowableErrorDialog } }

        assertTrue(activity.supportFragmentManager.fragments.any { it is ReverseBorrowableErrorDialog })
        assertTrue(page.childFragmentManager.fragments.none { it is ReverseConfirmationBottomSheet })
        assertEquals(true, position("BTC_IRT")!!.isLong)
    }
}
