/*
 * Fetches the special-leverage open positions each time the returned flow is collected and turns
 * the repository's DTO into the domain SpecialLeverage model. Collectors see Loading first, then
 * one Success or one Error.
 */
package com.lorrinia.history.domain.usecases

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.history.data.dto.specialleveragedto.toSpecialLeverage
import com.lorrinia.history.domain.model.specialLeverage.SpecialLeverage
import com.lorrinia.history.utility.DataState
import com.lorrinia.history.wallet.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSpecialLeverageWalletUseCase @Inject constructor(
    private val walletRepository: WalletRepository
) {
    operator fun invoke(): Flow<DataState<SpecialLeverage>> = flow {
        emit(DataState.Loading)
        try {
            val dto = walletRepository.getSpecialLeverageOpenPositions()
            // Mapping runs inside the try, so an exception thrown while converting the DTO is
            // reported as an Error, the same as a failed fetch.
            val domain = dto.toSpecialLeverage()
            emit(DataState.Success(domain))
        } catch (e: Exception) {
            emit(DataState.Error(ErrorType.Companion.obtainErrorType(e)))
        }
    }
}
