/*
 * Sends a stop-loss and take-profit request for one position and publishes the outcome on three
 * LiveData streams. One is a lasting DataState stream that holds the latest result. The other two
 * are one-shot Event streams, one for success and one for error, each firing at most once per
 * observer.
 */
package com.lorrinia.futures.position.presentation.viewmodels

import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.futures.position.domain.model.FuturesTriggerSource
import com.lorrinia.futures.position.domain.model.SLTPRequestModel

class FuturesPositionsViewModelSetSltp(
    private val viewModel: FuturesPositionsViewModel,
    private val positionId: Long,
    private val stopLossPrice: String,
    private val takeProfitPrice: String,
    private val slTriggerSource: FuturesTriggerSource,
    private val tpTriggerSource: FuturesTriggerSource
) {
    suspend operator fun invoke() {
        try {
            // Prices are passed on as the caller's strings, unparsed, and any exception from
            // building or sending the request ends up in the catch block.
            viewModel.futuresPositionRepository.setSltp(
                SLTPRequestModel(
                    positionId = positionId,
                    stopLossPrice = stopLossPrice,
                    takeProfitPrice = takeProfitPrice,
                    slTriggerSource = slTriggerSource,
                    tpTriggerSource = tpTriggerSource
                )
            )
            viewModel._sltpPriceStateLiveData.postValue(DataState.Success(Unit))
            viewModel._sltpPriceStateSuccessLiveData.postValue(Event(Unit))
        } catch (ex: Exception) {
            // The error type is derived separately for each stream from the same exception.
            viewModel._sltpPriceStateLiveData.postValue(DataState.Error(ErrorType.obtainErrorType(ex)))
            viewModel._sltpPriceStateErrorLiveData.postValue(Event(ErrorType.obtainErrorType(ex)))
        }
    }
}
