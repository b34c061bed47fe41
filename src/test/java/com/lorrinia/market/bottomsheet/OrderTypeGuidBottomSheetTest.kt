package com.lorrinia.market.bottomsheet

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.SideType
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.OrderType
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.TestServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The order-type guide: choosing another order type's tab loads that type's guide from the CMS stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderTypeGuidBottomSheetTest {

    private fun <T : Any> await(check: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun SharedViewModel.guide() =
        (orderTypeDialogInfoLiveData.value as? DataState.Success)?.data?.content

    @Test
    fun choosingTheMarketTabShowsTheMarketOrderGuide() {
        TestServer.server
        Constants.isInternetConnection = true
        // a tab choice reports itself to analytics, which the app's start does not set up yet
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(
            app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test").setProjectId("test").build()
        )
        GTMEvents.setInit()
        val host = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        val shared = ViewModelProvider(host)[SharedViewModel::class.java]
        val sheet = OrderTypeGuidBottomSheet.createInstance(MarketType.SPOT, OrderType.LIMIT, SideType.BUY)
        sheet.show(host.supportFragmentManager, "guide")
        assertEquals("A limit order rests in the order book at your price.", await { shared.guide() })

        val tabs = sheet.binding.tabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == OrderType.MARKET.typeId }.select()
        await { shared.guide()?.takeIf { it.startsWith("A market order") } }
    }
}
