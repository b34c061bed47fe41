/*
 * Places a limit buy far under market on the test server and finds it among the user's active spot
 * orders. It then opens ItemNormalTransactionBottomSheet for that order, built by hand with
 * repositories and view models passed to its constructor. Clicking the cancel switcher should
 * cancel the order and dismiss the sheet. The test waits for the dismissal, then asks the server
 * again for active orders.
 */
package com.lorrinia.market.bottomsheet

import android.widget.ViewSwitcher
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.currency.data.CurrencyApi
import com.lorrinia.extfunctions.currency.data.CurrencyRepositoryImpl
import com.lorrinia.extfunctions.currency.data.database.CurrencyDatabase
import com.lorrinia.extfunctions.getSharedPreferencesInstance
import com.lorrinia.extfunctions.normal_order.Order
import com.lorrinia.extfunctions.setSharedPreferences
import com.lorrinia.extfunctions.setToken
import com.lorrinia.market.R
import com.lorrinia.market.viewmodel.ItemNormalTransactionViewModel
import com.lorrinia.market.viewmodel.OrdersViewModel
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.data.repository.OrdersRepository
import com.lorrinia.market_tmp.domain.entities.reqmodel.OrderReqLimit
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.idle
import com.lorrinia.testing.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Cancelling a waiting spot order from its detail sheet, the way the active-orders list opens it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ItemNormalTransactionBottomSheetTest {

    /**
     * A null orders list counts as empty, while a missing response body throws at !!.
     */
    private fun activeOrders(api: MarketAPI, token: String): List<Order> = runBlocking {
        api.userOrder(token, mutableMapOf("is_active" to true, "market_type" to "Spot")).body()!!.orders.orEmpty()
    }

    @Test
    fun cancellingAWaitingOrderFromItsSheetTakesItOffTheServersActiveOrders() {
        val app = RuntimeEnvironment.getApplication()
        val server = TestServer.server
        setSharedPreferences(getSharedPreferencesInstance(app))
        setToken(server.token())
        Constants.isInternetConnection = true
        val retrofit = TestServer.appRetrofit()
        val api = retrofit.create(MarketAPI::class.java)
        // A limit buy far under the market's price waits in the book.
        val placed = runBlocking {
            // The price of 30000 is what the order is found by below.
            api.submitLimitOrder(server.token(), OrderReqLimit(amount = "0.001", marketId = 1, orderTypeId = "1",
                price = "30000", sideId = "1", marketTypeId = 1))
        }
        assertTrue(placed.isSuccessful)
        // Matched by compareTo, so 30000.00 matches too; first() throws if the order is not
        // active.
        val order = activeOrders(api, server.token()).first { it.price?.compareTo(java.math.BigDecimal("30000")) == 0 }

        // In-memory Room database; allowMainThreadQueries lets the DAO run on the test thread.
        val dao = Room.inMemoryDatabaseBuilder(app, CurrencyDatabase::class.java).allowMainThreadQueries().build().currencyDao()
        // The same repository instance feeds both the orders view model and the sheet's view
        // model.
        val ordersRepository = OrdersRepository(api)
        val ordersViewModel = OrdersViewModel(ordersRepository, MarketRepository(api),
            CurrencyRepositoryImpl(retrofit.create(CurrencyApi::class.java), dao), app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = ItemNormalTransactionBottomSheet(activity, order, ordersViewModel,
            ItemNormalTransactionViewModel(ordersRepository), activity)
        sheet.show()
        // Idles so the sheet's views exist before they are looked up.
        idle()

        sheet.findViewById<ViewSwitcher>(R.id.cancel_view_switcher)!!.performClick()
        // The sheet closing is the signal that the cancel finished.
        waitUntil { !sheet.isShowing }

        assertFalse(sheet.isShowing)
        // Compared by id, so an order at the same price does not hide a failure.
        assertTrue(activeOrders(api, server.token()).none { it.id == order.id })
    }
}
