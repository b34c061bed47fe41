/*
 * Builds the drawer view model from AppModule's repositories, loads the market info, then switches
 * the currency tab, polling the Compose state between steps. The local await pumps the snapshot
 * system and the main looper itself, because the view model writes its state outside any
 * composition.
 */
package com.lorrinia.market.viewmodel

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import com.lorrinia.di.AppModule
import com.lorrinia.testing.TestServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Compose market drawer's view model with the repositories AppModule provides, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DrawerChangeMarketViewModelTest {

    /**
     * Polls for up to 10 seconds and throws AssertionError when that runs out, so a hang fails the
     * test instead of stalling it.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            // state written outside a composition reaches snapshotFlow once the global snapshot is applied
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theTetherTabListsOnlyTheUsdtMarkets() {
        // No sign-in is made in this test; the server object is only touched before the view model
        // is built.
        TestServer.server
        val viewModel = DrawerChangeMarketViewModel(AppModule.provideMarketRepository(), AppModule.provideFavRepository(), AppModule.provideOrdersRepository())
        viewModel.retryMarketInfo()
        await { viewModel.allMarketsState.value.list != null }
        viewModel.getMarketByCurrency(3)
        // Waiting for USDT_IRT to vanish tells the filtered list apart from the full list loaded
        // earlier. A non-null check would pass at once on the old list.
        await { viewModel.allMarketsState.value.list!!.none { it.symbol == "USDT_IRT" } }
        val symbols = viewModel.allMarketsState.value.list!!.map { it.symbol }
        assertTrue(symbols.toString(), "BTC_USDT" in symbols && symbols.all { it.endsWith("_USDT") })
    }
}
