/*
 * Loads the easy-margin wallet and emits Loading, then either the unmapped EasyMarginWalletDto as
 * Success or an Error carrying the derived error type.
 */
package com.lorrinia.history.domain.usecases

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.history.data.dto.easymarginwallet.easymarginv3.EasyMarginWalletDto
import com.lorrinia.history.utility.DataState
import com.lorrinia.history.wallet.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetEasyMarginWalletUseCase @Inject constructor(
    private val walletRepository: WalletRepository
) {
    suspend operator fun invoke(): Flow<DataState<EasyMarginWalletDto>> {
        // The repository call runs only when the flow is collected, once per collector.
        return flow {
            emit(DataState.Loading)
            try {
                // The DTO is passed through without conversion, so callers depend directly on the
                // data-layer type.
                val response = walletRepository.getEasyMarginWallet()
                emit(DataState.Success(response))
            }catch (e: Exception){
                // Any exception from the call is turned into an Error state instead of being
                // rethrown to the collector.
                val errorType = ErrorType.obtainErrorType(e)
                emit(DataState.Error(errorType))
            }
        }
    }

}
