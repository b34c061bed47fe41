/*
 * Feeds done orders to Paging one repository page at a time, deriving each next key from the
 * reported page count.
 */
package com.lorrinia.extfunctions.futures.domain

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.futures.domain.model.doneorder.DoneOrderItem

class FuturesDoneOrderHistoryDataSource(
    private val repo: FuturesCoreRepository,
) : PagingSource<Int, DoneOrderItem>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DoneOrderItem> {
        // Without a connection no request is made and the load fails with a fixed message.
        if (!Constants.isInternetConnection) return LoadResult.Error(
            Throwable("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a")
        )
        return try {
            // Pages are 1-based, and the first load has no key, so it starts at page 1.
            val currentKey = params.key ?: 1
            val list = repo.getDoneOrders(Constants.PAGE_SIZE, currentKey)

            // A lone empty page is reported as an error rather than as an empty list.
            if (list.numberOfPages == 1 && list.doneOrderItems?.isEmpty() == true)
                return LoadResult.Error(Throwable("null"))
            // Example: page 2 of 3 gives nextKey 3, while page 3 of 3 ends paging, and so does
            // page 1 when the page count is null, since null counts as 1.
            LoadResult.Page(
                data = list.doneOrderItems ?: emptyList(),
                prevKey = null,
                nextKey = if (currentKey < (list.numberOfPages ?: 1)) (currentKey + 1) else null
            )

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

        override fun getRefreshKey(state: PagingState<Int, DoneOrderItem>): Int? {
            return state.anchorPosition?.let { anchorPosition ->
                val anchorPage = state.closestPageToPosition(anchorPosition)
                anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
            }

    }
}
