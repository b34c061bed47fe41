/*
 * Loads special-leverage history one numbered page at a time, starting at page 1, through
 * WalletRepository, and maps each returned DTO to a SpecialLeverageResult. The paging library
 * calls load with a page key and calls getRefreshKey to pick where a reload starts. Neighbour keys
 * come from the current page and the response's numberOfPages. Any exception thrown while loading,
 * including a missing page count, is returned as LoadResult.Error rather than thrown.
 */
package com.lorrinia.history.wallet

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.lorrinia.history.data.dto.specialleveragedto.toSpecialLeverageOpenPositionResult
import com.lorrinia.history.domain.model.specialLeverage.SpecialLeverageResult

class SpecialLeverageHistoryDataSource(
    private val walletRepository: WalletRepository
) : PagingSource<Int, SpecialLeverageResult>() {

    override fun getRefreshKey(state: PagingState<Int, SpecialLeverageResult>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recomputes the anchor page's own key from a neighbour, e.g. prevKey 2 gives page 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SpecialLeverageResult> {
        return try {
            // A null key means the first load, so paging starts at page 1.
            val currentPage = params.key ?: 1
            val response = walletRepository.getSpecialLeverageHistory(page = currentPage)
            // A null results list still yields a valid page with no items.
            val result = response.results?.map { dto ->
                dto.toSpecialLeverageOpenPositionResult()
            } ?: emptyList()
            // For example, page 3 of 5 gives prevKey 2 and nextKey 4, while page 5 of 5 gives a
            // null nextKey, which stops appending.
            LoadResult.Page(
                data = result,
                prevKey = if (currentPage > 1) currentPage - 1 else null,
                nextKey = if (currentPage < response.numberOfPages!!) currentPage + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
