/*
 * Supplies a position-sharing screen with a referral code, a live price for the position and share
 * image URLs, each as a read-only StateFlow. Calling initialize starts one coroutine per flow in
 * viewModelScope. A repeat call restarts work only when the market symbol changes, and only the
 * live-price collector is cancelled and replaced then.
 */
package com.lorrinia.futures.position.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository
import com.lorrinia.futures.position.domain.model.FuturesPositionItemModel
import com.lorrinia.futures.position.domain.model.PositionType
import com.lorrinia.futures.trade.domain.repository.FuturesTradeRepository
import com.lorrinia.market_tmp.data.repository.MarginMarketRepository
import com.lorrinia.market_tmp.domain.utility.DataState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class FuturesSharePositionViewModel @Inject constructor(
    private val marginMarketRepository: MarginMarketRepository,
    private val futuresMarketsRepository: FuturesMarketsRepository,
    private val futuresTradeRepository: FuturesTradeRepository
) : ViewModel() {

    private val _referralCode = MutableStateFlow("")
    val referralCode: StateFlow<String> = _referralCode.asStateFlow()

    private val _livePrice = MutableStateFlow<String?>(null)
    val livePrice: StateFlow<String?> = _livePrice.asStateFlow()

    private val _shareImageUrls = MutableStateFlow<List<String>>(emptyList())
    val shareImageUrls: StateFlow<List<String>> = _shareImageUrls.asStateFlow()

    /**
     * These three fields let initialize skip repeat calls and let observeLivePrice cancel the
     * previous collector.
     */
    private var initialized = false
    private var observedMarket: String? = null
    private var livePriceJob: Job? = null

    private fun loadShareImages() {
        viewModelScope.launch {
            // A thrown exception or a null result both become an empty list.
            _shareImageUrls.value =
                runCatching { futuresTradeRepository.getPositionShareImages() }
                    .getOrNull().orEmpty()
        }
    }

    fun initialize(position: FuturesPositionItemModel?) {
        val marketSymbol = position?.marketSymbol
        // For example, two calls for the same symbol run the work once; a later call with a
        // different symbol, or with null, runs it again.
        if (initialized && observedMarket == marketSymbol) return
        initialized = true
        observedMarket = marketSymbol
        loadShareImages()
        observeReferralCode()
        observeLivePrice(position)
    }

    private fun observeReferralCode() {
        viewModelScope.launch {
            // Only Success results update the code, so other states keep the previous value.
            marginMarketRepository.getReferralInformation().collect { result ->
                if (result is DataState.Success)
                    _referralCode.value = result.data.body()?.referral_code.orEmpty()
            }
        }
    }

    private fun observeLivePrice(position: FuturesPositionItemModel?) {
        // The old job and price are cleared first so a previous market's price never lingers; a
        // null position leaves the price null.
        livePriceJob?.cancel()
        _livePrice.value = null
        position ?: return
        livePriceJob = viewModelScope.launch {
            futuresMarketsRepository.marketFlow(position.marketSymbol).collect { market ->
                val sidePrice = when (position.positionType) {
                    PositionType.LONG -> market?.bestBid
                    PositionType.SHORT -> market?.bestAsk
                }
                _livePrice.value = sidePrice ?: market?.price
            }
        }
    }
}
