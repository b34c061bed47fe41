/*
 * Requests reverse-position data for a symbol and marks that symbol as loading while the use
 * case's flow is collected. A failure is reported both as a DataState error and as a one-shot
 * error event.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.market_tmp.domain.utility.DataState

internal suspend fun MarginViewModel.fetchReverseData(symbol: String, quantity: String) {
        try {
            _getReverseDataLiveData.postValue(DataState.Loading)
            // The symbol is added to the loading set here, and the finally block removes it again
            // whether collection completes or throws.
            _reversePositionLoadingSymbolPairs.postValue((_reversePositionLoadingSymbolPairs.value.orEmpty() + symbol))
            getReverseUseCase.invoke(symbol)
                .collect(MarginViewModelGetReverseDataCollector(this, symbol, quantity))
        } catch (e: Exception) {
            _getReverseDataLiveData.postValue(DataState.Error(ErrorType.obtainErrorType(e)))
            _showReversePositionError.postValue(Event(ErrorType.obtainErrorType(e)))
        } finally {
            _reversePositionLoadingSymbolPairs.postValue(_reversePositionLoadingSymbolPairs.value.orEmpty().filter { it != symbol }.toSet())
        }
}
