/*
 * Feeds referral transactions from HistoryRepository.getFriendReceive to the Paging library, one
 * page per 1-based page number. load maps the response's referral_transactions and number_of_pages
 * fields into a page with neighbour keys, and getRefreshKey chooses the page to reload around the
 * scroll anchor.
 */
package com.lorrinia.history.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorrinia.extfunctions.Constants
import com.lorrinia.history.domain.HistoryRepository
import com.lorrinia.history.domain.friends_receive.ReferralTransaction

class FriendReceiveHistoryDataSource(
    private val repo: HistoryRepository
    ) : PagingSource<Int, ReferralTransaction>() {

    override fun getRefreshKey(state: PagingState<Int, ReferralTransaction>): Int? {
        // With no anchor position yet, null is returned and the reload starts from page 1 through
        // load's default key.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReferralTransaction> {
        if (Constants.isInternetConnection) {
            return try {
                val currentPage = params.key ?: 1
                val response = repo.getFriendReceive(Constants.PAGE_SIZE, currentPage, "created", true)

                if (response.number_of_pages == 1 && response.referral_transactions.isEmpty()){
                    LoadResult.Error(Throwable("null"))
                } else {
                    // prevKey is null on page 1, and nextKey is null once currentPage reaches
                    // number_of_pages (for example page 4 of 4), so Paging stops requesting in
                    // that direction.
                    LoadResult.Page(
                        data = response.referral_transactions,
                        prevKey = if (currentPage > 1) currentPage - 1 else null,
                        nextKey = if (currentPage < (response.number_of_pages)) currentPage + 1 else null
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
