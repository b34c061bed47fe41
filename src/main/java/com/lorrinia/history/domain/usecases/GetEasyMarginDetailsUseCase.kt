/*
 * Fetches easy-margin details for one wallet and exposes them as a flow of Loading followed by
 * either the mapped EasyMarginDetails or an Error state.
 */
package com.lorrinia.history.domain.usecases

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.history.data.dto.easymarginwallet.details.toEasyMarginDetails
import com.lorrinia.history.domain.model.EasyMarginDetails
import com.lorrinia.history.utility.DataState
import com.lorrinia.history.wallet.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetEasyMarginDetailsUseCase @Inject constructor(
    private val walletRepository: WalletRepository
){
    suspend operator fun invoke(walletId: Long): Flow<DataState<EasyMarginDetails>> {
        // Nothing is requested until the flow is collected, and each collection repeats the
        // request.
        return flow {
            emit(DataState.Loading)
            try {
                val response = walletRepository.getEasyMarginDetails(walletId)
                // Mapping happens inside the try, so an exception thrown by toEasyMarginDetails is
                // also reported as an Error state rather than escaping the flow.
                emit(DataState.Success(response.toEasyMarginDetails()))
            } catch (exception: Exception) {
                // The caught exception is reduced to an ErrorType, and only that reaches
                // collectors.
                val errorType = ErrorType.obtainErrorType(exception)
                emit(DataState.Error(errorType))
            }
        }
    }
}
