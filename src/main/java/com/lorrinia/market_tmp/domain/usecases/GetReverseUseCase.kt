/*
 * Loads reverse-position data for a market symbol from the margin repository and maps it to a
 * domain model. It emits Loading, followed by Success or Error.
 */
package com.lorrinia.market_tmp.domain.usecases

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.market_tmp.data.remote.dto.toReversePosition
import com.lorrinia.market_tmp.data.repository.MarginMarketRepository
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.ReversePosition
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetReverseUseCase @Inject constructor(
    private val marketRepository: MarginMarketRepository
) {
    suspend operator fun invoke(symbol: String): Flow<DataState<ReversePosition>> {
        return flow {
            emit(DataState.Loading)
            try {
                // Underscores are stripped before the request, so a symbol written as BTC_USDT is
                // sent as BTCUSDT.
                val symbol = symbol.replace("_","")
                val dto = marketRepository.getReversePositionData(symbol)
                emit(DataState.Success(dto.toReversePosition()))
            } catch (e: Exception) {
                // A failure of the request or of the conversion becomes an Error state.
                emit(
                    DataState.Error(
                        errorType = ErrorType.obtainErrorType(e)
                    )
                )
            }
        }
    }
}
