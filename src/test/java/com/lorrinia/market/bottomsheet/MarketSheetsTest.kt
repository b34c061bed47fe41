/*
 * Drives the market's small sheets on a host activity or the price-alert screen. The disclaimer
 * sheet sends its acceptance and closes. The price source sheet returns its choice as a fragment
 * result. The alert type and inform-method sheets write into PriceAlertViewModel. login stores a
 * chosen test user's token, so each test picks its user. Every click is followed by idle(), so
 * dialog and view-model updates run before the assertions.
 */
package com.lorrinia.market.bottomsheet

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lorrinia.activities.PriceAlertActivity
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.getSharedPreferencesInstance
import com.lorrinia.extfunctions.setSharedPreferences
import com.lorrinia.extfunctions.setToken
import com.lorrinia.market.R
import com.lorrinia.market.viewmodel.PriceAlertViewModel
import com.lorrinia.market_tmp.domain.entities.chart.ChartPriceSource
import com.lorrinia.market_tmp.model.enums.InformMethods
import com.lorrinia.market_tmp.model.enums.TriggerSide
import com.lorrinia.market_tmp.model.enums.TriggerType
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.idle
import com.lorrinia.testing.waitUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The market's small sheets: trading disclaimer, chart price source, and the price alert's type and inform-method sheets. */
@RunWith(RobolectricTestRunner::class)
class MarketSheetsTest {

    /**
     * The shared preferences instance is installed before setToken stores the token; the user
     * number selects which server token is used.
     */
    private fun login(user: Int) {
        setSharedPreferences(getSharedPreferencesInstance(RuntimeEnvironment.getApplication()))
        setToken(TestServer.server.tokenOf(user))
        Constants.isInternetConnection = true
    }

    @Test
    fun acceptingTheTradingDisclaimerRecordsItOnTheServerAndClosesTheSheet() {
        login(4)
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        val sheet = DisclaimerBottomSheet()
        sheet.show(activity.supportFragmentManager, "disclaimer")
        idle()
        sheet.binding.submitDisclaimerButton.performClick()
        // Polls up to five times for the sheet's removal.
        waitUntil(5) { !sheet.isAdded }
        assertFalse(sheet.isAdded)
        // Asked with user 4's token, the same user that accepted.
        val disclaimers = OkHttpClient().newCall(
            Request.Builder().url(TestServer.server.baseUrl() + "r/disclaimerv2/?market_symbol=PAXG_USDT")
                .header("Authorization", TestServer.server.tokenOf(4)).build()
        ).execute().body!!.string()
        // Spaces are stripped so "data": [] also matches. The body is the assertion message, so a
        // failure shows it.
        assertTrue(disclaimers, disclaimers.replace(" ", "").contains("\"data\":[]"))
    }

    @Test
    fun thePriceSourceSheetReturnsThePickedSource() {
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        var picked: String? = null
        // Registered on the activity's manager under REQUEST_KEY; picked stays null if no result
        // arrives.
        activity.supportFragmentManager.setFragmentResultListener(DetailsMarketPriceSourceBottomSheet.REQUEST_KEY, activity) { _, result ->
            picked = result.getString(DetailsMarketPriceSourceBottomSheet.RESULT_PRICE_SOURCE)
        }
        val sheet = DetailsMarketPriceSourceBottomSheet.createInstance(ChartPriceSource.LAST_PRICE)
        sheet.show(activity.supportFragmentManager, "source")
        idle()
        // Created with LAST_PRICE, the sheet marks that row as checked.
        assertEquals(View.VISIBLE, sheet.binding.ivCheckLastPrice.visibility)
        sheet.binding.rowMarkPrice.performClick()
        idle()
        assertEquals(ChartPriceSource.MARK_PRICE.name, picked)
        // Picking a row also dismisses the sheet.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun theAlertTypeAndInformMethodSheetsSetTheAlertBeingWritten() {
        login(1)
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(
            PriceAlertActivity::class.java, Intent(app, PriceAlertActivity::class.java).putExtra("marketSymbol", "USDT_IRT")
        ).setup().get()
        val alerts = ViewModelProvider(screen)[PriceAlertViewModel::class.java]

        screen.findViewById<View>(R.id.llAlarmType).performClick()
        idle()
        // These alert sheets are dialogs rather than fragments, so the latest shown dialog is the
        // one just opened.
        val type = ShadowDialog.getLatestDialog() as PriceAlertTypeBottomSheet
        type.findViewById<View>(R.id.clPercentMore)!!.performClick()
        idle()
        assertFalse(type.isShowing)
        assertEquals(TriggerType.PRICE_PERCENT_CHANGE, alerts.triggerType.value)
        assertEquals(TriggerSide.MORE, alerts.triggerSide.value)
        // A percent-change trigger shows the percentage input.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.inEditTextPercentageChange).visibility)

        screen.findViewById<View>(R.id.clNotifType).performClick()
        idle()
        val inform = ShadowDialog.getLatestDialog() as InformMethodsBottomSheet
        // SMS toggles, so the expected result depends on whether it was chosen before: chosen
        // before means absent after, and the reverse.
        val hadSms = alerts.informMethods.value.orEmpty().contains(InformMethods.SMS)
        inform.findViewById<View>(R.id.clSMS)!!.performClick()
        idle()
        assertEquals(!hadSms, alerts.informMethods.value.orEmpty().contains(InformMethods.SMS))
        // The label lists the chosen methods by their persianName.
        assertEquals(!hadSms, screen.findViewById<TextView>(R.id.informMethodeLabel).text.contains(InformMethods.SMS.persianName))
    }
}
