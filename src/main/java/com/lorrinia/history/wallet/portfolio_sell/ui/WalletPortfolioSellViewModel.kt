/*
 * Runs the sell flow for one portfolio, using a portfolio and its precomputed sell figures passed
 * in through saved state. toWalletPortfolioSellState merges those arguments with the isSelling
 * flag into the screen state, and every later post rebuilds it from the same arguments. So only
 * isSelling ever changes. A submit click sells through the repository on the IO dispatcher and
 * reports the outcome through one-off success or error events.
 */
package com.lorrinia.history.wallet.portfolio_sell.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.Event
import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioModel
import com.lorrinia.history.wallet.portfolio.ui.WalletPortfolioInvestmentCurrency
import com.lorrinia.history.wallet.portfolio_sell.domain.WalletPortfolioSellDataModel
import com.lorrinia.history.wallet.portfolio_sell.domain.WalletPortfolioSellRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class WalletPortfolioSellViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sellRepository: WalletPortfolioSellRepository,
) : ViewModel() {

    /**
     * The `!!` makes construction throw if either key is missing, so the screen must always be
     * opened with both arguments.
     */
    private val portfolioFromArgs = savedStateHandle.get<WalletPortfolioModel>("portfolio_key")!!
    private val sellDataFromArgs = savedStateHandle.get<WalletPortfolioSellDataModel>("sell_data_key")!!

    /**
     * Marked volatile because the click handler reads it on the calling thread while the IO
     * coroutine writes it.
     */
    @Volatile
    private var isSelling = false

    private fun toWalletPortfolioSellState(sellData: WalletPortfolioSellDataModel): WalletPortfolioSellState {
        return WalletPortfolioSellState(
            id = portfolioFromArgs.id,
            name = portfolioFromArgs.data.name,
            currentValue = sellData.currentValue,
            commissionPercentage = sellData.commissionPercentage,
            commissionValue = sellData.commissionValue,
            traderGetValue = sellData.traderGetValue,
            isSelling = isSelling,
            investmentCurrency = if (portfolioFromArgs.investmentCurrencySymbol.equals("usdt", ignoreCase = true)) {
                WalletPortfolioInvestmentCurrency.TETHER
            } else {
                WalletPortfolioInvestmentCurrency.TOMAN
            },
        )
    }

    /**
     * Starts with isSelling false, because the flag is still at its default when this initializer
     * runs.
     */
    private val _state = MutableLiveData(toWalletPortfolioSellState(sellDataFromArgs))
    val state: LiveData<WalletPortfolioSellState> get() = _state

    private val _successToast = MutableLiveData<Event<Unit>>()
    val successToast: LiveData<Event<Unit>> get() = _successToast

    private val _errorToast = MutableLiveData<Event<Unit>>()
    val errorToast: LiveData<Event<Unit>> get() = _errorToast

    fun onSubmitButtonClick() {
        // Setting the flag before launching makes a second click ignored right away, before the
        // coroutine has even started.
        if (isSelling) return
        isSelling = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isSelling = true
                // postValue is used because this runs off the main thread; this post shows
                // observers that a sale is in progress.
                _state.postValue(toWalletPortfolioSellState(sellDataFromArgs))
                sellRepository.sell(portfolioFromArgs.id)
                _successToast.postValue(Event(Unit))
            } catch (e: Exception) {
                // Any exception from sell, including a network or server error, becomes an error
                // event instead of crashing the coroutine.
                _errorToast.postValue(Event(Unit))
            } finally {
                // Cleared in finally on both success and failure, so the button works again and
                // the final state shows no sale in progress.
                isSelling = false
                _state.postValue(toWalletPortfolioSellState(sellDataFromArgs))
            }
        }
    }

}
