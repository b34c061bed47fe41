/*
 * Feeds a Paging list with transfer history. It fetches numbered pages from HistoryRepository
 * sorted on created, and derives the neighbour keys from the page count the server reports.
 */
package com.lorrinia.history.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorrinia.extfunctions.Constants
import com.lorrinia.history.domain.HistoryRepository
import com.lorrinia.history.domain.transfer_history.Result

/**
 * Pages are 1-based.
 */
class TransferHistoryDataSource(private val repo: HistoryRepository) : PagingSource<Int, Result>() {
    override fun getRefreshKey(state: PagingState<Int, Result>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor page's own number from a neighbour key: a prevKey of 2 gives 3,
            // or, when prevKey is null, a nextKey of 4 gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Result> {
        if (!Constants.isInternetConnection) {
            return LoadResult.Error(Throwable("اینترنت متصل نیست"))
        }
        return try {
            val currentPage = params.key ?: 1
            val response = repo.getTransferHistory(
                Constants.PAGE_SIZE, currentPage, "created", true
            )
            // A single page with no results is reported as a load error, not as an empty page.
            if (response.number_of_pages == 1 && response.results.isEmpty()) {
                LoadResult.Error(Throwable("null"))
            } else {
                // With number_of_pages 3, page 3 gets a null nextKey, which stops further
                // appending.
                val nextPageNumber =
                    if (currentPage < response.number_of_pages) currentPage + 1 else null
                LoadResult.Page(
                    data = response.results,
                    prevKey = if (currentPage > 1) currentPage - 1 else null,
                    nextKey = nextPageNumber
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
