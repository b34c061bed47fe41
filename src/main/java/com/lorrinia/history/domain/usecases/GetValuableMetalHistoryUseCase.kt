/*
 * Supplies valuable-metal history items through the same Loading, then Success or Error flow that
 * the other history use cases use, with the list ordered by its created field.
 */
package com.lorrinia.history.domain.usecases

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.history.domain.HistoryRepository
import com.lorrinia.history.domain.valuableMetal.ValuableMetalHistoryModelItem
import com.lorrinia.history.utility.DataState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetValuableMetalHistoryUseCase @Inject constructor(val historyRepository: HistoryRepository) {

    operator fun invoke(): Flow<DataState<List<ValuableMetalHistoryModelItem>?>> = flow {
        try {
            emit(DataState.Loading)
            val domain = historyRepository.getValuableMetalHistory()
            // Sorting happens before Success is emitted, so collectors never see the repository's
            // original order. A null result is passed on as Success(null).
            val sortedData = domain?.sortedByDescending { it.created }
            emit(DataState.Success(sortedData))
        } catch (e: Exception) {
            // Any exception from the repository or from sorting becomes an ErrorType here, so
            // collecting the flow does not throw it.
            emit(DataState.Error(ErrorType.Companion.obtainErrorType(e)))
        }
    }
}
