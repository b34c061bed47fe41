/*
 * Pages through normal orders for one market type, with optional market, state, side and type
 * filters, and sets each order's price precision before Android Paging sees it. load checks the
 * shared connectivity flag and fetches a page from HistoryRepository. A lone empty page is
 * rejected. Otherwise the orders go through mapPrecisionToOrder, which looks them up in
 * CurrencyRepository, and then get page-number keys. getRefreshKey derives the restart page from
 * the page nearest the anchor.
 */
package com.lorrinia.history.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import com.lorrinia.history.domain.HistoryRepository
import com.lorrinia.history.domain.order.normal.NormalOrderList
import com.lorrinia.history.domain.order.normal.Order

class OrderHistoryDataSource(
    private val repo: HistoryRepository,
    private val currencyRepository: CurrencyRepository,
    val marketType: MarketType,
    val marketIds: List<Int>? = null,
    val orderState: String? = null,
    val orderSide: String? = null,
    val orderType: String?
) : PagingSource<Int, Order>() {

    /**
     * Finds the base currency by symbol and takes the pricePrecision of its market whose second
     * currency matches the order's quote symbol. The value is written onto the order in place. A
     * missing currency, market or precision falls back to 8. The lookups run one order at a time.
     */
    private suspend fun mapPrecisionToOrder(response: NormalOrderList) {
        response.orders.forEach { order ->
            var precision: Int
            val currency = currencyRepository.getCurrencyBySymbol(order.baseSymbol)
            precision = currency?.markets
                ?.find {
                    it.secondCurrency?.symbol == order.quoteSymbol
                }?.pricePrecision ?: 8
            order.precision=precision
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Order> {
        if (!Constants.isInternetConnection){
            return LoadResult.Error(Throwable("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a"))
        }
        return try {
            val nextPage = params.key ?: 1
            // marketIds is sent as one comma-separated string, so [3, 7] becomes "3,7". A null
            // list is passed as null.
            val response = repo.getOrder(
                marketType,
                Constants.PAGE_SIZE,
                nextPage,
                "created",
                true,
                marketIds?.joinToString(","),
                orderState,
                orderSide,
                orderType
            )
            if (response.number_of_pages == 1 && response.orders.isEmpty()) {
                return LoadResult.Error(Throwable("null"))
            }
            // Runs after the empty check and before the page is built, so the returned orders
            // already carry a precision.
            mapPrecisionToOrder(response)
            LoadResult.Page(
                data = response.orders,
                prevKey = if (nextPage > 1) nextPage - 1 else null,
                nextKey = if (nextPage < response.number_of_pages) nextPage + 1 else null
            )
        }catch (e: Exception){
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Order>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
