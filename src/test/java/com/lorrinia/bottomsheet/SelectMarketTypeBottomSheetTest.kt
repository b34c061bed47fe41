/*
 * Builds the main shell, asks it through handleActionFromFragment to open the market-type sheet
 * for a fixed bitcoin model, and checks which market rows the sheet shows. Only the model is used,
 * with no token. Its markets map drives the assertions: TETHER and SWAP are true, so their rows
 * are visible; TOMAN and TDEX are false, so theirs are gone.
 */
package com.lorrinia.bottomsheet

import android.view.View
import com.lorrinia.R
import com.lorrinia.activities.MainBottomNavigationActivity
import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.extfunctions.main_class.CurrencyBaseInfoModel
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The market-type sheet as the main shell opens it for a currency. */
@RunWith(RobolectricTestRunner::class)
class SelectMarketTypeBottomSheetTest {

    /**
     * isSwappable and the SWAP entry are both true, while hasSpecialLeverageMarket and SPECIAL are
     * both false; the assertions mirror the map.
     */
    private val bitcoin = CurrencyBaseInfoModel(
        1, "بیت کوین", "BTC", isSwappable = true, isDexable = false, hasSpecialLeverageMarket = false,
        markets = mapOf(
            MarketFilterType.TOMAN to false, MarketFilterType.TETHER to true, MarketFilterType.SWAP to true,
            MarketFilterType.TDEX to false, MarketFilterType.SPECIAL to false
        )
    )

    @Test
    fun theShellOpensTheSheetWithTheRowsOfTheCurrencysMarkets() {
        // Reading the server makes sure it is running before the shell starts its requests.
        TestServer.server
        val shell = Robolectric.buildActivity(MainBottomNavigationActivity::class.java).setup().get()
        // The callback carries the action constant with the currency as its payload, the same
        // shape a fragment sends.
        shell.handleActionFromFragment(CallbackToMainModel(Constants.OPEN_SELECT_MARKET_TYPE_BOTTOM_SHEET, bitcoin))
        // The sheet is added by a fragment transaction, so the test waits until it has a view.
        val sheet = await {
            shell.supportFragmentManager.fragments.filterIsInstance<SelectMarketTypeBottomSheet>().firstOrNull()?.view
        }
        // only the rows of markets the currency has are offered
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.clSelectTomanMarket).visibility)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.clSelectTetherMarket).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.clSelectTDex).visibility)

        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.clSelectSwap).visibility)
        // a choice also reports itself to analytics (GTMEvents), which the app's start does not set up yet
    }
}
