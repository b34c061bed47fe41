package com.lorrinia.market

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.MarketsUIEvent
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.extfunctions.isCurrenciesDataRefreshed
import com.lorrinia.extfunctions.setToken
import com.lorrinia.extfunctions.sharedPreferences
import com.lorrinia.extfunctions.databinding.TradeLayoutBinding
import com.lorrinia.market.dialog.ShowConfirmDialog
import com.lorrinia.market.repository.MarketAPI
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.model.OrderType
import com.lorrinia.market_tmp.model.StateSubmitType
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.SpinnerShadow
import com.lorrinia.testing.TestServer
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

/** The spot page's market, stop-limit and OCO orders, typed on the live page and sent to the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpinnerShadow::class])
class SpotOrderTypesTest {

    private val api by lazy {
        Retrofit.Builder().baseUrl("https://api-web.exchange.example/")
            .client(OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(MarketAPI::class.java)
    }

    private fun orders(type: OrderType) = runBlocking {
        api.userOrder(TestServer.server.token(), mapOf("order_type" to type.typeId, "page_size" to 100)).body()!!.orders
    }

    private fun activeStopPrices() = runBlocking { api.stopLimitOrder(TestServer.server.token(), true, 100, 1, 0, true) }.body()!!
        .getAsJsonArray("orders").map { it.asJsonObject["stop_price"].asDouble }

    @Test
    fun aMarketBuyTypedOnTheSpotPageIsFilledByTheServer() {
        val before = orders(OrderType.MARKET).map { it.id }
        // the market form checks the amount against the total it would spend, so both are typed
        placeOrder(spinnerPosition = 1) {
            inEditTextAmount.input.setText("0.001")
            inEditTextTotalPrice.input.setText("70")
        }
        val placed = orders(OrderType.MARKET).single { it.id !in before }
        // the page sends the amount it gets back from the total the typed amount costs in the book
        assertEquals(0, placed.filled_amount.toString().toBigDecimal().compareTo("0.001".toBigDecimal()))
    }

    @Test
    fun aStopLimitBuyTypedOnTheSpotPageWaitsOnTheServerForItsStopPrice() {
        placeOrder(spinnerPosition = 2) {
            inEditTextStopActivationPrice.input.setText("61000")
            inEditTextUnitPrice.input.setText("61100")
            inEditTextAmount.input.setText("0.001")
        }
        assertTrue(61000.0 in activeStopPrices())
    }

    @Test
    fun anOcoBuyTypedOnTheSpotPageRestsItsTargetLegOnTheServer() {
        placeOrder(spinnerPosition = 3) {
            inEditTextTargetPrice.input.setText("59000")
            inEditTextStopActivationPrice.input.setText("61500")
            inEditTextUnitPrice.input.setText("61600")
            inEditTextAmount.input.setText("0.001")
        }
        assertTrue(orders(OrderType.OCO).any { it.is_part_of_oco && it.price == 59000.0 })
        assertTrue(61500.0 in activeStopPrices())
    }

    /** Opens the spot page logged in, picks the order type in its spinner, types the values, presses buy and confirms. */
    private fun placeOrder(spinnerPosition: Int, type: TradeLayoutBinding.() -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(
            app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test").setProjectId("test").build()
        )
        GTMEvents.setInit()
        sharedPreferences = app.getSharedPreferences("test", Context.MODE_PRIVATE)
        setToken(TestServer.server.token())
        Constants.isInternetConnection = true
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        // the app's activities load the currencies and markets when they start (BaseActivity.onStart); the page's order book
        // and head lines need them. The flag is process-wide, so an earlier test may have left it set.
        isCurrenciesDataRefreshed = false
        val markets = ViewModelProvider(activity)[MarketsViewModel::class.java]
        markets.onUIEvent(MarketsUIEvent.ActivityResume)
        waitUntil { isCurrenciesDataRefreshed }
        markets.onUIEvent(MarketsUIEvent.ActivityPause) // stops its price polling, as BaseActivity.onStop does
        val page = SpotFragment.createInstance("BTC_USDT")
        activity.show(TradePagesTest.PageHost().also { it.page = page })
        val viewModel = ViewModelProvider(page)[SpotViewModel::class.java]
        waitUntil { viewModel.market.value != null && viewModel.userBalance.value != null && viewModel.sellHeadLine.value != null }
        val trade = page.binding.inTradeLayout
        trade.orderSpinner.setSelection(spinnerPosition)
        waitUntil { viewModel.selectedTab.value?.ordinal == spinnerPosition }
        trade.type()
        shadowOf(Looper.getMainLooper()).idle()
        trade.tvSubmitOrder.performClick()
        waitUntil { page.childFragmentManager.fragments.any { it is ShowConfirmDialog } }
        page.childFragmentManager.fragments.filterIsInstance<ShowConfirmDialog>().single().binding.inSubmit.tvSubmitOrder.performClick()
        waitUntil { viewModel.submitState.value?.stateSubmit == StateSubmitType.SUCCESS }
        assertEquals(StateSubmitType.SUCCESS, viewModel.submitState.value?.stateSubmit)
    }

    /** Lets the page's calls to the server stand-in come back, for at most ten seconds. */
    private fun waitUntil(done: () -> Boolean) {
        for (i in 0 until 100) if (!done()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
    }
}
