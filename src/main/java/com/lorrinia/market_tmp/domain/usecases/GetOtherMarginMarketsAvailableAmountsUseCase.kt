/*
 * Fetches the available transfer amounts of the other margin markets for one pair symbol and maps
 * them to a domain model. It emits Loading first and then a single Success or Error.
 */
package com.lorrinia.market_tmp.domain.usecases

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.toOtherMarginTransfer
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.domain.model.OtherMarginMarketsAvailableAmounts
import com.lorrinia.market_tmp.domain.utility.DataState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOtherMarginMarketsAvailableAmountsUseCase @Inject constructor(
    val marketRepository: MarketRepository
) {
    operator fun invoke(pairSymbol: String): Flow<DataState<OtherMarginMarketsAvailableAmounts?>> =
        flow {
            emit(DataState.Loading)
            try {
                // A null repository response skips the mapping and is emitted as Success with null
                // data rather than as an error.
                val result =
                    marketRepository.getOtherMarginMarketsAvailableAmounts(pairSymbol)?.toOtherMarginTransfer()
                emit(
                    DataState.Success(
                        data = result
                    )
                )
            } catch (e: Exception) {
                // An exception from the call or from the mapping ends the flow with an Error
                // state.
                emit(
                    DataState.Error(errorType = ErrorType.obtainErrorType(e))
                )
            }
        }
}
