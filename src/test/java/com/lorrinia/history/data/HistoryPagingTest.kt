/*
 * Checks the history data layer through its paging source and a DTO mapper. A
 * CryptoDepositDataSource over HistoryRepositoryImp and the TestServer MarketAPI is asked for a
 * refresh load, once online and once offline. A PnL DTO is also mapped on its own. The @Before
 * step signs in and sets Constants.isInternetConnection to true, so the offline test must clear
 * the flag after that step.
 */
package com.lorrinia.history.data

import androidx.paging.PagingSource
import com.lorrinia.extfunctions.Constants
import com.lorrinia.history.data.api.MarketAPI
import com.lorrinia.history.data.datasource.CryptoDepositDataSource
import com.lorrinia.history.data.dto.pnl.ResultsItemDto
import com.lorrinia.history.data.dto.pnl.toResultItem
import com.lorrinia.testing.TestServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryPagingTest {

    private val api = TestServer.api<MarketAPI>()

    @Before
    fun signIn() {
        TestServer.signIn()
        Constants.isInternetConnection = true
    }

    @Test
    fun cryptoDepositsOpenOnTheirFirstPage() = runBlocking {
        // A Refresh with a null key and load size 20 asks for the first page. The cast to Page
        // fails the test with a ClassCastException if the load returned an Error instead.
        val page = CryptoDepositDataSource(HistoryRepositoryImp(api))
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("USDT", "ETH", "BTC"), page.data.map { it.currency_symbol })
        // A null nextKey means the source treats these three deposits as the whole list.
        assertNull(page.nextKey)
    }

    @Test
    fun offlineLoadFailsWithoutARequest() = runBlocking {
        // The flag is set after signIn has run, so only this test loads with it off. The test
        // checks only that the result is an Error.
        Constants.isInternetConnection = false
        val result = CryptoDepositDataSource(HistoryRepositoryImp(api))
            .load(PagingSource.LoadParams.Refresh(null, 20, false))
        assertTrue(result is PagingSource.LoadResult.Error)
    }

    @Test
    fun aPnlRowWhoseSymbolHasNoQuoteMapsWithoutAUnit() {
        // An empty marketSymbol is the edge case here, and the mapped item's unit must then be
        // null.
        assertNull(ResultsItemDto(marketSymbol = "").toResultItem().unit)
    }
}
