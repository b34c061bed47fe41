/*
 * Holds the markets list and search text as LiveData and loads the list from the repository as
 * soon as it is created. The screen sends each user action through onUIEvent, and onUIEvent passes
 * it to one private handler. Refresh and retry both run the same full reload. The favorite
 * handlers change the loaded list at once, then call the repository, and post the flag back from
 * the list they started with if that call throws. All repository work runs on the IO dispatcher,
 * so every update goes through postValue.
 */
package com.lorrinia.marketlist.new_code.markets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.entities.Currency
import com.lorrinia.marketlist.new_code.market.core.Event
import com.lorrinia.marketlist.new_code.market.domain.MarketCurrencyRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MarketsViewModel @Inject constructor(
    private val repository: MarketCurrencyRepository
) : ViewModel() {

    /**
     * Starts as Loading, so observers see a loading state before the first background post
     * arrives.
     */
    private val _allCurrencies = MutableLiveData<DataState<List<Currency>>>(DataState.Loading)
    val allCurrencies: LiveData<DataState<List<Currency>>> = _allCurrencies

    private val _searchText = MutableLiveData<String>("")
    val searchText: LiveData<String> = _searchText

    /**
     * Starts with an Event already inside, so an observer gets one as soon as it attaches; nothing
     * in this class posts to it again.
     */
    private val _goToDefaultViewPagerTab = MutableLiveData<Event<Unit>>(Event(Unit))
    val goToDefaultViewPagerTab: LiveData<Event<Unit>> = _goToDefaultViewPagerTab

    init {
        loadCurrencies()
    }

    /**
     * Refresh and retry lead to the same reload; the favorite events carry only a symbol, which is
     * matched against Currency.symbol.
     */
    fun onUIEvent(event: MarketsUIEvent) {
        when (event) {
            is MarketsUIEvent.AddToFavorites -> addToFavorites(event.currencySymbol)
            MarketsUIEvent.RefreshRequested -> refreshRequested()
            is MarketsUIEvent.RemoveFromFavorites -> removeFromFavorites(event.currencySymbol)
            MarketsUIEvent.RetryRequested -> retryRequested()
            is MarketsUIEvent.SearchTextChanged -> searchTextChanged(event.text)
        }
    }
    private fun loadCurrencies() {
        // postValue posts are delivered on the main thread, and if Loading and Success are both
        // posted before it runs, observers may only see Success.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _allCurrencies.postValue(DataState.Loading)
                _allCurrencies.postValue(DataState.Success(repository.getAllCurrencies()))
            } catch (e: Exception) {
                _allCurrencies.postValue(
                    DataState.Error(
                        com.lorrinia.extfunctions.error.ErrorType.Http.ServerInternalError(e.localizedMessage ?: "An unexpected error occurred.")
                    )
                )
            }
        }
    }

    private fun refreshRequested() {
        loadCurrencies()
    }


    private fun addToFavorites(currency: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Takes a snapshot of the last delivered value; while the list is Loading or Error,
            // the action is dropped without any change.
            val current = (_allCurrencies.value as? DataState.Success)?.data ?: return@launch
            // When offline, nothing is sent and the list stays as it was.
            if (!Constants.isInternetConnection()) return@launch
            // Update the list right away and restore it if the request fails
            try {
                _allCurrencies.postValue(
                    DataState.Success(
                        current.map {
                            // Example: with [BTC, ETH] and currency "ETH", only ETH becomes a
                            // favorite and BTC stays the same object.
                            if (it.symbol == currency) it.copy(isFavorite = true)
                            else it
                        }
                    )
                )
                repository.addCurrencyToFavorites(currency)
            } catch (_: Exception) {
                // Builds the restored list from the snapshot taken at launch, not from the
                // optimistic list, so the matching symbol ends up not being a favorite.
                _allCurrencies.postValue(
                    DataState.Success(
                        current.map {
                            if (it.symbol == currency) it.copy(isFavorite = false)
                            else it
                        }
                    )
                )
            }
        }
    }

    /**
     * Mirrors addToFavorites with the flags reversed: the symbol is cleared at once and set again
     * if the repository throws.
     */
    private fun removeFromFavorites(currency: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val current = (_allCurrencies.value as? DataState.Success)?.data ?: return@launch
            if (!Constants.isInternetConnection()) return@launch
            // Update the list right away and restore it if the request fails
            try {
                _allCurrencies.postValue(DataState.Success(current.map {
                    if (it.symbol == currency) it.copy(isFavorite = false)
                    else it
                }))
                repository.removeCurrencyToFavorites(currency)
            } catch (_: Exception) {
                _allCurrencies.postValue(DataState.Success(current.map {
                    if (it.symbol == currency) it.copy(isFavorite = true)
                    else it
                }))
            }
        }
    }

    private fun searchTextChanged(text: String) {
        // postValue lets the caller be on any thread, but the value reaches observers only after
        // the main thread runs.
        _searchText.postValue(text)
    }

    private fun retryRequested() {
        loadCurrencies()
    }
}
