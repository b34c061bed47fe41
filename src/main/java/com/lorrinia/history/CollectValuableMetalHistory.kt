/*
 * Mirrors each valuable-metal history state from its use case into the matching LiveData, keeping
 * error type and loading as they are and replacing null success data with an empty value.
 */
package com.lorrinia.history

import com.lorrinia.history.utility.DataState
import kotlinx.coroutines.flow.collectLatest

internal suspend fun HistoryViewModel.collectValuableMetalHistory() {
    // This suspends for as long as the use case flow stays active.
    getValuableMetalHistoryUseCase.invoke().collectLatest { result ->
        when (result) {
            is DataState.Error -> _valuableMetalHistoryLiveData.postValue(DataState.Error(result.errorType))
            DataState.Loading -> _valuableMetalHistoryLiveData.postValue(DataState.Loading)
            is DataState.Success -> _valuableMetalHistoryLiveData.postValue(DataState.Success(result.data.orEmpty()))
        }
    }
}
