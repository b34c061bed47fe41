/*
 * Loads easy-margin history from the wallet repository one numbered page at a time for Paging.
 * load maps each response into EasyMarginHistory items and attaches neighboring page keys.
 * getRefreshKey chooses which page to reload after invalidation.
 */
package com.lorrinia.history.wallet

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorrinia.history.data.dto.easymarginwallet.easymarginv3.toEasyMarginHistory
import com.lorrinia.history.domain.model.EasyMarginHistory

@StabilityInferred(parameters = 0)
class EasyMarginHistoryDataSource(
    private val walletRepository: WalletRepository
) : PagingSource<Int, EasyMarginHistory>() {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EasyMarginHistory> {
        return try {
            // A null key means the initial load, which starts at page 1.
            val page = params.key ?: 1
            val response = walletRepository.getEasyMarginHistory(page)
            // With three pages, page 1 gets prevKey null and nextKey 2, and page 3 gets prevKey 2
            // and nextKey null. A response without results yields an empty page.
            return LoadResult.Page(
                data = response.wallets?.results?.map {
                    it.toEasyMarginHistory()
                } ?: emptyList(),
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (page < response.wallets?.numberOfPages!!) page + 1 else null
            )
        } catch (e: Exception) {
            // Any exception, including one from a missing page count, becomes LoadResult.Error so
            // Paging can report it and retry.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, EasyMarginHistory>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor's page number from its neighbors. A prevKey of 2 gives 3, and
            // the first page, with no prevKey and nextKey 2, gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
