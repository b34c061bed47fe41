/*
 * Pages through bank deposit records chosen by the SHEBA_TRANSACTION_ID constant via
 * getDepositPaymentHistoryData, one 1-based page per load. CardToCardDepositDataSource uses the
 * same call and differs only in the constant it passes.
 */
package com.lorrinia.history.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorrinia.extfunctions.Constants
import com.lorrinia.history.domain.HistoryRepository
import com.lorrinia.history.domain.deposit.BankTransaction

class BankAbove25MillionDepositDataSource(private val repo: HistoryRepository) : PagingSource<Int, BankTransaction>() {
    override fun getRefreshKey(state: PagingState<Int, BankTransaction>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BankTransaction> {
        // Checked on every load; with no connection the repository is never called and a fixed
        // message is returned as the error.
        if (!Constants.isInternetConnection) {
            return LoadResult.Error(Throwable("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a"))
        }
        return try {
            val currentPage = params.key ?: 1
            val response = repo.getDepositPaymentHistoryData(Constants.SHEBA_TRANSACTION_ID, Constants.PAGE_SIZE, currentPage, "created", true)
            if (response.numberOfPages == 1 && response.data.isEmpty()) {
                LoadResult.Error(Throwable("null"))
            } else {
                // Keys follow the page count: page 2 of 4 gives prevKey 1 and nextKey 3, and page
                // 4 of 4 gives nextKey null, which ends appending.
                LoadResult.Page(
                    data = response.data,
                    prevKey = if (currentPage > 1) currentPage - 1 else null,
                    nextKey = if (currentPage < response.numberOfPages) currentPage + 1 else null
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
