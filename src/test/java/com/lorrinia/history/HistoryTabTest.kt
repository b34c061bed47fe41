/*
 * Tests the history screen inside HiltHostActivity. Orders are placed on the test server by raw
 * HTTP and canceled through HistoryRepositoryImp, so they become done orders. HistoryFragment is
 * then opened by a sticky HistoryEventBus event naming the tab and the market. The checks read the
 * paging adapters of nested fragments through waitFor, which runs the main looper and, on timeout,
 * lists every nested screen with its lifecycle state. Every activity controller is recorded so
 * that all of them are torn down after the test.
 */
package com.lorrinia.history

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.normal_order.CancelOrderModel
import com.lorrinia.history.data.HistoryRepositoryImp
import com.lorrinia.history.data.api.MarketAPI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.robolectric.android.controller.ActivityController
import com.lorrinia.extfunctions.HistoryEventBus
import com.lorrinia.extfunctions.setToken
import com.lorrinia.history.domain.order.normal.Order
import com.lorrinia.history.presentation.adapter.NormalOrderAdapter
import com.lorrinia.history.presentation.adapter.WalletAdapter
import com.lorrinia.history.presentation.pages.childs.WalletChildFragment
import com.lorrinia.history.presentation.pages.childs.normal_order.NormalOrderChildFragment
import com.lorrinia.history.presentation.pages.details.OrderHistoryFilterBottomSheet
import com.lorrinia.history.presentation.pages.details.item_normal_transaction.ItemNormalTransactionBottomSheet
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.idle
import com.lorrinia.testing.waitUntil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HistoryTabTest {

    /**
     * A bare OkHttpClient has no interceptors, so placeRestingOrder sets the Authorization header
     * itself.
     */
    private val client = OkHttpClient()
    private val api = TestServer.api<MarketAPI>()
    private val controllers = mutableListOf<ActivityController<HiltHostActivity>>()

    /** Each test's screens stop, so they leave the event bus to the next test's. */
    @After
    fun closeScreens() = controllers.forEach { it.pause().stop().destroy() }

    private fun host(): HiltHostActivity =
        Robolectric.buildActivity(HiltHostActivity::class.java).also { controllers += it }.setup().get()

    /** A canceled order is a done one: the history lists done orders only. */
    private fun cancel(id: BigInteger) = runBlocking { HistoryRepositoryImp(api).cancelOrder(CancelOrderModel(id, 1)) }

    @Before
    fun signIn() {
        setToken(TestServer.server.token())
        Constants.isInternetConnection = true
    }

    /** A resting limit order far from the market, placed on the server the way the trade screen does. */
    private fun placeRestingOrder(side: Int): BigInteger {
        // Side 1 is the buy, as the filter test names it. The buy is priced at 30000 and any other
        // side at 900000.
        val price = if (side == 1) "30000" else "900000"
        val body = """{"market_id":1,"order_type_id":1,"side_id":$side,"market_type":1,"amount":"0.001","price":"$price"}"""
        val response = client.newCall(
            Request.Builder().url(TestServer.server.baseUrl() + "api/order/")
                .header("Authorization", TestServer.server.token())
                .post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute()
        // Reads order.id from the JSON reply as a BigInteger, matching the id type the history's
        // Order carries.
        return JsonParser.parseString(response.body!!.string()).asJsonObject
            .getAsJsonObject("order").get("id").asBigInteger
    }

    /**
     * Used only to describe the screens in waitFor's failure message. It stays null until a test
     * opens a history screen.
     */
    private var shown: HistoryFragment? = null

    /** Runs the main looper (its clock too: pagers lay out on frames, the orders pager turns after 100 ms). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // waitUntil reports false instead of throwing, so this turns a timeout into an
        // AssertionError that names the unmet condition.
        if (!waitUntil(15, Duration.ofMillis(50), condition))
            throw AssertionError("never: $what; screens: " + shown?.all()?.map { "${it::class.simpleName}:${it.lifecycle.currentState}" })
    }

    /**
     * Walks the whole nested fragment tree, listing each fragment before its own children.
     */
    private fun Fragment.all(): List<Fragment> =
        childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    /** The limit-order page the orders pager opens on, and the orders its list shows. */
    private fun HistoryFragment.limitOrders(): List<Order>? {
        // lastOrNull with isResumed picks the page currently on screen among those the pager
        // keeps. A null result keeps the caller's wait going.
        val page = all().filterIsInstance<NormalOrderChildFragment>().lastOrNull { it.isResumed } ?: return null
        val adapter = page.requireView().findViewById<RecyclerView>(R.id.RVList).adapter as? NormalOrderAdapter ?: return null
        // An empty snapshot is turned into null, so the callers' checks against true fail until
        // rows have loaded.
        return adapter.snapshot().items.takeIf { it.isNotEmpty() }
    }

    private fun openOrdersTab(): Pair<HiltHostActivity, HistoryFragment> {
        // EventBus delivers a sticky event to any subscriber that registers later, so the fragment
        // receives this event when it starts, even though it is posted first.
        EventBus.getDefault().postSticky(HistoryEventBus("orders", MarketType.SPOT.useName))
        val activity = host()
        val history = HistoryFragment()
        activity.show(history)
        shown = history
        return activity to history
    }

    @Test
    fun theHistoryTabOpensOnAStickyEventAndListsTheOrders() {
        val id = placeRestingOrder(side = 1)
        // The order is canceled first because the history lists only done orders.
        cancel(id)
        val (_, history) = openOrdersTab()
        waitFor("the order in the list") { history.limitOrders()?.any { it.id == id } == true }
        assertTrue(history.view!!.findViewById<TextView>(R.id.selectHistory).text.isNotEmpty())
    }

    @Test
    fun theFilterSheetShowsOnlyTheChosenSide() {
        val buy = placeRestingOrder(side = 1)
        val sell = placeRestingOrder(side = 2)
        cancel(buy)
        cancel(sell)
        val (activity, history) = openOrdersTab()
        // Both orders must be listed before filtering, so the later wait sees the sell-only filter
        // take effect rather than a list still loading.
        waitFor("both orders listed") { history.limitOrders()?.map { it.id }?.containsAll(listOf(buy, sell)) == true }

        history.view!!.findViewById<TextView>(R.id.filterButton).performClick()
        // Idling lets the filter sheet's transaction commit so that single can find it.
        idle()
        val sheet = history.all().filterIsInstance<OrderHistoryFilterBottomSheet>().single()
        val sellLabel = activity.getString(OrderHistoryFilterBottomSheet.SellBuyFilterType.SELL.faName)
        val switch = sheet.requireView().findViewById<android.view.ViewGroup>(R.id.buySellSwitch)
        (0 until switch.childCount).map { switch.getChildAt(it) }.first { (it as? TextView)?.text == sellLabel }.performClick()
        sheet.requireView().findViewById<android.view.View>(R.id.submitFilterButton).performClick()

        // Every row must be side 2 and the sell order must be present, so an empty or unfiltered
        // list does not pass.
        waitFor("only sell orders") { history.limitOrders()?.let { list -> list.all { it.side == 2 } && list.any { it.id == sell } } == true }
        assertEquals("فیلتر (1)", history.view!!.findViewById<TextView>(R.id.filterButton).text.toString())
    }

    @Test
    fun anOrderIsCanceledFromItsDetails() {
        val id = placeRestingOrder(side = 1)
        // The details sheet takes an Order, so the test reads that order from the history API
        // instead of building one.
        val order = runBlocking {
            api.normalOrderHistory(TestServer.server.token(), true, MarketType.SPOT.useName, 50, 1, "created", true)
        }.orders.first { it.id == id }
        val activity = host()

        ItemNormalTransactionBottomSheet.createInstance(order).show(activity.supportFragmentManager, "details")
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("details") as ItemNormalTransactionBottomSheet
        sheet.requireView().findViewById<android.view.View>(R.id.cancel_view_switcher).performClick()

        // Polls the server, not the sheet, so the check passes only once the cancel has reached
        // the server.
        waitFor("the order canceled on the server") {
            runBlocking { HistoryRepositoryImp(api).getOrder(MarketType.SPOT, 50, 1, "created", true) }
                .orders.any { it.id == id && it.state == 5 }
        }
    }

    @Test
    fun theDepositHistoryOpensOnTheCryptoDepositsTheEventAsksFor() {
        EventBus.getDefault().postSticky(HistoryEventBus("deposit", MarketType.SPOT.useName, "coin"))
        val activity = host()
        val history = HistoryFragment()
        activity.show(history)
        shown = history
        waitFor("the crypto deposits listed") {
            history.all().filterIsInstance<WalletChildFragment>().any { page ->
                val adapter = page.view?.findViewById<RecyclerView>(R.id.RVList)?.adapter as? WalletAdapter
                // The comparison is against an exact list, so the rows must be these three symbols
                // in exactly this order.
                adapter?.snapshot()?.items?.map { it.currency_symbol } == listOf("USDT", "ETH", "BTC")
            }
        }
    }
}
