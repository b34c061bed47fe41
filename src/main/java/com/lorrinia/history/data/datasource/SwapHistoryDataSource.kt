/*
 * Pages swap history from HistoryRepository. It fetches the full list in one call and exposes it
 * as a single page with no neighbouring pages.
 */
package com.lorrinia.history.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorrinia.extfunctions.Constants
import com.lorrinia.history.domain.HistoryRepository
import com.lorrinia.history.domain.swap.SwapTransaction

class SwapHistoryDataSource(
    private val repo: HistoryRepository,
) : PagingSource<Int, SwapTransaction>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SwapTransaction> {
        // When offline, the repository is not called at all.
        if (!Constants.isInternetConnection)
            return LoadResult.Error(Throwable("اینترنت متصل نیست"))
        return try {
            val result = repo.getSwap().orEmpty()
            // An empty list is reported as an error, not as an empty page.
            if (result.isEmpty()) {
                return LoadResult.Error(Throwable("null"))
            }
            // Items appear in the reverse of the repository's order.
            LoadResult.Page(
                data = result.reversed(),
                prevKey = null,
                nextKey = null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Pages here carry null keys, so this yields null and a refresh reloads from the start.
     */
    override fun getRefreshKey(state: PagingState<Int, SwapTransaction>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

}
