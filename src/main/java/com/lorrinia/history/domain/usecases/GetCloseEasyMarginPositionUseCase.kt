/*
 * Closes an easy-margin position for one wallet and reports progress as a flow of Loading followed
 * by either Success with the raw response or Error.
 */
package com.lorrinia.history.domain.usecases

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.history.data.dto.easymarginwallet.EasyMarginClosePositionResponseDto
import com.lorrinia.history.utility.DataState
import com.lorrinia.history.wallet.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCloseEasyMarginPositionUseCase @Inject constructor(
    private val walletRepository: WalletRepository
){
    suspend operator fun invoke(walletId: Long): Flow<DataState<EasyMarginClosePositionResponseDto>> {
        // The flow is cold, so the close request runs only when collected and runs again for each
        // new collector.
        return flow {
            // Loading is emitted before the request so collectors can show progress while it is in
            // flight.
            emit(DataState.Loading)
            try {
                val response = walletRepository.closeEasyMargin(walletId)
                emit(DataState.Success(response))
            } catch (exception: Exception) {
                // Failures become an Error state instead of propagating, so the flow still ends
                // normally after one terminal emission.
                val errorType = ErrorType.obtainErrorType(exception)
                emit(DataState.Error(errorType))
            }
        }

    }
}
