/*
 * Wraps the market config fetch in a cold flow that emits Loading first, then Success with the
 * repository result, or Error if the fetch throws.
 */
package com.lorrinia.futures.trade.domain.use_case

import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.isSpecialMarginActive
import com.lorrinia.futures.trade.domain.model.leverage.FuturesMarketConfigModel
import com.lorrinia.futures.trade.domain.repository.FuturesTradeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FuturesGetMarketConfigUseCase @Inject constructor(
    val futuresTradeRepository: FuturesTradeRepository
) {
    operator fun invoke(marketSymbol: String): Flow<DataState<FuturesMarketConfigModel>> = flow {
        emit(DataState.Loading)
        try {
            // If the user is logged out, special margin is inactive or the symbol contains a
            // hyphen, the flow ends after Loading with neither Success nor Error, so collectors
            // must not wait for a final state.
            if (isLogin() && isSpecialMarginActive() && !marketSymbol.contains("-")) {
                val data = futuresTradeRepository.getMarketConfig(marketSymbol)
                emit(DataState.Success(data))
            }
        } catch (e: Exception) {
            emit(DataState.Error(ErrorType.obtainErrorType(e)))
        }
    }
}
