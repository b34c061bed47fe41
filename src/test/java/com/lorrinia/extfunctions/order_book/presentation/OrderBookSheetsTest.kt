/*
 * Shows the order book's aggregation and arrangement dialogs in a host activity and checks the
 * choices they list and what their callbacks receive. Each sheet takes its arguments and a
 * callback in its constructor. A click is expected both to call back and to dismiss the sheet.
 */
package com.lorrinia.extfunctions.order_book.presentation

import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.lorrinia.extfunctions.AppResources
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.testing.SheetHostActivity
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderBookSheetsTest {

    private val activity = Robolectric.buildActivity(SheetHostActivity::class.java).setup().get()

    @Test
    fun aggregationOffersFourStepsFromTheDefaultAndReturnsThePickedOne() {
        var picked: String? = null
        // With these arguments the listed steps start at 0.01, and each step is ten times the one
        // before.
        val sheet = AggregationBottomSheet(
            activity, AggregationBottomSheetArgs(BigDecimal("0.1"), BigDecimal("0.01"), false)
        ) { picked = it }
        sheet.show()

        val list = sheet.findViewById<LinearLayoutCompat>(com.lorrinia.extfunctions.R.id.precisionList)!!
        // Only TextView children count as steps, because the list may hold other views.
        val steps = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<TextView>()
        assertEquals(listOf("0.01", "0.1", "1", "10"), steps.map { it.text.toString() })

        steps[2].performClick()
        // compareTo is used because the picked string may carry a different scale from 1.
        assertEquals(0, BigDecimal(picked).compareTo(BigDecimal.ONE))
        assertFalse(sheet.isShowing)
    }

    @Test
    fun aggregationForTheUsdtIrtMarketOffersThreeSteps() {
        val sheet = AggregationBottomSheet(activity, AggregationBottomSheetArgs(BigDecimal.ONE, BigDecimal.ONE, true)) {}
        sheet.show()
        val list = sheet.findViewById<LinearLayoutCompat>(com.lorrinia.extfunctions.R.id.precisionList)!!
        // With the last flag true, as for the market named in the test, one step fewer is offered.
        assertEquals(3, (0 until list.childCount).count { list.getChildAt(it) is TextView })
    }

    @Test
    fun arrangementReportsTheChosenLayout() {
        val chosen = mutableListOf<SellOrBuy>()
        val sheet = ArrangementOrderListBottomSheet(activity, SellOrBuy.ALL) { chosen += it }
        sheet.show()

        // Starting from ALL, a click on justBuyLayout must report BUY exactly once.
        sheet.findViewById<LinearLayoutCompat>(AppResources.id.justBuyLayout)!!.performClick()

        assertEquals(listOf(SellOrBuy.BUY), chosen)
        assertFalse(sheet.isShowing)
    }
}
