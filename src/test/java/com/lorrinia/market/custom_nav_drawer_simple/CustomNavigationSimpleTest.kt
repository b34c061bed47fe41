/*
 * Opens the price-alert screen for USDT_IRT, slides its market drawer open, switches to the tether
 * tab and picks BTC_USDT. It then checks that the screen shows BTC and that the drawer has closed.
 * slide() runs the drawer's animation in 50 steps of computeScroll plus 20 ms of idling, one
 * simulated second in all. It is used both after opening and after picking.
 */
package com.lorrinia.market.custom_nav_drawer_simple

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.activities.PriceAlertActivity
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.getSharedPreferencesInstance
import com.lorrinia.extfunctions.setSharedPreferences
import com.lorrinia.extfunctions.setToken
import com.lorrinia.market.R
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.idle
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The price-alert screen's market drawer: its tether tab lists the server's tether markets, and a pick switches the screen. */
@RunWith(RobolectricTestRunner::class)
class CustomNavigationSimpleTest {

    /**
     * Up to 20 polls, one second apart.
     */
    private fun waitUntil(done: () -> Boolean) = com.lorrinia.testing.waitUntil(20, Duration.ofSeconds(1), done)

    @Test
    fun theDrawersTetherTabListsTetherMarketsAndAPickSwitchesTheScreensMarket() {
        val app = RuntimeEnvironment.getApplication()
        TestServer.server
        setSharedPreferences(getSharedPreferencesInstance(app))
        setToken(TestServer.server.token())
        Constants.isInternetConnection = true
        val screen = Robolectric.buildActivity(
            PriceAlertActivity::class.java, Intent(app, PriceAlertActivity::class.java).putExtra("marketSymbol", "USDT_IRT")
        ).setup().get()
        val drawer = screen.findViewById<DrawerLayout>(R.id.drawer_layout_detail_market)
        val list = screen.findViewById<RecyclerView>(R.id.drawerListRV)
        // The list must first fill from the server, before the drawer is opened.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }

        // the drawer slides in frame by frame (nothing draws under Robolectric, so its frames are run here)
        fun slide() = repeat(50) { drawer.computeScroll(); idle(Duration.ofMillis(20)) }
        // Clicking marketInfo starts the right-hand drawer opening.
        screen.findViewById<View>(R.id.marketInfo).performClick()
        slide()
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT))
        screen.findViewById<View>(R.id.rbTether).performClick()
        val adapter = list.adapter as NavigationMarketListAdapterSimple
        // Waits until the list has fully switched, with every row quoted in USDT.
        waitUntil { adapter.currentList.isNotEmpty() && adapter.currentList.all { it.quoteSymbol == "USDT" } }
        val tether = adapter.currentList
        assertTrue(tether.isNotEmpty())
        // The message lists every row, so a failure shows which quote slipped in.
        assertTrue(tether.joinToString { "${it.pairSymbol} ${it.quoteSymbol}" }, tether.all { it.quoteSymbol == "USDT" })

        // Laid out by hand so view holders exist.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // If BTC_USDT is absent, indexOfFirst gives -1, no holder is found and !! throws.
        list.findViewHolderForAdapterPosition(tether.indexOfFirst { it.pairSymbol == "BTC_USDT" })!!.itemView.performClick()
        waitUntil { screen.findViewById<TextView>(R.id.targetCurrency).text.toString() == "BTC" }
        slide()
        assertEquals("BTC", screen.findViewById<TextView>(R.id.targetCurrency).text.toString())
        // A pick also closes the drawer, once slide() has run its animation.
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT))
    }
}
