/*
 * Pages futures position history from HistoryRepository for the Paging library, keyed by 1-based
 * page numbers. load requests one page sorted by "created" and turns the nullable result list and
 * page count into a page with neighbour keys; getRefreshKey picks the page to reload near the
 * scroll anchor.
 */
package com.lorrinia.history.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Constants
import com.lorrinia.history.domain.HistoryRepository
import com.lorrinia.history.domain.futureshistory.FuturesHistoryResult

class FuturesPositionsHistoryDataSource(
    private val repo: HistoryRepository,
    val marketType: MarketType,
    val orderState: String? = null,
    val orderSide: String? = null,
    val orderType: String?
) : PagingSource<Int, FuturesHistoryResult>() {
    override fun getRefreshKey(state: PagingState<Int, FuturesHistoryResult>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FuturesHistoryResult> {
        if (Constants.isInternetConnection) {
            return try {
                val currentPage = params.key ?: 1
                val response = repo.getFuturesPositionHistory(
                    Constants.PAGE_SIZE,
                    currentPage,
                    "created"
                )

                // Only a non-null empty list on a one-page response is an error; a null list falls
                // through to an empty page.
                if (response.numberOfPages == 1 && response.futuresHistoryResults?.isEmpty() == true){
                    LoadResult.Error(Throwable("null"))
                } else {
                    // Null entries are dropped, so [a, null, b] becomes [a, b]; a missing page
                    // count counts as 1, which gives nextKey null so no further page is requested.
                    LoadResult.Page(
                        data = response.futuresHistoryResults?.filterNotNull() ?: emptyList(),
                        prevKey = if (currentPage > 1) currentPage - 1 else null,
                        nextKey = if (currentPage < (response.numberOfPages ?: 1)) currentPage + 1 else null
                    )
                }
            } catch (e: Exception) {

                LoadResult.Error(e)
            }
        } else {
            return LoadResult.Error(Throwable("اینترنت متصل نیست"))
        }
    }
}
