/*
 * Loads account snapshots from historyRepository into _marginChartLiveData, setting Loading before
 * the request and mapping any thrown exception to an Error state.
 */
package com.lorrinia.history

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.history.utility.DataState

suspend fun HistoryViewModel.fetchAccountSnapshots() {
    try {
        when (_marginChartLiveData.value) {
            is DataState.Success -> {
                // An existing Success is reassigned to itself, so the repository is not called
                // again while that state lasts.
                _marginChartLiveData.value = _marginChartLiveData.value
            }

            else -> {
                _marginChartLiveData.value = DataState.Loading
                _marginChartLiveData.value = DataState.Success(
                    historyRepository.getAccountSnapshots()
                )
            }
        }
    } catch (exception: java.lang.Exception) {
        _marginChartLiveData.value =
            DataState.Error(ErrorType.obtainErrorType(exception))
    }
}
