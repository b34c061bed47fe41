package com.lorrinia.extfunctions.deposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import com.lorrinia.extfunctions.entities.Currency
import com.lorrinia.extfunctions.model.MarketsDrawerState
import com.lorrinia.extfunctions.model.toMarketsDrawerItemState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * Keeps two market ID lists: a confirmed selection and a temp one that is edited while the drawer
 * is open.
 */
@HiltViewModel
class SelectCurrencyViewModel @Inject constructor(
    private val repository: CurrencyRepository
): ViewModel() {
    /**
     * Null both before collectCurrencies and when the repository returns an empty list, so
     * filterCurrencies then yields no items.
     */
    private var currenciesList: List<Currency>? = null

    private val _currencies = MutableLiveData<List<Currency>?>()
    val currencies: LiveData<List<Currency>?>
        get() = _currencies

    private val _state: MutableStateFlow<MarketsDrawerState> = MutableStateFlow(MarketsDrawerState.Loading)
    val state: StateFlow<MarketsDrawerState> = _state.asStateFlow()

    /**
     * Confirmed selection read by filterCurrencies to mark which markets are selected.
     */
    private val _selectedMarketIds = ArrayList<Int>()
    private val _tempSelectedMarketIds = ArrayList<Int>()
    val selectedMarketIds: List<Int> get() = _selectedMarketIds

    val updateUiLiveDate = MutableLiveData<Unit>()

    /**
     * Replaces the confirmed IDs with the temp IDs; calling it after clearTempSelectedMarketIds
     * empties the selection.
     */
    fun setSelectedMarketIds() {
        _selectedMarketIds.clear()
        _selectedMarketIds.addAll(_tempSelectedMarketIds)
    }

    /**
     * Copies the selected market IDs into the temp list, so the selection
     * can be changed without touching the confirmed IDs.
     */
    fun setTempByExistsIds() {
        _tempSelectedMarketIds.clear()
        _tempSelectedMarketIds.addAll(selectedMarketIds)
    }

    /**
     * Clears the temporarily selected market IDs.
     **/
    fun clearTempSelectedMarketIds() {
        _tempSelectedMarketIds.clear()
    }


    /**
     * Toggles an ID: a second call with the same ID removes it, so duplicates never build up.
     */
    fun setTempSelectedMarketIds(id: Int) {
        if (_tempSelectedMarketIds.contains(id))
            _tempSelectedMarketIds.remove(id)
        else
            _tempSelectedMarketIds.add(id)
    }


    suspend fun collectCurrencies() {
        // Takes only the first emission of the flow, so later repository updates are not picked up
        // until this is called again.
        currenciesList = repository.currenciesListFlow().first()?.ifEmpty { null }
    }

    /**
     *
     * This function prepares the list of drawer items based on the provided bottom sheet type.
     *
     * - For `HISTORY_MARKET` and `ORDER_FILTER`, every market of every currency becomes an item, with its visibility taken from the selected market IDs.
     * - For any other type, every currency becomes an item paired with the first market of the Tether currency.
     *
     * The final result is set to the `_state` StateFlow as a loaded state.
     *
     * @param currencyBottomSheetType An integer representing the bottom sheet type.
     */
    fun filterCurrencies(currencyBottomSheetType : Int) {
        when (currencyBottomSheetType) {
            HISTORY_MARKET, ORDER_FILTER -> {
                val list = currenciesList?.run {
                    flatMap { currency ->
                        // Visibility of currency's markets is independent of each other.
                        currency.markets.map { market ->
                            market.toMarketsDrawerItemState(
                                true,
                                true,
                                selectedMarketIds.contains(market.id),
                                currency.priceInIrt,
                                currency.priceInUsdt,
                                currency.secondaryPricePrecisionInUsdt ?: 2,
                                currency.secondaryPricePrecisionInIrt ?: 2
                            )
                        }
                    }
                } ?: emptyList()
                _state.value = MarketsDrawerState.Loaded(currencies = list, shouldScrollToTop = true, shouldResetSelectedItem = false)
            }
            else -> {
                // Returns without an update when currenciesList is null, no currency has the Tether
                // symbol, or its market list is empty.
                val usdtMarket = currenciesList
                    ?.firstOrNull { it.symbol == MarketBase.Tether.primaryName }
                    ?.markets?.firstOrNull() ?: return

                val items = currenciesList?.map { currency ->
                    currency.toMarketsDrawerItemState(false,usdtMarket)
                } ?: emptyList()

                _state.value = MarketsDrawerState.Loaded(currencies = items, shouldScrollToTop = true, shouldResetSelectedItem = false)
            }
        }
    }
}
