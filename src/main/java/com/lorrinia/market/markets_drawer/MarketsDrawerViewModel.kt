/*
 * Turns the repository's currency list into per-tab lists of drawer items, then publishes the
 * sorted and searched list for the selected tab as a StateFlow. It also posts the sort options for
 * the selected tab as LiveData. Each emission runs collectCurrencies, then convertToMap to rebuild
 * all, then updateSortOptions, then the two-argument updateCurrencies. UI events change the
 * selected tab, the sort for a tab or the search text, and then call the one-argument
 * updateCurrencies. That overload does nothing while the state is Loading or Error, so such
 * changes are only recorded until data arrives. The mutable fields all, currentSort and
 * currentSearchText are read and written from coroutines on Dispatchers.Default.
 */
package com.lorrinia.market.markets_drawer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import com.lorrinia.extfunctions.entities.Currency
import com.lorrinia.extfunctions.entities.Market
import com.lorrinia.extfunctions.entities.enums.MarketSortType
import com.lorrinia.extfunctions.getSortWeight
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.model.MarketsDrawerItemState
import com.lorrinia.extfunctions.model.MarketsDrawerState
import com.lorrinia.extfunctions.model.toMarketsDrawerItemState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.collections.withDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MarketsDrawerViewModel @Inject constructor(
    private val repository: CurrencyRepository
): ViewModel() {

    /**
     * Holds the unfiltered items for each tab. Until the first conversion, getValue returns an
     * empty list for any tab instead of throwing.
     */
    private var all = emptyMap<MarketsDrawerTab, List<MarketsDrawerItemState>>().withDefault {
        emptyList()
    }

    /**
     * Holds the sort chosen for each tab, starting from each tab's defaultSort.
     * onSortOptionSelected overwrites entries, and sort() reads the entry for the current tab.
     */
    private var currentSort = MarketsDrawerTab.all
        .associateWith {
            it.defaultSort
        }
        .toMutableMap()

    private var currentSearchText = ""

    /**
     * Starts as Loading, so UI events before the first emission never produce a Loaded state.
     */
    private val _state = MutableStateFlow<MarketsDrawerState>(MarketsDrawerState.Loading)
    val state: StateFlow<MarketsDrawerState> = _state.asStateFlow()

    private val _currentTab = MutableStateFlow<MarketsDrawerTab>(MarketsDrawerTab.All)
    val currentTab: StateFlow<MarketsDrawerTab> = _currentTab.asStateFlow()

    /**
     * Written with postValue because updateSortOptions runs on Dispatchers.Default. It is null
     * when the current tab offers no sorts.
     */
    private val _sortOptionsSetup = MutableLiveData<MarketsDrawerSortOptionsSetupModel?>()
    val sortOptionsSetup: LiveData<MarketsDrawerSortOptionsSetupModel?> = _sortOptionsSetup


    init {
        collectCurrencies()
    }

    private fun collectCurrencies() {
        viewModelScope.launch(Dispatchers.Default) {
            repository.currenciesListFlow()
                .catch {
                    _state.value = MarketsDrawerState.Error(it)
                }
                .collect {
                    try {
                        // Uses .let rather than ?.let, so the lists are rebuilt even when there is
                        // no Tether currency or Toman market. A null market is then passed to each
                        // item conversion.
                        it.orEmpty().firstOrNull { it.symbol == MarketBase.Tether.symbol }
                            ?.getMarket(MarketBase.Toman)
                            .let { usdtIrtMarket ->
                                convertToMap(it.orEmpty(), usdtIrtMarket)
                                updateSortOptions()
                                // Calls the two-argument overload directly, which skips the
                                // Loading/Error guard. This is how the state first leaves Loading.
                                // It passes false for scroll and reset, so data refreshes do not
                                // move the list.
                                updateCurrencies(false, false)
                            }
                    } catch (e: Exception) {
                        // A failure while converting one emission is printed and swallowed, so
                        // collection continues with the next emission.
                        e.printStackTrace()
                    }
                }

        }
    }


    /**
     * All and Favorite get one item per currency. Every other tab gets one item per market of
     * every currency, with precisions defaulting to 2 when null. For example, 3 currencies with 2
     * markets each give 6 items, which the Toman tab then filters by base symbol.
     */
    private fun convertToMap(currencies: List<Currency>, usdtIrtMarket: Market?) {
        all = MarketsDrawerTab.all.associateWith { tab ->
            if (isCurrency(tab)) {
                currencies.map {
                    it.toMarketsDrawerItemState(isFavorable = isFavorable(tab), usdtIrtMarket)
                }
            } else {
                currencies.flatMap { currency ->
                    currency.markets.map {
                        it.toMarketsDrawerItemState(
                            isMarginMarket = isMargin(tab),
                            isBotMarket = isBot(tab),
                            priceInIrt = currency.priceInIrt,
                            priceInUsdt = currency.priceInUsdt,
                            pricePrecisionInIrt = currency.secondaryPricePrecisionInIrt ?: 2,
                            pricePrecisionInUsdt = currency.secondaryPricePrecisionInUsdt ?: 2
                        )
                    }
                }
            }.filterByMarket(tab)
        }
    }

    private fun List<MarketsDrawerItemState>.filterByMarket(tab: MarketsDrawerTab): List<MarketsDrawerItemState> {
        return when(tab) {
            MarketsDrawerTab.Bot -> filter { it.isSpotGridBotActive }
            MarketsDrawerTab.Toman -> filter { it.baseSymbol == MarketBase.Toman.symbol }
            MarketsDrawerTab.Tether -> filter { it.baseSymbol == MarketBase.Tether.symbol }
            // When logged out, Favorite is emptied, but updateCurrencies reports NeedsToLogin
            // before this list is used.
            MarketsDrawerTab.Favorite -> if (!isLogin()) emptyList() else filter { it.isFavorite }
            MarketsDrawerTab.All -> this
            // Leverage must exceed 1, so a market with leverage 1 is not listed under Margin.
            MarketsDrawerTab.Margin -> filter { it.leverage > 1 }
        }
    }

    fun onUIEvent(event: MarketsDrawerUIEvent) {
        when (event) {
            is MarketsDrawerUIEvent.OnListScrolledToTop -> onListScrolledToTop()
            is MarketsDrawerUIEvent.OnSearchTextChanged -> onSearchTextChanged(event.text)
            is MarketsDrawerUIEvent.OnSelectedItemReset -> onSelectedItemReset()
            is MarketsDrawerUIEvent.OnSortOptionSelected -> onSortOptionSelected(event.sortOption)
            is MarketsDrawerUIEvent.OnTabSelected -> onTabSelected(event.tab)
        }
    }

    private fun onListScrolledToTop() {
        _state.update {
            // Clears the one-shot scroll flag only on a Loaded state. Any other state is kept
            // unchanged.
            if (it !is MarketsDrawerState.Loaded) return@update it
            it.copy(shouldScrollToTop = false)
        }
    }

    private fun onSearchTextChanged(text: String) {
        viewModelScope.launch(Dispatchers.Default) {
            // Repeated text is ignored. Otherwise the list is rebuilt with a scroll to top but no
            // selection reset.
            if (text == currentSearchText) return@launch
            currentSearchText = text
            updateCurrencies()
        }
    }

    private fun onSelectedItemReset() {
        _state.update {
            if (it !is MarketsDrawerState.Loaded) return@update it
            it.copy(shouldResetSelectedItem = false)
        }
    }


    private fun onSortOptionSelected(sortOption: MarketSortType) {
        viewModelScope.launch(Dispatchers.Default) {
            val currentSortOption = currentSort.getValue(_currentTab.value)
            // Selecting the sort already active for the current tab changes nothing.
            if (sortOption == currentSortOption) return@launch

            currentSort[_currentTab.value] = sortOption
            // Passing true resets the selected item, and the guarded overload always scrolls to
            // top.
            updateCurrencies(true)
        }
    }

    private fun onTabSelected(tab: MarketsDrawerTab) {
        viewModelScope.launch(Dispatchers.Default) {
            // Reselecting the current tab is ignored.
            if (tab == _currentTab.value) return@launch

            _currentTab.value = tab
            updateCurrencies(true)
        }
    }

    /**
     * Keeps items whose Persian name, name or symbol contains the search text after both sides go
     * through getSearchableText. Items are then ordered by descending getSortWeight. The sort is
     * stable, so items with equal weight keep the order that sort() produced.
     */
    private fun search(currencies: List<MarketsDrawerItemState>) =
        currencies.filter {
            with(ExtensionFunction) {
                it.nameFa.getSearchableText()
                    .contains(currentSearchText.getSearchableText())
                        ||
                        it.name.getSearchableText()
                    .contains(currentSearchText.getSearchableText())
                        ||
                        it.symbol.getSearchableText()
                    .contains(currentSearchText.getSearchableText())
            }
        }
        .sortedByDescending {
            getSortWeight(it.symbol, it.name, it.nameFa, currentSearchText)
        }

        /**
         * MAX_FALL orders by ascending change, so -5% comes before +2%. HOTTEST orders by USDT
         * volume, largest first. Any other sort, or a missing entry, orders by change, largest
         * first.
         */
        private fun sort(currencies: List<MarketsDrawerItemState>) =
        when (currentSort[_currentTab.value]) {
            MarketSortType.MAX_FALL -> currencies.sortedBy { it.changePercentage }
            MarketSortType.HOTTEST -> currencies.sortedByDescending { it.usdtVolume }
            else -> currencies.sortedByDescending { it.changePercentage }
        }

    private fun updateCurrencies(shouldResetSelectedItem: Boolean = false) {
        updateSortOptions()
        // Loading is compared by equality and Error by type.
        if (_state.value == MarketsDrawerState.Loading || _state.value is MarketsDrawerState.Error) return
        updateCurrencies(
            shouldScrollToTop = true,
            shouldResetSelectedItem = shouldResetSelectedItem
        )
    }

    private fun updateCurrencies(shouldScrollToTop: Boolean, shouldResetSelectedItem: Boolean = false) {
        // The login check comes before the empty-favorites check, so a logged-out user sees
        // NeedsToLogin.
        if (_currentTab.value == MarketsDrawerTab.Favorite && !isLogin()) {
            _state.value = MarketsDrawerState.NeedsToLogin
            return
        }

        // Tests the unsearched favorites. A search with no matches still yields a Loaded state
        // with an empty list, not AddFirstFavorite.
        if (_currentTab.value == MarketsDrawerTab.Favorite && all.getValue(MarketsDrawerTab.Favorite).isEmpty()) {
            _state.value = MarketsDrawerState.AddFirstFavorite
            return
        }

        val currencies = search(sort(all.getValue(_currentTab.value)))
        val newState = MarketsDrawerState.Loaded(
            currencies = currencies,
            shouldScrollToTop = shouldScrollToTop,
            shouldResetSelectedItem = shouldResetSelectedItem
        )
        // An equal Loaded state is not emitted again.
        if (newState == _state.value) return
        _state.value = newState
    }

    private fun updateSortOptions() {
        // update is used only to read the current tab. Every branch returns the tab unchanged, so
        // the tab is never modified here.
        _currentTab.update {
            if (it.sorts.isEmpty()) {
                _sortOptionsSetup.postValue(null)
                return@update  it
            }

            // Falls back to the tab's first sort if currentSort has no entry for it.
            val currentSortOption = currentSort[it] ?: it.sorts.first()
            _sortOptionsSetup.postValue(
                MarketsDrawerSortOptionsSetupModel(
                    sortOptions = it.sorts,
                    selectedSortOption = currentSortOption.title
                )
            )
            return@update it
        }

    }

    /**
     * Tabs for which this is false are built from markets rather than currencies.
     */
    private fun isCurrency(tab: MarketsDrawerTab): Boolean {
        return tab == MarketsDrawerTab.Favorite || tab == MarketsDrawerTab.All
    }

    private fun isBot(tab: MarketsDrawerTab): Boolean {
        return tab == MarketsDrawerTab.Bot
    }

    private fun isMargin(tab: MarketsDrawerTab): Boolean {
        return tab == MarketsDrawerTab.Margin
    }

    private fun isFavorable(tab: MarketsDrawerTab): Boolean {
        return tab == MarketsDrawerTab.Favorite || tab == MarketsDrawerTab.All
    }
}
