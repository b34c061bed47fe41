/*
 * Signs in and builds a fresh MarketViewModel from AppModule repositories before each test. Each
 * test then drives the form by writing the view model's value holders directly and calling its
 * submit and setter methods. One test follows a limit buy to the server's active orders, which it
 * reads back through RetrofitInstance rather than the view model. The other checks the selected
 * tab after the price input is cleared.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.api.RetrofitInstance
import com.lorrinia.application.Constants
import com.lorrinia.di.AppModule
import com.lorrinia.market.domain.entities.SideType
import com.lorrinia.market.model.StateDialog
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.await
import com.lorrinia.testing.idle
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Compose market page's view model with the repositories AppModule provides, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MarketViewModelTest {

    private lateinit var viewModel: MarketViewModel

    @Before
    fun setUp() {
        TestServer.signIn()
        Constants.isInternetConnection = true
        viewModel = MarketViewModel(AppModule.provideMarketRepository(), AppModule.provideOrdersRepository(), AppModule.provideOrderBookRepository())
    }

    @Test
    fun aLimitBuyIsPlacedAndRestsAmongTheUsersActiveOrders() {
        viewModel.getMarketList("BTC_USDT")
        // Waits until the market is loaded and the balance load has ended before the form is
        // filled.
        await { viewModel.marketState.value != null && !viewModel.userBalanceLiveData.value.loading }
        // copy changes only the text each holder carries, keeping the holder's other fields.
        viewModel.priceOfOneTargetCurrencyValue.value = viewModel.priceOfOneTargetCurrencyValue.value.copy(price = "51234.56")
        viewModel.amountTargetCurrencyValue.value = viewModel.amountTargetCurrencyValue.value.copy(price = "0.001")

        viewModel.submitLimitOrder(SideType.BUY)
        // Either dialog state ends the wait. A failed order then fails on the assertion below,
        // showing the dialog message, instead of timing out.
        await { viewModel.confirmDialogValue.value.stateDialog.let { it == StateDialog.SUCCESS || it == StateDialog.ERROR } }

        assertEquals(viewModel.confirmDialogValue.value.message, StateDialog.SUCCESS, viewModel.confirmDialogValue.value.stateDialog)
        // is_active=true restricts the request to open orders, with the user's token passed
        // explicitly.
        val active = runBlocking { RetrofitInstance.marketApi.userOrder(TestServer.server.token(), mapOf("is_active" to true)) }.body()!!.orders
        // filterJustThisMarket narrows the list to this market. The price must equal 51234.56
        // exactly as typed, and the side is compared by the enum's sideId.
        assertTrue(viewModel.filterJustThisMarket(active).any { it.price == 51234.56 && it.side == SideType.BUY.sideId })
    }

    @Test
    fun clearingTheUnitPriceKeepsTheOrderSide() {
        viewModel.amountTargetCurrencyValue.value = viewModel.amountTargetCurrencyValue.value.copy(price = "0.001")
        viewModel.priceOfOneTargetCurrencyValue.value = viewModel.priceOfOneTargetCurrencyValue.value.copy(price = "51234.56")

        viewModel.setPriceOfOneTargetCurrencyValue("")
        // Gives work queued by the setter 100 ms to run before the tab is read.
        idle(Duration.ofMillis(100))

        // With an amount still entered, the buy tab stays selected after the price is emptied.
        assertTrue(viewModel.isBuyTab.value)
    }
}
