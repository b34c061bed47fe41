/*
 * Fetches margin credit across all margin markets and keeps only the given market's entries,
 * emitting Loading, then Success or Error.
 */
package com.lorrinia.market_tmp.domain.usecases

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.MarginCreditInAllMarginMarketsResponseDto
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.domain.utility.DataState
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetAvailableCurrentMarginMarketCreditUseCase @Inject constructor(
    val marketRepository: MarketRepository
) {
    /**
     * Nothing runs until the flow is collected, and each collection calls the repository again.
     */
    operator fun invoke(marketSymbol : String) =
        flow<DataState<List<MarginCreditInAllMarginMarketsResponseDto>>> {
            emit(DataState.Loading)
            try {
                // Entries with a null pair never match, and no match gives Success with an empty
                // list rather than an error.
                val response = marketRepository.getAvailableCurrentMarginCredit()
                    .filter { it.pair?.symbol == marketSymbol }
                emit(DataState.Success<List<MarginCreditInAllMarginMarketsResponseDto>>(response))
            } catch (ex : Exception) {
                emit(DataState.Error(errorType = ErrorType.obtainErrorType(ex)))
            }
        }
}
