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
import com.lorrinia.market.bottomsheet.ReverseConfirmationBottomSheet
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

/** Reversing a long where the exchange lends no base currency (so no short can be opened) shows the borrowable error. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpinnerShadow::class])
class ReverseBorrowableErrorDialogTest {

    private fun waitUntil(done: () -> Boolean) {
        for (i in 0 until 300) if (!done()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    @Test
    fun reversingALongWhoseBaseIsNotLentShowsTheErrorAndReversesNothing() {
        val app = RuntimeEnvironment.getApplication()
        TestServer.server
        sharedPreferences = app.getSharedPreferences("test", Context.MODE_PRIVATE)
        setToken(TestServer.server.token())
        Constants.isInternetConnection = true
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(
            app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test").setProjectId("test").build()
        )
        GTMEvents.setInit()
        // a long on BTC_IRT, where the stand-in lends toman only
        val repository = MarketRepository(
            Retrofit.Builder().baseUrl("https://api-web.exchange.example/")
                .client(OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor).build())
                .addConverterFactory(GsonConverterFactory.create()).build().create(MarketAPI::class.java)
        )
        runBlocking {
            repository.setTransferAmountsToMargin(TransferToMarginRequestModel(BigDecimal.ZERO, "IRT", "BTC_IRT", BigDecimal("20000000")))
            repository.submitMarketOrder(
                OrderTypeRequest.Market(BigDecimal("0.005"), SideType.BUY, BigDecimal("5000000"), 4L, MarketType.ISOLATED_MARGIN)
            ).last()
        }
        val page = MarginFragment.createInstance("BTC_IRT")
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        activity.show(TradePagesTest.PageHost().also { it.page = page })
        val margin = ViewModelProvider(activity)[MarginViewModel::class.java]
        fun position() = margin.marginPositionState.value?.takeIf { !it.loading }?.wallets?.firstOrNull { it.pair.symbol == "BTC_IRT" }
        waitUntil { position() != null }
        val tab = page.childFragmentManager.fragments.filterIsInstance<PositionsMarginFragment>().single()
        waitUntil { tab.positionsAdapter.positionList.any { it.pair.symbol == "BTC_IRT" } }

        val adapter = tab.positionsAdapter
        val row = adapter.onCreateViewHolder(FrameLayout(tab.requireContext()), 0)
        adapter.onBindViewHolder(row, adapter.positionList.indexOfFirst { it.pair.symbol == "BTC_IRT" })
        row.binding.btnReversePosition.performClick()
        waitUntil { activity.supportFragmentManager.fragments.any { it is ReverseBorrowableErrorDialog } }

        assertTrue(activity.supportFragmentManager.fragments.any { it is ReverseBorrowableErrorDialog })
        assertTrue(page.childFragmentManager.fragments.none { it is ReverseConfirmationBottomSheet })
        assertEquals(true, position()!!.isLong)
    }
}
