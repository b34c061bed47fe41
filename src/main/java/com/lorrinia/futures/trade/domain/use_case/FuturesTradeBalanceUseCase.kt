/*
 * Loads the futures credit of the Tether wallet and publishes it through a state flow that starts
 * as Loading. Each loadBalance call cancels the previous job and launches a new one on the IO
 * dispatcher, so only the latest request writes. cancelLoading stops the running job without
 * touching the published state.
 */
package com.lorrinia.futures.trade.domain.use_case

import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.isSpecialMarginActive
import com.lorrinia.futures.wallet.domain.FuturesWalletRepository
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Singleton
class FuturesTradeBalanceUseCase @Inject constructor(
    private val repository: FuturesWalletRepository
) {
    /**
     * Held by a singleton, so every collector sees the same balance until the next load overwrites
     * it.
     */
    private val _balanceStateFlow =
        MutableStateFlow<DataState<BigDecimal>>(DataState.Loading)
    val balanceStateFlow: StateFlow<DataState<BigDecimal>> = _balanceStateFlow.asStateFlow()
    private var job: Job? = null
    fun cancelLoading() {
        job?.cancel()
    }

    fun loadBalance(scope: CoroutineScope) {
        // Cancelling first keeps two overlapping loads from racing to write the flow.
        job?.cancel()
        job = scope.launch(Dispatchers.IO) {
            // Reset to Loading on every call, and the early returns below leave it there.
            _balanceStateFlow.update { DataState.Loading }
            try {
                if (!isLogin()) {
                    return@launch
                }
                if (!isSpecialMarginActive()) {
                    return@launch
                }
                // A missing Tether entry or a null credit both fall through to BigDecimal.ZERO
                // below.
                val credit = repository
                    .getFuturesWallet()
                    .wallets[MarketBase.Tether.symbol]
                    ?.credit
                _balanceStateFlow.update {
                    DataState.Success(
                        credit?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                    )
                }

            } catch (ex: CancellationException) {
                // Rethrown so that a cancelled job ends quietly instead of being published as an
                // Error.
                throw ex
            } catch (ex: Exception) {
                _balanceStateFlow.update {
                    DataState.Error(
                        ErrorType.obtainErrorType(ex)
                    )
                }
            }
        }
    }
}
