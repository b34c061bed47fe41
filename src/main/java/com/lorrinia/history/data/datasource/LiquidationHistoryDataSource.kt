/*
 * Pages through liquidation history for Android Paging. load asks HistoryRepository for one page
 * of Constants.PAGE_SIZE items, passing "created" and true, and wraps the results in a Page keyed
 * by neighbouring page numbers. getRefreshKey picks the page to reload from after invalidation.
 * Every load first reads the shared Constants.isInternetConnection flag.
 */
package com.lorrinia.history.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorrinia.extfunctions.Constants
import com.lorrinia.history.domain.HistoryRepository
import com.lorrinia.history.domain.liquidation.ResultsItem

class LiquidationHistoryDataSource(private val repo: HistoryRepository) :
    PagingSource<Int, ResultsItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResultsItem> {
        // The flag is checked before any request, so an offline device gets an Error without a
        // repository call.
        if (!Constants.isInternetConnection){
            return LoadResult.Error(Throwable("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a"))
        }
        return try {
            val nextPage = params.key ?: 1
            val response =
                repo.getLiquidationHistory(Constants.PAGE_SIZE, nextPage, "created", true)

            // A single empty page is reported as an error
            if (response.number_of_pages == 1 && response.results.isEmpty()) {
                return LoadResult.Error(Throwable("null"))
            }

            LoadResult.Page(
                data = response.results,
                prevKey = if (nextPage > 1) nextPage - 1 else null,
                nextKey = if (nextPage < response.number_of_pages) nextPage + 1 else null
            )

        }catch (e: Exception){
            // Any exception from the repository call becomes an Error result instead of
            // propagating to the pager.
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ResultsItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // A page's own key is one more than its prevKey or one less than its nextKey.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
