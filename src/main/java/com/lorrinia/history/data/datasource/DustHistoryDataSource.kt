/*
 * Supplies dust transaction history to the Paging library, keyed by 1-based page numbers. load
 * fetches one page from HistoryRepository.getDust sorted by "created", and getRefreshKey picks the
 * page to restart from after invalidation.
 */
package com.lorrinia.history.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorrinia.extfunctions.Constants
import com.lorrinia.history.domain.HistoryRepository
import com.lorrinia.history.domain.dust.DustTransaction

class DustHistoryDataSource(
    private val repo: HistoryRepository
    ) : PagingSource<Int, DustTransaction>() {

    override fun getRefreshKey(state: PagingState<Int, DustTransaction>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DustTransaction> {
        // Checked before each load; when false the repository is not called and Paging receives an
        // error.
        if (Constants.isInternetConnection) {
            return try {
                // A null key means the first load, which starts at page 1.
                val currentPage = params.key ?: 1
                val response = repo.getDust(Constants.PAGE_SIZE, currentPage, "created", true)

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

                // Repository failures become LoadResult.Error, so Paging can show them and allow a
                // retry instead of crashing.
                LoadResult.Error(e)
            }
        } else {
            return LoadResult.Error(Throwable("اینترنت متصل نیست"))
        }
    }
}
