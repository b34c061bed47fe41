/*
 * Funds a margin account through the spot repository, reads it through MarginViewModel at two
 * leverages, opens a borrowed market buy and closes it via the view model. The two repositories
 * and the view model share one MarketAPI, so the transfer, the order and the view model's reads
 * all hit the same signed-in account. The steps are ordered: the transfer must land before the
 * account is read, and the position must exist before getIsolatedWallet can list it.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.SideType
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.TransferToMarginRequestModel
import com.lorrinia.market_tmp.data.repository.MarginMarketRepository
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.domain.OrderTypeRequest
import com.lorrinia.market_tmp.domain.usecases.GetReverseUseCase
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.waitUntil
import java.math.BigDecimal
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Isolated margin against the exchange server stand-in: the leverage the trader picks sets what the account may borrow,
 *  and a long position opened with a loan is closed through MarginViewModel. */
@RunWith(RobolectricTestRunner::class)
class MarginPositionFlowTest {

    @Test
    fun leverageSetsTheLoanAndAPositionIsClosed() {
        val app = RuntimeEnvironment.getApplication()
        TestServer.signIn()
        Constants.isInternetConnection = true
        val api = TestServer.api<MarketAPI>()
        val marginRepository = MarginMarketRepository(api)
        val marketRepository = MarketRepository(api)
        // The use case gets the same margin repository instance the view model gets.
        val viewModel = MarginViewModel(marginRepository, marketRepository, app, GetReverseUseCase(marginRepository))

        // 1000 USDT from the spot wallet into the BTC_USDT margin account (market leverage 3).
        runBlocking {
            marketRepository.setTransferAmountsToMargin(TransferToMarginRequestModel(BigDecimal.ZERO, "USDT", "BTC_USDT", BigDecimal("1000")))
        }

        // Leverage 2 allows a loan of the equity once over, the market's 3 twice over.
        viewModel.leverage = 2.0
        // leverage is assigned before each getMarginAccount call, because the borrowable amount
        // read back depends on it.
        viewModel.getMarginAccount("BTC_USDT")
        waitUntil { viewModel.marginAccountState.value?.data != null }
        // Worked number: equity 1000 at leverage 2 gives 1000 × (2 − 1) = 1000 borrowable.
        assertEquals(1000.0, viewModel.marginAccountState.value!!.data!!.second_currency_borrowable_amount, 0.001)
        viewModel.leverage = 3.0
        viewModel.getMarginAccount("BTC_USDT")
        // The wait keys on the new value, 1000 × (3 − 1) = 2000, because the state still holds the
        // earlier account and a non-null check would pass at once.
        waitUntil { viewModel.marginAccountState.value?.data?.second_currency_borrowable_amount == 2000.0 }
        assertEquals(2000.0, viewModel.marginAccountState.value!!.data!!.second_currency_borrowable_amount, 0.001)

        // A long: buy 0.02 BTC (about 1200 USDT) with 500 USDT borrowed.
        val opened = runBlocking {
            // Submitted straight through the repository. The view model learns of the position
            // only from the wallet read that follows.
            marketRepository.submitMarketOrder(
                OrderTypeRequest.Market(BigDecimal("0.02"), SideType.BUY, BigDecimal("500"), 1L, MarketType.ISOLATED_MARGIN)
            ).last()
        }
        // Passing the result as the message prints an error state if the order fails.
        assertTrue(opened.toString(), opened is DataState.Success)
        viewModel.getIsolatedWallet()
        waitUntil { viewModel.marginPositionState.value?.wallets?.isNotEmpty() == true }
        // single() also fails if more than one isolated wallet is listed.
        val position = viewModel.marginPositionState.value!!.wallets.single()
        assertEquals("BTC_USDT", position.pair?.symbol)

        viewModel.closePosition(position)
        // Requiring loading to be false as well means the empty list comes from a finished refresh
        // after the close.
        waitUntil { viewModel.marginPositionState.value?.wallets?.isEmpty() == true && viewModel.marginPositionState.value?.loading == false }
        assertTrue(viewModel.marginPositionState.value!!.wallets.isEmpty())
    }
}
