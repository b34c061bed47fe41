/*
 * Forwards each swap-history state from the use case into the swap-history LiveData, turning null
 * success data into an empty value.
 */
package com.lorrinia.history

import com.lorrinia.history.utility.DataState
import kotlinx.coroutines.flow.collectLatest

internal suspend fun HistoryViewModel.collectSwapHistory() {
    // With collectLatest, a newer state cancels handling of the previous one, and postValue allows
    // this off the main thread.
    getSwapHistoryUseCase.invoke().collectLatest {
        when (it) {
            is DataState.Error -> _swapHistoryLiveData.postValue(DataState.Error(it.errorType))
            DataState.Loading -> _swapHistoryLiveData.postValue(DataState.Loading)
            is DataState.Success -> _swapHistoryLiveData.postValue(DataState.Success(it.data.orEmpty()))
        }
    }
}
