/*
 * Keeps the order book aggregation step for the selected market pair and opens the aggregation
 * picker with it. onSymbolSelected must come first: it records the pair, clears state and starts a
 * background load that publishes the saved step, or the default step derived from the pair's price
 * precision, and saves it back. Clicks are ignored until that load completes.
 */
package com.lorrinia.market.order_book.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import com.lorrinia.extfunctions.getLastAggregation
import com.lorrinia.extfunctions.setLastAggregation

import dagger.hilt.android.lifecycle.HiltViewModel

import java.math.BigDecimal
import java.math.MathContext

import javax.inject.Inject

import kotlin.math.pow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AggregationViewModel @Inject constructor(
    private val repository: CurrencyRepository
) : ViewModel() {

    private val _aggregation = MutableLiveData<BigDecimal>()
    val aggregation: LiveData<BigDecimal> = _aggregation

    private val _goToAggregationDialog = MutableLiveData<Event<AggregationBottomSheetArgs>>()
    val goToAggregationDialog: LiveData<Event<AggregationBottomSheetArgs>> = _goToAggregationDialog

    /**
     * Set only by onSymbolSelected, and compared on the main thread to drop loads for pairs no
     * longer selected.
     */
    private var currentSymbol: String? = null
    private var defaultAggregation: BigDecimal? = null

    /**
     * Expects a pair like "btc_usdt": the base part finds the currency, and its market whose base
     * symbol matches the quote part, ignoring case, gives the precision. A missing currency or
     * market, or a symbol without '_', throws.
     */
    private suspend fun getDefaultAggregation(pairSymbol: String): BigDecimal {
        val (baseSymbol, quoteSymbol) = pairSymbol.split('_')
        val baseCurrency = repository.getCurrencyBySymbol(baseSymbol)!!
        val pricePrecision = baseCurrency.markets.firstOrNull {
            it.marketBase.symbol.equals(quoteSymbol, ignoreCase = true)
        }!!.pricePrecision
        return getPrecision(pricePrecision)
    }

    /**
     * One over ten to the precision, e.g. precision 2 gives 1 / 100.0 = 0.01.
     */
    private fun getPrecision(pricePrecision: Int): BigDecimal {
        return BigDecimal.ONE.divide(
            10.0.pow(pricePrecision).toString().toBigDecimal(),
            MathContext.DECIMAL128
        )
    }

    private fun initAggregation(pairSymbol: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val defaultAggregation = getDefaultAggregation(pairSymbol)
                val lastAggregation = getLastAggregation(pairSymbol)
                    ?: defaultAggregation
                // The check and both writes run on the main thread, so a pair selected in the
                // meantime is not overwritten with a stale value.
                val isCurrent = withContext(Dispatchers.Main) {
                    if (currentSymbol != pairSymbol) return@withContext false
                    this@AggregationViewModel.defaultAggregation = defaultAggregation
                    _aggregation.value = lastAggregation
                    true
                }
                if (!isCurrent) return@launch
                // Stores the default when nothing was saved yet.
                setLastAggregation(pairSymbol, lastAggregation)
            } catch (e: Throwable) {
                // Failures are ignored; the aggregation stays unset.
            }
        }
    }

    fun onAggregationButtonClick() {
        // Each guard makes the click do nothing until initAggregation has finished for the current
        // pair.
        val defaultAgg = defaultAggregation ?: return
        val currentAgg = _aggregation.value ?: return
        val symbol = currentSymbol ?: return
        val isUsdtIrtMarket = symbol.equals("usdt_irt", ignoreCase = true)
        _goToAggregationDialog.postValue(
            Event(
                AggregationBottomSheetArgs(
                    currentAggregation = currentAgg,
                    defaultAggregation = defaultAgg,
                    isUsdtIrtMarket = isUsdtIrtMarket
                )
            )
        )
    }

    /**
     * Does nothing when no pair has been selected yet.
     */
    fun onAggregationSelected(newAggregation: BigDecimal) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val symbol = currentSymbol ?: return@launch
                _aggregation.postValue(newAggregation)
                setLastAggregation(symbol, newAggregation)
            } catch (e: Throwable) {
                // Failures are ignored.
            }
        }
    }

    fun onSymbolSelected(symbol: String) {
        // Clearing both fields first makes clicks and observers see no aggregation until the new
        // pair's value arrives.
        currentSymbol = symbol
        defaultAggregation = null
        _aggregation.postValue(null)
        initAggregation(symbol)
    }
}
