/*
 * Cancels a futures order through the repository and posts its state, wrapped in Event, to
 * _futuresCancelOrderStateLiveData: Loading first, then Success or Error.
 */
package com.lorrinia.history

import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.history.utility.DataState

suspend fun HistoryViewModel.cancelFuturesActiveOrder(id:Long?,orderType:String) {
    try {
        _futuresCancelOrderStateLiveData.postValue(Event(DataState.Loading))
        val stateLiveData = _futuresCancelOrderStateLiveData
        futuresCancelOrderRepository.cancelOrder(id, orderType)
        stateLiveData.postValue(Event(DataState.Success(Unit)))
    } catch (exception: Exception) {
        // Any exception from the cancel call becomes an Error classified by
        // ErrorType.obtainErrorType.
        _futuresCancelOrderStateLiveData.postValue(Event(DataState.Error(ErrorType.obtainErrorType(exception))))
    }
}
