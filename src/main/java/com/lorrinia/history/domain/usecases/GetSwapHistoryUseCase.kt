/*
 * Supplies swap history as a flow: Loading first, then the repository's swap transactions ordered
 * newest first, or an error type if fetching or sorting throws.
 */
package com.lorrinia.history.domain.usecases

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.history.domain.HistoryRepository
import com.lorrinia.history.domain.swap.SwapTransaction
import com.lorrinia.history.utility.DataState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSwapHistoryUseCase @Inject constructor(val historyRepository: HistoryRepository) {
    operator fun invoke(): Flow<DataState<List<SwapTransaction>?>> = flow {

        try {
            emit(DataState.Loading)
            val domain: List<SwapTransaction>? = historyRepository.getSwap()
            // A null list from the repository stays null and is emitted as Success(null).
            // Otherwise, items whose created values are 1, 3 and 2 come out in the order 3, 2, 1.
            val sortedData = domain?.sortedByDescending { it.created }
            emit(DataState.Success(sortedData))
        } catch (e: Exception) {
            emit(DataState.Error(ErrorType.Companion.obtainErrorType(e)))
        }
    }
}
