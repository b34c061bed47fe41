/*
 * Loads recharge history for Paging 3 from getRechargeHistory, filtered by transactionType. Unlike
 * the other sources it gets no page count: a non-null next field in the response is the only sign
 * that another page exists.
 */
package com.lorrinia.history.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorrinia.extfunctions.Constants
import com.lorrinia.history.domain.HistoryRepository
import com.lorrinia.history.domain.topup.RechargeResult
import com.lorrinia.history.domain.topup.RechargeTransactionType

class RechargeHistoryDataSource(private val repo: HistoryRepository, private val transactionType: RechargeTransactionType) : PagingSource<Int, RechargeResult>() {
    override fun getRefreshKey(state: PagingState<Int, RechargeResult>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RechargeResult> {
        if (!Constants.isInternetConnection) {
            return LoadResult.Error(Throwable("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a"))
        }
        return try {
            val currentPage = params.key ?: 1
            val response = repo.getRechargeHistory(Constants.PAGE_SIZE, currentPage, transactionType)
            // True only when next is null and the list is empty; unlike the page-count sources,
            // this also fires on a later last page that comes back empty, turning it into an error
            // with message "null".
            if ((if (response.next == null) 1 else 0) == 1 && response.rechargeList.orEmpty().isEmpty()) {
                LoadResult.Error(Throwable("null"))
            } else {
                // For example, page 2 with next set gives prevKey 1 and nextKey 3; with next null,
                // nextKey is null and appending stops.
                LoadResult.Page(
                    data = response.rechargeList.orEmpty(),
                    prevKey = if (currentPage > 1) currentPage - 1 else null,
                    nextKey = if (response.next != null) currentPage + 1 else null
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
