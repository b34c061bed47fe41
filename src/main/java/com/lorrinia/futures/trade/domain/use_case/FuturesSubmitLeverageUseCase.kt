/*
 * Sends a leverage change through the repository inside a cold flow that emits Loading, then
 * Success with the returned config, or Error if the submission throws.
 */
package com.lorrinia.futures.trade.domain.use_case

import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.futures.trade.domain.model.leverage.FuturesMarketConfigModel
import com.lorrinia.futures.trade.domain.repository.FuturesTradeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FuturesSubmitLeverageUseCase @Inject constructor(
    val futuresTradeRepository: FuturesTradeRepository
) {
    operator fun invoke(leverage: Float?, marketSymbol: String): Flow<DataState<FuturesMarketConfigModel>> = flow {
        emit(DataState.Loading)
        try {
            // Only login is checked here, unlike the config fetch, so special margin and the
            // symbol's form do not block this call; when logged out the flow ends after Loading.
            if (isLogin()) {
                val data = futuresTradeRepository.submitLeverage(leverage, marketSymbol)
                emit(DataState.Success(data))
            }
        } catch (e: Exception) {
            emit(DataState.Error(ErrorType.obtainErrorType(e)))
        }
    }
}
