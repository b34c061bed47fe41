/*
 * Shows OrderTypeGuidBottomSheet for a spot limit buy and reads its guide text from the
 * activity-scoped SharedViewModel, where each load lands as a DataState. The first await checks
 * the limit guide. Selecting the tab tagged with the market order type's id should load another
 * guide, and the second await waits for its text.
 */
package com.lorrinia.market.bottomsheet

import androidx.lifecycle.ViewModelProvider
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.SideType
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.OrderType
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.await
import com.lorrinia.testing.startAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The order-type guide: choosing another order type's tab loads that type's guide from the CMS stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderTypeGuidBottomSheetTest {

    /**
     * Null unless the state is Success, so loading and error states keep await polling.
     */
    private fun SharedViewModel.guide() =
        (orderTypeDialogInfoLiveData.value as? DataState.Success)?.data?.content

    @Test
    fun choosingTheMarketTabShowsTheMarketOrderGuide() {
        TestServer.server
        Constants.isInternetConnection = true
        // a tab choice reports itself to analytics, which the app's start does not set up yet
        startAnalytics()
        val host = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        val shared = ViewModelProvider(host)[SharedViewModel::class.java]
        val sheet = OrderTypeGuidBottomSheet.createInstance(MarketType.SPOT, OrderType.LIMIT, SideType.BUY)
        sheet.show(host.supportFragmentManager, "guide")
        assertEquals("A limit order rests in the order book at your price.", await { shared.guide() })

        val tabs = sheet.binding.tabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == OrderType.MARKET.typeId }.select()
        // This await is the check: it fails if the market guide never arrives.
        await { shared.guide()?.takeIf { it.startsWith("A market order") } }
    }
}
