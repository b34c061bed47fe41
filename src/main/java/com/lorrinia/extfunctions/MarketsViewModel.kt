/*
 * Holds the markets screen's state and reacts to the MarketsUIEvent values the screen passes to
 * onUIEvent, which forwards each one to a private handler. Resume starts a repeating price
 * refresh, a single currency-details refresh and the futures use case. Pause cancels all three,
 * using the stored Job handles. Results reach the UI through LiveData and StateFlow. Navigation
 * requests are posted as a new Event(Unit) each time. The default spot market symbol is chosen
 * once at construction from repository data, and the screen can later overwrite it.
 */
package com.lorrinia.extfunctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Top-level and so shared across the process. It becomes true after a currency refresh succeeds
 * and is never reset in this file.
 */
var isCurrenciesDataRefreshed = false

var isTraderDataRefreshed = false

@HiltViewModel
class MarketsViewModel @Inject constructor(
    private val repository: CurrencyRepository,
    private val futuresMarketsUpdateUseCase: MarketsUpdateUseCase
) : ViewModel() {
    /**
     * Handles are kept so that each reload cancels the previous run and pause can stop both loads.
     */
    private var loadCurrenciesDetailsJob: Job? = null
    private var loadMarketsPriceJob: Job? = null

    init {
        loadFavorite()
        loadDefaultSpotMarketSymbol()
    }

    /**
     * Set to true from the IO dispatcher after each successful price refresh, hence postValue in
     * the loop.
     */
    private val _isCurrenciesDataRefreshed = MutableLiveData<Boolean>(false)
    val isCurrenciesDataRefreshedLiveData: LiveData<Boolean>
        get() = _isCurrenciesDataRefreshed

    private val _goToLogin = MutableLiveData<Event<Unit>>()
    val goToLogin: LiveData<Event<Unit>> = _goToLogin

    private val _openSwap = MutableLiveData<Event<Unit>>()
    val openSwap: LiveData<Event<Unit>> = _openSwap

    private val _openMarket = MutableLiveData<Event<Unit>>()
    val openMarket: LiveData<Event<Unit>> = _openMarket





    var preNavigationState: IdItem = IdItem.HOME
    var lastMarketsPageVisit: IdItem = IdItem.HOME
    @JvmName("updatePreNavigationState") fun setPreNavigationState(state: IdItem) { preNavigationState = state }
    @JvmName("updateLastMarketsPageVisit") fun setLastMarketsPageVisit(page: IdItem) { lastMarketsPageVisit = page }

    /**
     * Null until the default symbol is resolved or the screen reports one through
     * UpdateLastEnabledSpotMarketSymbol.
     */
    private val _lastEnabledSpotMarketSymbol: MutableStateFlow<String?> = MutableStateFlow(null)
    val lastEnabledSpotMarketSymbol = _lastEnabledSpotMarketSymbol.asStateFlow()

    private val _countOfSwappableCurrenciesLiveData: MutableLiveData<Int> = MutableLiveData()
    val countOfSwappableCurrenciesLiveData: LiveData<Int> = _countOfSwappableCurrenciesLiveData

    private fun activityPause() {
        loadCurrenciesDetailsJob?.cancel()
        loadMarketsPriceJob?.cancel()
        futuresMarketsUpdateUseCase.cancel()
    }

    private fun activityResume() {
        loadMarketsPrice()
        loadCurrenciesDetails()
        futuresMarketsUpdateUseCase.update(viewModelScope)
    }

    private fun loadCurrenciesDetails() {
        loadCurrenciesDetailsJob?.cancel()
        loadCurrenciesDetailsJob = viewModelScope.launch(Dispatchers.IO) {
            // Captured before the refresh, so the stored last-updated time marks when the request
            // began, not when it finished.
            val startTime = System.currentTimeMillis()
            try {
                repository.refreshCurrencies()
                isCurrenciesDataRefreshed = true
                setCurrencyDetailsLastUpdated(startTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Because of collectLatest, a new emission cancels the check still running for an older one.
     * The order of preference is: USDT_IRT if it exists and is enabled, then BTC_USDT, then the
     * emitted symbol. For example, if USDT_IRT is disabled and BTC_USDT is enabled, the value
     * becomes BTC_USDT. runCatching swallows any failure, and a null flow leaves the value
     * untouched.
     */
    private fun loadDefaultSpotMarketSymbol() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val marketSymbolFlow = repository.firstEnableHighVolumeUsdtMarketSymbol()
                marketSymbolFlow?.collectLatest {
                    val usdtIrtMarket = repository.getMarketBySymbol("USDT_IRT")
                    if (usdtIrtMarket != null && usdtIrtMarket.isEnabled) {
                        _lastEnabledSpotMarketSymbol.value = usdtIrtMarket.symbol
                    } else {
                        val btcUsdtMarket = repository.getMarketBySymbol("BTC_USDT")
                        if (btcUsdtMarket != null && btcUsdtMarket.isEnabled) {
                            _lastEnabledSpotMarketSymbol.value = btcUsdtMarket.symbol
                        } else {
                            _lastEnabledSpotMarketSymbol.value = it
                        }
                    }

                }
            }
        }
    }

    private fun loadFavorite() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.refreshFavorite()
        }
    }

    /**
     * Polls until cancelled. A failed refresh is only logged, and the loop waits
     * getMarketsPriceInterval(), read again on each pass, before trying again.
     */
    private fun loadMarketsPrice() {
        loadMarketsPriceJob?.cancel()
        loadMarketsPriceJob = viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                // Stops the loop straight after a cancel, before another network refresh is
                // issued.
                ensureActive()
                try {
                    repository.refreshMarketsPrice()
                    _isCurrenciesDataRefreshed.postValue(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                delay(getMarketsPriceInterval())
            }
        }
    }

    /**
     * A refresh reloads favorites as well, while a retry only reloads currency details and
     * restarts the futures updates.
     */
    private fun refreshRequested() {
        loadCurrenciesDetails()
        loadMarketsPrice()
        loadFavorite()
        futuresMarketsUpdateUseCase.update(viewModelScope)
    }

    private fun retryRequested() {
        loadCurrenciesDetails()
        futuresMarketsUpdateUseCase.update(viewModelScope)
    }

    private fun toggleFavorite(currencySymbol: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // When offline the toggle is dropped silently. Without a login the screen is sent to
            // login instead.
            if (!Constants.isInternetConnection())
                return@launch

            val isLogin = isLogin()
            if (!isLogin) {
                _goToLogin.postValue(Event(Unit))
                return@launch
            }

            try {
                repository.toggleFavorite(currencySymbol)
            } catch (e: Exception) {
                // Failures are ignored
            }
        }
    }

    private fun updateLastEnabledSpotMarketSymbol(marketSymbol: String) {
        _lastEnabledSpotMarketSymbol.value = marketSymbol
    }

    /**
     * Runs on viewModelScope's main dispatcher, so it can assign value directly rather than
     * calling postValue.
     */
    fun getCountOfSwappableCurrencies() {
        viewModelScope.launch {
            _countOfSwappableCurrenciesLiveData.value = repository.getCountOfSwappableCurrencies()
        }
    }

    fun onUIEvent(event: MarketsUIEvent) {
        when (event) {
            MarketsUIEvent.RefreshRequested -> refreshRequested()
            is MarketsUIEvent.ToggleFavorite -> toggleFavorite(event.currencySymbol)
            MarketsUIEvent.RetryRequested -> retryRequested()

            MarketsUIEvent.ActivityPause -> activityPause()
            MarketsUIEvent.ActivityResume -> activityResume()
            is MarketsUIEvent.UpdateLastEnabledSpotMarketSymbol -> {
                updateLastEnabledSpotMarketSymbol(event.marketSymbol)
            }
        }
    }

    /**
     * postValue lets this be called from any thread.
     */
    fun openMarket() {
        _openMarket.postValue(Event(Unit))
    }

    fun openSwap() {
        _openSwap.postValue(Event(Unit))
    }
}
