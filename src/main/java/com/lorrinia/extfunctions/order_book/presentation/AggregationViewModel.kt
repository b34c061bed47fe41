/*
 * Tracks the order-book aggregation step for the selected market symbol. onSymbolSelected resets
 * the state and starts initAggregation. initAggregation derives a default step from the market's
 * price precision, prefers a previously saved step, publishes the result and saves it back. The
 * dialog opens only once both a default step and a current step exist. A step picked in the dialog
 * is published and saved for the current symbol.
 */
package com.lorrinia.extfunctions.order_book.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.getLastAggregation
import com.lorrinia.extfunctions.setLastAggregation
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.math.MathContext
import javax.inject.Inject
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AggregationViewModel @Inject constructor(
    private val repository: CurrencyRepository,
    private val futuresMarketsRepository: FuturesMarketsRepository
) : ViewModel() {

    /**
     * Stays null until initAggregation succeeds for the current symbol, and
     * onAggregationButtonClick does nothing while it is null.
     */
    private var defaultAggregation: BigDecimal? = null
    private var currentSymbol: String? = null
    private var isFutures: Boolean = false
    /**
     * Kept so that a newer symbol selection can cancel a lookup still running for the previous
     * symbol.
     */
    private var aggregationJob: Job? = null

    private val _aggregation = MutableLiveData<BigDecimal>()
    val aggregation: LiveData<BigDecimal> = _aggregation

    private val _goToAggregationDialog = MutableLiveData<Event<AggregationBottomSheetArgs>>()
    val goToAggregationDialog: LiveData<Event<AggregationBottomSheetArgs>> = _goToAggregationDialog

    /**
     * Futures markets take the precision from the first non-null market emitted and fall back to 8
     * decimals. Spot markets use the base currency's market whose base symbol contains the quote
     * symbol. A symbol without '_', or a missing currency or market, throws, and runCatching in
     * initAggregation absorbs the error.
     */
    private suspend fun getDefaultAggregation(pairSymbol: String): BigDecimal {
        return if (isFutures) {
            val market = futuresMarketsRepository.marketFlow(pairSymbol).filterNotNull().firstOrNull()
            getPrecision(market?.pricePrecision ?: 8)
        } else {
            // Spot symbols are written as "<base>_<quote>"
            val (baseSymbol, quoteSymbol) = pairSymbol.split('_')
            getPrecision(
                repository.getCurrencyBySymbol(baseSymbol)!!.markets.firstOrNull {
                    it.marketBase.symbol.contains(
                        quoteSymbol
                    )
                }!!.pricePrecision
            )
        }
    }

    /**
     * Converts a number of decimal places into a step size. For example, precision 2 gives 10^2 =
     * 100.0, and 1 / 100.0 = 0.01; the fallback of 8 gives 1E-8.
     */
    private fun getPrecision(pricePrecision: Int): BigDecimal {
        return BigDecimal.ONE.divide(
            BigDecimal((10.toDouble().pow(pricePrecision)).toString()),
            MathContext.DECIMAL128
        )
    }

    private fun initAggregation(symbol: String) {
        aggregationJob?.cancel()
        aggregationJob = viewModelScope.launch {
            // Any failure here leaves defaultAggregation and the posted value null, so the dialog
            // cannot be opened for this symbol.
            runCatching {
                val default = withContext(Dispatchers.IO) { getDefaultAggregation(symbol) }
                val aggregation: BigDecimal =
                    withContext(Dispatchers.IO) { getLastAggregation(symbol) } ?: default
                defaultAggregation = default
                _aggregation.postValue(aggregation)
                // Writing the chosen step back means the symbol has a saved value from now on,
                // even when that value was only the default.
                withContext(Dispatchers.IO) { setLastAggregation(symbol, aggregation) }
            }
        }
    }

    fun onAggregationButtonClick() {
        val defaultAggregation = defaultAggregation ?: return

        val aggregation = _aggregation.value ?: return
        val currentSymbol = currentSymbol ?: return
        _goToAggregationDialog.postValue(
            Event(
                AggregationBottomSheetArgs(
                    currentAggregation = aggregation,
                    defaultAggregation = defaultAggregation,
                    isUsdtIrtMarket = currentSymbol.contains("usdt_irt", ignoreCase = true)
                )
            )
        )
    }

    /**
     * Ignored until a symbol has been selected; it runs on the IO dispatcher, so the LiveData is
     * updated with postValue.
     */
    fun onAggregationSelected(newAggregation: BigDecimal) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                currentSymbol?.let {
                    _aggregation.postValue(newAggregation)
                    setLastAggregation(it, newAggregation)
                }
            }
        }
    }

    fun onSymbolSelected(symbol: String, isFutures: Boolean = false) {
        currentSymbol = symbol
        this.isFutures = isFutures
        // Clearing both values before the reload keeps the dialog from opening until the new
        // symbol's default step is known.
        defaultAggregation = null
        _aggregation.postValue(null)
        initAggregation(symbol)
    }
}
