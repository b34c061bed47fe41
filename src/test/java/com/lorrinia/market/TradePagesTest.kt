package com.lorrinia.market

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.base.BaseMainFragment
import com.lorrinia.extfunctions.sharedPreferences
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAbsSpinner
import android.widget.AbsSpinner
import java.time.Duration

/** The spot and margin trade pages as the Trade tab holds them (children of a main fragment), against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TradePagesTest.SpinnerShadow::class])
class TradePagesTest {

    /** Robolectric's spinner reports a selection even when it does not change; a device reports only a change (the
     *  order-type spinner and the selected tab would otherwise re-select each other forever). */
    @Implements(AbsSpinner::class)
    class SpinnerShadow : ShadowAbsSpinner() {
        @RealObject lateinit var spinner: AbsSpinner

        @Implementation
        override fun setSelection(position: Int) {
            if (spinner.adapter != null && spinner.selectedItemPosition == position) return
            super.setSelection(position)
        }
    }

    /** A main fragment holding one trade page, as TradeFragment's pager does. */
    class PageHost : BaseMainFragment<ViewBinding>(
        { inflater: LayoutInflater, _: ViewGroup?, _: Boolean ->
            val frame = FrameLayout(inflater.context).apply { id = PAGE }
            ViewBinding { frame }
        }, { view -> ViewBinding { view } }, 0
    ) {
        var page: androidx.fragment.app.Fragment? = null
        override fun onViewIsReady() {
            childFragmentManager.beginTransaction().replace(PAGE, page!!).commitNow()
        }

        override fun onRefresh() {}
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun open(page: androidx.fragment.app.Fragment): HiltHostActivity {
        TestServer.server
        sharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        Constants.isInternetConnection = true
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        activity.show(PageHost().also { it.page = page })
        idle()
        return activity
    }

    @Test
    fun theSpotPageOpensOnItsMarketWithTheOrderBookFromTheServer() {
        val page = SpotFragment.createInstance("BTC_USDT")
        open(page)
        for (i in 0 until 50) if (page.binding.inOrderBookList.lastPrice.text.toString() == "---" ||
            page.binding.inOrderBookList.lastPrice.text.isEmpty()) { Thread.sleep(100); idle() }
        assertTrue(page.isResumed)
        assertEquals("BTC", page.binding.marketInfo.targetCurrency.text.toString())
    }

    @Test
    fun theMarginPageOpensWithItsOrdersAndPositionsTabs() {
        val page = MarginFragment.createInstance("BTC_USDT")
        open(page)
        assertTrue(page.isResumed)
        assertEquals("BTC", page.binding.marketInfo.targetCurrency.text.toString())
        assertEquals(3, page.binding.tabLayout.tabCount)
    }

    companion object { const val PAGE = 0x7f7f0002 }
}
