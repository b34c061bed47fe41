/*
 * Loads bank direct-deposit history one page at a time for the Paging library, keyed by 1-based
 * page numbers. load asks HistoryRepository for one page of Constants.PAGE_SIZE items sorted by
 * "created", and getRefreshKey tells Paging which page to reload after invalidation, near the
 * user's scroll position.
 */
package com.lorrinia.history.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorrinia.extfunctions.Constants
import com.lorrinia.history.domain.HistoryRepository
import com.lorrinia.history.domain.deposit.BankDirectDebitTransactionModel

class DirectBankDepositDataSource(
    private val repo: HistoryRepository
    ) : PagingSource<Int, BankDirectDebitTransactionModel>() {

    override fun getRefreshKey(state: PagingState<Int, BankDirectDebitTransactionModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor page's own number from its neighbours: prevKey 2 gives 3, and on
            // page 1 (no prevKey) nextKey 2 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BankDirectDebitTransactionModel> {
        if (Constants.isInternetConnection) {
            return try {
                val currentPage = params.key ?: 1
                val response = repo.getBankDepositDirectly(Constants.PAGE_SIZE, currentPage, "created", true)

                // A lone empty page is reported as an error, not as an empty list; otherwise page
                // 3 of 3 yields nextKey null, which ends the list.
                if (response.numberOfPages == 1 && response.data.isEmpty()){
                    LoadResult.Error(Throwable("null"))
                } else {
                    LoadResult.Page(
                        data = response.data,
                        prevKey = if (currentPage > 1) currentPage - 1 else null,
                        nextKey = if (currentPage < response.numberOfPages) currentPage + 1 else null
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
