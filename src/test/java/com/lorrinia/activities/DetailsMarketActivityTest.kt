package com.lorrinia.activities

import android.content.Intent
import com.lorrinia.activities.market_details.MarketDetailsSource
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.loadMarkets
import org.junit.Assert.assertEquals
import com.lorrinia.extfunctions.Constants
import com.lorrinia.testing.await
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The market details screen, opened from the trade tab for a spot market, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DetailsMarketActivityTest {

    @Test
    fun buyingFromTheDetailsHandsTheMarketBackToTheTradeTab() {
        TestServer.server
        // The screen is told it is online before it is created.
        Constants.isInternetConnection = true
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsMarketActivity::class.java)
            .putExtra("marketSymbol", "USDT_IRT")
        val controller = Robolectric.buildActivity(DetailsMarketActivity::class.java, intent).setup()
        val screen = controller.get()
        // Waits until the screen has resolved its market before clicking buy.
        await { screen.currentMarketState }
        screen.binding.inLayoutMarket.sellBuyButtons.buyButton.performClick()
        // The result intent is the one the screen passed to setResult.
        val result = shadowOf(screen).resultIntent
        assertEquals("USDT_IRT", result.getStringExtra("marketSymbol"))
        // The opening intent carried no MARKET_TYPE, so the SPOT value comes from the market the
        // screen resolved.
        assertEquals("SPOT", result.getStringExtra("MARKET_TYPE"))
        assertEquals("Buy", result.getStringExtra("sideType"))
    }

    /**
     * Builds the screen with both extras and drives it through setup to resumed.
     */
    private fun open(symbol: String, marketType: String) = Robolectric.buildActivity(
        DetailsMarketActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DetailsMarketActivity::class.java)
            .putExtra("marketSymbol", symbol).putExtra("MARKET_TYPE", marketType)
    ).setup().get()

    @Test
    fun aFuturesRequestForAMarketWithoutFuturesFallsBackToSpot() {
        TestServer.server
        val screen = open("USDT_IRT", "FUTURES")
        // await returns the state once it is non-null, so it can be inspected directly.
        val state = await { screen.currentMarketState }
        assertEquals(MarketDetailsSource.SPOT, state.source)
        assertEquals("USDT_IRT", state.symbol)
    }

    @Test
    fun aSpotMarketsDetailsShowItsChangeHighLowAndVolume() {
        TestServer.server
        Constants.isInternetConnection = true
        // The market list is loaded first through a host activity, before the details screen
        // opens.
        loadMarkets(Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()) // as the app's start does
        val details = open("BTC_USDT", "SPOT").binding.inLayoutMarket
        // Waits for the high value to fill, as the sign the figures are in. Checking the figures:
        // (60000 − 59000) / 59000 gives +1.69%, and 12.5 × 60000 gives 750,000.00.
        await { details.tvMostCurrencyValue.text.isNotEmpty() }
        // the stand-in's BTC_USDT: opened at 59000, now 60000, high 61000, low 58500, 12.5 BTC traded
        assertEquals(
            listOf("+1.69%", "61000", "58500", "12.500000", "750,000.00"),
            with(details) { listOf(tvPercentTargetCurrency, tvMostCurrencyValue, tvLeastCurrencyValue, tvVolumeTargetCurrencyValue, tvVolumeBaseCurrencyValue) }
                .map { it.text.toString() }
        )
    }
}
