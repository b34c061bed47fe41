/*
 * Wraps the repository's margin-to-spot transfer in a cold flow that emits Loading, then
 * Success(Unit) once the call returns, or one Error mapped from the thrown exception. Each new
 * collection starts a new transfer call.
 */
package com.lorrinia.market_tmp.domain.usecases

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.MarginToSpotTransferRequest
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.domain.utility.DataState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetMarginToSpotTransferUseCase @Inject constructor(
    val marketRepository: MarketRepository
) {
    operator fun invoke(
        marginToSpotTransferRequest: MarginToSpotTransferRequest
    ): Flow<DataState<Unit>> = flow {
        emit(DataState.Loading)
        try {
            marketRepository.setTransferAmountMarginToSpot(
                marginToSpotTransferRequest = marginToSpotTransferRequest
            )
        } catch (e: Exception) {
            emit(DataState.Error(errorType = ErrorType.obtainErrorType(e)))
            // Returning here stops a Success from following the Error.
            return@flow
        }
        try {
            // Nothing from the repository is passed on, so returning without throwing is what
            // counts as success.
            emit(value = DataState.Success(Unit))
        } catch (e: Exception) {
            emit(value = DataState.Error(errorType = ErrorType.obtainErrorType(e)))
        }
    }
}
