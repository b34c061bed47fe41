/*
 * Injectable use case that returns the repository's paged PnL history flow unchanged, and callers
 * invoke it like a function.
 */
package com.lorrinia.history.domain.pnl

import androidx.paging.PagingData
import com.lorrinia.history.domain.HistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPnlUseCase @Inject constructor(
    private val historyRepository: HistoryRepository
){
    suspend operator fun invoke(): Flow<PagingData<ResultsItem>> = historyRepository.getPnlHistory()
}
