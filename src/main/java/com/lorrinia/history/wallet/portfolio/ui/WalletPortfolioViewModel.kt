/*
 * Turns the wallet portfolio repository result into LiveData screen state, and routes UI events to
 * handlers that reload, toggle value visibility, navigate, or fetch sell data. loadInfo fetches on
 * an IO coroutine, maps each portfolio to an item UI state, and splits the items into active and
 * finished lists inside a Loaded state. toggleShowValues and updateState rebuild those lists from
 * the cached Loaded info without fetching again. loadingItems is shared state: sellButtonClick
 * adds a portfolio while its sell data loads, so the mapping marks that item as loading, and
 * removes it afterwards.
 */
package com.lorrinia.history.wallet.portfolio.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.history.R
import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioCurrencyModel
import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioModel
import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioRepository
import com.lorrinia.history.wallet.portfolio_sell.domain.WalletPortfolioSellDataModel
import com.lorrinia.history.wallet.portfolio_sell.domain.WalletPortfolioSellRepository
import com.lorrinia.history.wallet.toggleIsShown
import com.lorrinia.history.wallet.walletShown
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class WalletPortfolioViewModel @Inject constructor(
    private val repository: WalletPortfolioRepository,
    private val sellRepository: WalletPortfolioSellRepository
) : ViewModel() {
    /**
     * Holds the portfolios whose sell data is being fetched. The mapping checks them with
     * contains, so a match relies on WalletPortfolioModel equality.
     */
    private val loadingItems: MutableList<WalletPortfolioModel> = mutableListOf()
    private val _state = MutableLiveData<WalletPortfolioState>(WalletPortfolioState.Loading)
    val state: LiveData<WalletPortfolioState> get() = _state

    /**
     * Starts at tab 1, which is the page the adapter fills with
     * WalletPortfolioListFragment.createInstance(true).
     */
    private val _currentViewPagerTabPosition = MutableLiveData(1)
    val currentViewPagerTabPosition: LiveData<Int> get() = _currentViewPagerTabPosition

    private val _goToDetails = MutableLiveData<Event<WalletPortfolioModel>>()
    val goToDetails: LiveData<Event<WalletPortfolioModel>> get() = _goToDetails

    private val _goToSell=MutableLiveData<Event<Pair<WalletPortfolioModel, WalletPortfolioSellDataModel>>>()
    val goToSell:LiveData<Event<Pair<WalletPortfolioModel, WalletPortfolioSellDataModel>>> get() = _goToSell

    /**
     * setValue must run on the main thread, so this relies on onUIEvent being called from there.
     */
    private fun goToDetails(portfolio:WalletPortfolioModel){
        _goToDetails.value= Event(portfolio)
    }

    private fun loadInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Loading is shown only when no data is loaded yet, so a reload from UIResumed
                // keeps the current lists on screen.
                if (_state.value !is WalletPortfolioState.Loaded) {
                    _state.postValue(WalletPortfolioState.Loading)
                }
                val info = repository.getWalletPortfolioInfo()
                val allItems =
                    info.portfolios.map { item -> item.toWalletPortfolioUIState(walletShown) }
                // isActive puts each item in exactly one of the two lists.
                val activeItems = allItems.filter {
                    it.isActive
                }
                val finishedItems = allItems.filter {
                    !it.isActive
                }
                _state.postValue(
                    WalletPortfolioState.Loaded(
                        info,
                        activeItems,
                        finishedItems,
                        walletShown
                    )
                )
            } catch (e: Exception) {
                // Error is shown only when nothing was loaded before; a failed reload keeps the
                // existing Loaded content and drops the exception.
                if (_state.value !is WalletPortfolioState.Loaded) {
                    _state.postValue(WalletPortfolioState.Error(e))
                }
            }
        }
    }

    /**
     * Setting Loading synchronously makes the checks in loadInfo see a non-Loaded state. Refresh
     * therefore shows the spinner, and on failure it shows Error instead of the old data.
     */
    private fun refreshRequested() {
        _state.value = WalletPortfolioState.Loading
        loadInfo()
    }

    /**
     * Same as refresh: the state is reset first, so a failed retry shows Error again.
     */
    private fun retryButtonClick() {
        _state.value = WalletPortfolioState.Loading
        loadInfo()
    }

    /**
     * On success, goToSell receives the portfolio paired with its fetched sell data. On failure
     * nothing is posted, and the finally block still clears the marker. Both updateState calls do
     * nothing unless the state is Loaded.
     */
    private fun sellButtonClick(portfolio:WalletPortfolioModel){
        viewModelScope.launch (Dispatchers.IO){
            try {
                loadingItems.add(portfolio)
                updateState()
                val sellData=sellRepository.getSellData(portfolio.id)
                _goToSell.postValue(Event(Pair(portfolio,sellData)))
            }catch (e:Exception){
                // failures are ignored; the loading marker is cleared below
            }finally {
                loadingItems.remove(portfolio)
                updateState()
            }
        }
    }

    /**
     * Active portfolios get four rows: investment, current worth, target profit and stop loss.
     * Finished portfolios get two rows: investment and sold amount. Only the row taken from
     * changePercentageAndInvestmentCurrentValue passes true and a real change percentage; the
     * other rows pass false and zero.
     */
    private fun WalletPortfolioModel.toListOfWalletPortfolioKeyValueUIState(showValues: Boolean): List<WalletPortfolioKeyValueUIState> {
        return if (this.isActive) {
            listOf(
                WalletPortfolioKeyValueUIState(
                    R.string.investment_amount,
                    this.investmentAmount,
                    false,
                    0.00,
                    showValues
                ),
                WalletPortfolioKeyValueUIState(
                    R.string.current_worth,
                    this.changePercentageAndInvestmentCurrentValue.investmentCurrentValue,
                    true,
                    this.changePercentageAndInvestmentCurrentValue.changePercentage,
                    showValues
                ),
                WalletPortfolioKeyValueUIState(
                    R.string.target_profit,
                    this.targetProfit,
                    false,
                    0.0,
                    showValues
                ),
                WalletPortfolioKeyValueUIState(
                    R.string.stop_loss,
                    this.stopLoss,
                    false,
                    0.0,
                    showValues
                )
            )
        } else {
            listOf(
                WalletPortfolioKeyValueUIState(
                    R.string.investment_amount,
                    this.investmentAmount,
                    false,
                    0.0,
                    showValues
                ),
                WalletPortfolioKeyValueUIState(
                    R.string.sold_amount,
                    this.changePercentageAndInvestmentCurrentValue.investmentCurrentValue,
                    true,
                    this.changePercentageAndInvestmentCurrentValue.changePercentage,
                    showValues
                )
            )
        }
    }

    /**
     * The icon is looked up by the part of the symbol before the first underscore. For example,
     * "btc_usdt" gives "btc", and a symbol with no underscore is used whole.
     */
    private fun WalletPortfolioCurrencyModel.toWalletPortfolioCurrencyUIState(): WalletPortfolioCurrencyUIState {
        return WalletPortfolioCurrencyUIState(
            this.data.symbol,
            ExtensionFunction.getIconLinkWebp(this.data.symbol.split("_").first())
        )
    }

    /**
     * The item keeps the source model so that navigation can hand it on. The currency check
     * ignores case, so "USDT" and "usdt" both give TETHER, and any other symbol gives TOMAN.
     */
    private fun WalletPortfolioModel.toWalletPortfolioUIState(showValues: Boolean): WalletPortfolioItemUIState {
        return WalletPortfolioItemUIState(
            this.id,
            this.data.name,
            this.isActive,
            this.data.currencies.map { item -> item.toWalletPortfolioCurrencyUIState() },
            this.toListOfWalletPortfolioKeyValueUIState(showValues),
            this,
            loadingItems.contains(this),
            if (this.investmentCurrencySymbol.equals("usdt", ignoreCase = true)) WalletPortfolioInvestmentCurrency.TETHER else WalletPortfolioInvestmentCurrency.TOMAN
        )
    }

    /**
     * Flips the shared visibility flag, then rebuilds the items from cached info with no
     * repository call.
     */
    private fun toggleShowValues() {
        viewModelScope.launch(Dispatchers.IO) {
            toggleIsShown()
            // If nothing is loaded yet, the flag still flips but no state is posted; the next load
            // picks the flag up.
            val current = (_state.value as? WalletPortfolioState.Loaded) ?: return@launch
            val info = current.info
            val allItems =
                info.portfolios.map { item -> item.toWalletPortfolioUIState(walletShown) }
            val activeItems = allItems.filter {
                it.isActive
            }
            val finishedItems = allItems.filter {
                !it.isActive
            }
            val new = current.copy(
                info = info,
                actives = activeItems,
                inactives = finishedItems,
                showValues = walletShown
            )
            _state.postValue(new)
        }
    }

    /**
     * Reloads on every resume. Because Loading is posted only when no data exists, this refresh
     * happens quietly.
     */
    private fun uiResumed() {
        loadInfo()
    }

    /**
     * Repeats the mapping from loadInfo over cached info to reflect changes in loadingItems or
     * walletShown. It does nothing before the first Loaded state. It uses postValue because it
     * runs on IO coroutines.
     */
    private fun updateState(){
        val current = (_state.value as? WalletPortfolioState.Loaded) ?: return
        val info = current.info
        val allItems =
            info.portfolios.map { item -> item.toWalletPortfolioUIState(walletShown) }
        val activeItems = allItems.filter {
            it.isActive
        }
        val finishedItems = allItems.filter {
            !it.isActive
        }
        val new = current.copy(
            info = info,
            actives = activeItems,
            inactives = finishedItems,
            showValues = walletShown
        )
        _state.postValue(new)
    }

    private fun viewPagerTabSelected(position: Int) {
        _currentViewPagerTabPosition.value = position
    }

    /**
     * Sends each UI event to its private handler; tab selection, details navigation, refresh and
     * retry call setValue directly.
     */
    fun onUIEvent(event: WalletPortfolioUIEvent) {
        when (event) {
            WalletPortfolioUIEvent.ToggleShowValues -> toggleShowValues()
            is WalletPortfolioUIEvent.ViewPagerTabSelected -> viewPagerTabSelected(event.position)
            WalletPortfolioUIEvent.UIResumed -> uiResumed()
            WalletPortfolioUIEvent.RetryButtonClick -> retryButtonClick()
            WalletPortfolioUIEvent.RefreshRequested -> refreshRequested()
            is WalletPortfolioUIEvent.GoToDetails -> goToDetails(event.portfolio)
            is WalletPortfolioUIEvent.SellButtonClick -> sellButtonClick(event.portfolio)
        }
    }

}
