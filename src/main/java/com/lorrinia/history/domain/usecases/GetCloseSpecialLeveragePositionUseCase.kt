/*
 * Closes a special leverage position by its id through the wallet repository and reports progress
 * as a flow. The flow emits Loading first, then either Success carrying Unit or Error.
 */
package com.lorrinia.history.domain.usecases

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.history.utility.DataState
import com.lorrinia.history.wallet.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCloseSpecialLeveragePositionUseCase @Inject constructor(
    private val walletRepository: WalletRepository
) {
    operator fun invoke(id: Long): Flow<DataState<Unit>> = flow {
        emit(DataState.Loading)
        try {
            walletRepository.specialLeverageClosePosition(positionId = id)
            emit(DataState.Success(Unit))
        } catch (e: Exception) {
            // Any exception from the close call becomes an Error value, so collectors receive it
            // and it is not thrown to them.
            emit(DataState.Error(ErrorType.obtainErrorType(e)))
        }
    }
}
