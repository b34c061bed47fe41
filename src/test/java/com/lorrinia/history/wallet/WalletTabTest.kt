package com.lorrinia.history.wallet

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.setToken
import com.lorrinia.history.R
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.TestServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WalletTabTest {

    private lateinit var controller: ActivityController<HiltHostActivity>

    @Before
    fun signIn() {
        setToken(TestServer.server.token())
        Constants.isInternetConnection = true
    }

    @After
    fun closeScreens() { controller.pause().stop().destroy() }

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("never: $what")
    }

    private fun Fragment.all(): List<Fragment> =
        childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    @Test
    fun theSpotWalletListsTheServersCurrenciesAndItsSearchNarrowsThem() {
        controller = Robolectric.buildActivity(HiltHostActivity::class.java).setup()
        val wallet = WalletFragment()
        controller.get().show(wallet)
        lateinit var spot: WalletSpotFragment
        fun symbols() = ((spot.view?.findViewById<RecyclerView>(R.id.rv_wallet)?.adapter as? WalletAdapter)
            ?.currencyList?.map { it.currency_symbol }).orEmpty()
        waitFor("the spot wallet listed") {
            spot = wallet.all().filterIsInstance<WalletSpotFragment>().firstOrNull() ?: return@waitFor false
            symbols().containsAll(listOf("BTC", "USDT"))
        }

        spot.requireView().findViewById<EditText>(R.id.etSearchbar).setText("btc")
        waitFor("only bitcoin left") { symbols() == listOf("BTC") }
        assertTrue(spot.requireView().findViewById<EditText>(R.id.etSearchbar).text.isNotEmpty())
    }
}
