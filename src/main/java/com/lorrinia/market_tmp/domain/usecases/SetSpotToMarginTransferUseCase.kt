/*
 * Runs the repository's spot-to-margin transfer inside a cold flow. It emits Loading, then Success
 * carrying the response DTO unchanged, or one Error mapped from the exception. Each new collection
 * sends the request again.
 */
package com.lorrinia.market_tmp.domain.usecases

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.TransferToMarginRequestModel
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.TransferToMarginResponseDTO
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.domain.utility.DataState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetSpotToMarginTransferUseCase @Inject constructor(
    val marketRepository: MarketRepository
) {
    operator fun invoke(
        request: TransferToMarginRequestModel
    ): Flow<DataState<TransferToMarginResponseDTO>> = flow {
        emit(value = DataState.Loading)
        // The try expression yields the repository's response, or emits an Error and leaves the
        // flow early, so no Success follows.
        val response = try {
            marketRepository.setTransferAmountsToMargin(transferToMarginRequestModel = request)
        } catch (e: Exception) {
            emit(value = DataState.Error(errorType = ErrorType.obtainErrorType(e)))
            return@flow
        }
        try {
            emit(value = DataState.Success(response))
        } catch (e: Exception) {
            emit(value = DataState.Error(errorType = ErrorType.obtainErrorType(e)))
        }
    }
}
