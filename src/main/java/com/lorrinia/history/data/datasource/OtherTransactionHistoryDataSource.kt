/*
 * Pages through manual transactions for Android Paging. load fetches one page from
 * HistoryRepository.getManualTransaction with "created" and true, and returns its
 * referral_transactions with page-number keys. getRefreshKey chooses the restart page from the
 * page closest to the anchor position.
 */
package com.lorrinia.history.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorrinia.extfunctions.Constants
import com.lorrinia.history.domain.HistoryRepository
import com.lorrinia.history.domain.other_transaction.OtherTransaction

class OtherTransactionHistoryDataSource(private val repo: HistoryRepository) :
    PagingSource<Int, OtherTransaction>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OtherTransaction> {
        // Offline devices get an Error at once, before any repository call.
        if (!Constants.isInternetConnection) {
            return LoadResult.Error(Throwable("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a"))
        }
        return try {
            val nextPage = params.key ?: 1
            val response =
                repo.getManualTransaction(Constants.PAGE_SIZE, nextPage, "created", true)

            // A single empty page is reported as an error
            if (response.number_of_pages == 1 && response.referral_transactions.isEmpty()) {
                return LoadResult.Error(Throwable("null"))
            }

            LoadResult.Page(
                data = response.referral_transactions,
                prevKey = if (nextPage > 1) nextPage - 1 else null,
                nextKey = if (nextPage < response.number_of_pages) nextPage + 1 else null
            )

        }catch (e: Exception){
            return LoadResult.Error(e)
        }
    }

    /**
     * If the closest page has prevKey 2, it is page 3. On the first page prevKey is null, so
     * nextKey 2 gives 1. The result is null when there is no anchor yet.
     */
    override fun getRefreshKey(state: PagingState<Int, OtherTransaction>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
