/*
 * Pages through futures transfer history for Paging 3 by calling getFuturesTransferHistory with
 * the given purpose. The response's page count and list may both be null. Each is defaulted first,
 * the count to 1 and the list to empty, and then the same paging rules as the other sources apply.
 */
package com.lorrinia.history.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorrinia.extfunctions.Constants
import com.lorrinia.designsystem.MarketType
import com.lorrinia.history.domain.HistoryRepository
import com.lorrinia.history.domain.futureshistory.transfer.FuturesTransferHistoryItem

class FuturesTransfersHistoryDataSource(
    private val repo: HistoryRepository,
    val marketType: MarketType,
    val orderState: String? = null,
    val orderSide: String? = null,
    val purpose: Int
) : PagingSource<Int, FuturesTransferHistoryItem>() {
    /**
     * The refresh key is the page holding the anchor, found as prevKey+1 or nextKey-1.
     */
    override fun getRefreshKey(state: PagingState<Int, FuturesTransferHistoryItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FuturesTransferHistoryItem> {
        if (!Constants.isInternetConnection) {
            return LoadResult.Error(Throwable("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a"))
        }
        return try {
            val currentPage = params.key ?: 1
            val response = repo.getFuturesTransferHistory(Constants.PAGE_SIZE, currentPage, "created", purpose)
            // A null page count counts as one page, so a null count with a null or empty list is
            // reported as an error with message "null".
            if ((response.numberOfPages ?: 1) == 1 && response.futuresTransferHistories.orEmpty().isEmpty()) {
                LoadResult.Error(Throwable("null"))
            } else {
                // With a null page count nextKey is null, so the list ends after this page.
                LoadResult.Page(
                    data = response.futuresTransferHistories.orEmpty(),
                    prevKey = if (currentPage > 1) currentPage - 1 else null,
                    nextKey = if (currentPage < (response.numberOfPages ?: 1)) currentPage + 1 else null
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
