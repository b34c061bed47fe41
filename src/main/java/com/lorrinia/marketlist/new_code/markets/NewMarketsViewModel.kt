/*
 * Builds the market list shown on the markets screen from two data streams and the user's current
 * selections. Currency and futures data are collected in the background into cached lists. Every
 * tab, filter, sort or search change updates the selection state and then calls updateCurrencies.
 * That method picks a base list, filters it by market type and the Toman/Tether switch, sorts,
 * searches and posts the result as a list state. Nothing is posted until the first currency list
 * arrives, except the login prompt for favorites. The shouldScrollToTop flag is shared: user
 * actions set it and data refreshes clear it.
 */
package com.lorrinia.marketlist.new_code.markets

import androidx.lifecycle.MutableLiveData
import com.lorrinia.extfunctions.entities.enums.MarketSortType
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.ExtensionFunction.getSearchableText
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.MarketsDataUseCase
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import com.lorrinia.extfunctions.entities.Market
import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import com.lorrinia.extfunctions.getSortWeight
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.main_class.MarketItemState
import com.lorrinia.extfunctions.main_class.toMarketItemState
import com.lorrinia.extfunctions.models.MarketType
import com.lorrinia.marketlist.new_code.market.ui.MarketState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * These are top-level, so the chosen sort outlives each view model and is shared by every instance
 * with the same theme, while dark and light screens keep separate choices.
 */
internal val darkSort = MutableLiveData(MarketSortType.MAX_GROW)
internal val lightSort = MutableLiveData(MarketSortType.MAX_GROW)

@HiltViewModel
class NewMarketsViewModel @Inject constructor(
    private val repository: CurrencyRepository,
    private val futuresMarketsDataUseCase: MarketsDataUseCase,
    private val application: Application,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // Read once at construction, where the !! throws if the saved state has no "is_dark" entry;
    // the value picks darkSort or lightSort below.
    private val isDark: Boolean = savedStateHandle["is_dark"]!!

    // Caches rebuilt by the collectors and read by updateCurrencies on each recompute:
    // allCurrencies has one item per currency, allMarkets one item per market of each currency,
    // and allFuturesMarkets comes straight from the futures use case.
    internal var allCurrencies: List<MarketItemState> = emptyList()
    internal var allMarkets: List<MarketItemState> = emptyList()
    internal var allFuturesMarkets: List<MarketItemState> = emptyList()
    internal var usdtIrtMarket: Market? = null
    private var searchJob: Job? = null
    // Set to true by user-driven changes so that the next posted list scrolls to the top, and set
    // to false by data refreshes so that live updates leave the scroll position alone.
    internal var shouldScrollToTop = false
    // Stays true until the first currency list has been mapped; while it is true updateCurrencies
    // posts no list, and collection errors are shown only in this phase.
    internal var isWaitingForInitialData = true

    //region TOP MARKET TYPE
    private val _topMarketType = MutableLiveData<MarketType>(MarketType.All)
    val topMarketType: LiveData<MarketType> = _topMarketType

    private fun topTabChanged(title: String) {
        // Maps the displayed title back to a market type by comparing localized strings; the !!
        // throws if no type's title matches.
        val selectedTopTab =
            MarketType.all.firstOrNull { application.getString(it.titleResId) == title }!!
        topMarketTypeChanged(selectedTopTab)

        // A top tab without sub-tabs is itself the list filter; otherwise the last active sub-tab
        // is selected, and last throws if none is active.
        when (selectedTopTab.tabs.isEmpty()) {
            true -> marketTypeChanged(selectedTopTab)

            false -> marketTypeChanged(
                marketType = selectedTopTab.tabs.last { it.isActive }
            )
        }
    }

    // Keeps the LiveData and the top tab bar position in step; indexOf gives -1 when the type is
    // not among the top tabs.
    private fun topMarketTypeChanged(marketType: MarketType) {
        _topMarketType.value = marketType
        _uiElementsState.update {
            it.copy(topTabLayoutSelectedPosition = MarketType.tops.indexOf(marketType))
        }
    }
    //endregion

    //region MARKET TYPE
    private val _marketType = MutableLiveData<MarketType>(MarketType.All)
    val marketType: LiveData<MarketType> = _marketType

    private fun spotTabChanged(title: String) {
        val spotTab = MarketType.Spot.tabs.firstOrNull { application.getString(it.titleResId) == title }!!
        marketTypeChanged(spotTab)
    }

    private fun marginTabChanged(title: String) {
        val selectedTab = MarketType.Margin.tabs.firstOrNull { application.getString(it.titleResId) == title }!!
        marketTypeChanged(selectedTab)
    }

    private fun marketTypeChanged(marketType: MarketType) {
        _marketType.value = marketType

        // The type is looked up in both the spot and margin tab lists, and only a bar that
        // contains it moves, so the other bar keeps its last position.
        val spotTabIndex = MarketType.Spot.tabs.indexOf(marketType)

        if (spotTabIndex != -1) {
            _uiElementsState.update {
                it.copy(spotTabLayoutSelectedPosition = spotTabIndex)
            }
        }

        val marginTabIndex = MarketType.Margin.tabs.indexOf(marketType)

        if (marginTabIndex != -1) {
            _uiElementsState.update {
                it.copy(marginTabLayoutSelectedPosition = marginTabIndex)
            }
        }

        // Classic margin always starts on the Toman side of the switch, which
        // applyAdditionalMarketFilter then uses as a second filter.
        if (marketType == MarketType.ClassicMargin) {
            _uiElementsState.update {
                it.copy(tomanTetherSwitchSelectedItem = MarketType.Toman)
            }
        }

        resetSelectedItem()
        shouldScrollToTop = true
        // Runs after _marketType is set, because it checks the current sort against the new type's
        // allowed sorts.
        resetSortIfNeeded()

        // The recompute runs off the main thread, which is why updateCurrencies posts its results
        // instead of setting them.
        viewModelScope.launch(Dispatchers.Default) {
            updateCurrencies()
        }
    }
    //endregion

    //region DATA COLLECTION & STATE UPDATES
    private val _listState = MutableLiveData<MarketState>(MarketState.Loading)
    val listState: LiveData<MarketState> = _listState

    internal val _uiElementsState = MutableStateFlow(NewMarketsUIElementsState())
    val uiElementsState: StateFlow<NewMarketsUIElementsState> = _uiElementsState.asStateFlow()

    // Binds to the shared top-level sort for this theme, so changing the sort here also changes it
    // for any other instance with the same theme.
    private val _sort = when (isDark) {
        true -> darkSort
        false -> lightSort
    }
    val sort: LiveData<MarketSortType> = _sort

    // A fresh Event is posted on each reset, so observers get a new value even when nothing else
    // has changed.
    private val _resetSelectedItem = MutableLiveData<Event<Unit>>()
    val resetSelectedItem: LiveData<Event<Unit>> = _resetSelectedItem

    // Both collectors start at construction, and the list stays Loading until the first currency
    // list arrives.
    init {
        collectCurrencies()
        collectFuturesMarkets()
    }

    internal fun updateCurrencies() {
        // Checked before the initial-data guard, so favorites without login show the login prompt
        // even while data is still loading.
        val needsToLogin = (_marketType.value == MarketType.Favorite) && !isLogin()

        if (needsToLogin) {
            _listState.postValue(MarketState.NeedsToLogin)
            return
        }

        if (isWaitingForInitialData) return

        // Order matters here: the market filter narrows the base list, the switch filter applies
        // only to classic margin, sort orders by the chosen key, and search filters last and
        // re-sorts by match weight. Because sortedByDescending is stable, items with equal weight
        // keep the earlier sort order. A null market type leaves the state unchanged.
        val newList = _marketType.value?.let { currentMarketType ->
            val baseList = when {
                // Futures and special tabs get their own lists, other currency-type tabs use one
                // item per currency, and everything else uses one item per market.
                currentMarketType == MarketType.Futures -> allFuturesMarkets
                currentMarketType == MarketType.Special -> buildSpecialItems()
                currentMarketType.isCurrency -> allCurrencies
                else -> allMarkets
            }

            var list = baseList
            list = filterByMarket(list, currentMarketType)
            list = applyAdditionalMarketFilter(list)
            list = sort(list)
            list = search(list)

            MarketState.Loaded(list, shouldScrollToTop = shouldScrollToTop)
        } ?: return

        // Skips posting when the new state equals the one currently held, so identical data
        // refreshes do not rebuild the list.
        if (newList != _listState.value) {
            _listState.postValue(newList)
        }
    }

    //region FILTERING METHODS

    private fun filterByMarket(list: List<MarketItemState>, marketType: MarketType): List<MarketItemState> {
        // For example, with TOMAN a list holding BTC/Toman and BTC/Tether keeps only the item
        // whose baseSymbol is the Toman symbol. Types in the first group pass the list through
        // unchanged, and any type not listed yields an empty list.
        return when (marketType.market) {
            MarketFilterType.SPOT,
            MarketFilterType.BOT,
            MarketFilterType.TDEX,
            MarketFilterType.ALL,
            MarketFilterType.FUTURES -> list
            MarketFilterType.TOMAN -> list.filter { it.baseSymbol == MarketBase.Toman.symbol }
            MarketFilterType.TETHER -> list.filter { it.baseSymbol == MarketBase.Tether.symbol }
            // Without login the result is empty, even if items are flagged as favorites.
            MarketFilterType.FAVORITE -> if(isLogin()) list.filter { it.isFavorite } else emptyList()
            // Both margin types keep only markets with leverage above 1 that have isolated margin
            // enabled.
            MarketFilterType.Margin -> list.filter { it.leverage > 1.0 && it.isIsolatedMarginEnabled }
            MarketFilterType.CLASSIC -> list.filter { it.leverage > 1.0 && it.isIsolatedMarginEnabled }
            MarketFilterType.SWAP -> list.filter { it.isSwappable && it.genre != "ValuableMetal" }
            MarketFilterType.SPECIAL -> list.filter { it.hasSpecialMarket }
            else -> emptyList()
        }
    }

    // A null sort value returns an empty list.
    private fun sort(currentList: List<MarketItemState>) = when (_sort.value) {
        // Sorts by change in descending order, and items with a null change come after all
        // numbers.
        MarketSortType.MAX_GROW -> currentList.sortedByDescending { it.changePercentage }
        // Null changes are mapped to Double.MAX_VALUE, so they land at the end of the ascending
        // order, as they do in MAX_GROW.
        MarketSortType.MAX_FALL -> currentList.sortedBy { it.changePercentage ?: Double.MAX_VALUE }
        MarketSortType.NEWEST -> currentList.sortedByDescending { it.created().time }
        MarketSortType.HOTTEST -> currentList.sortedByDescending { it.usdtVolume }
        // Keeps the order of the incoming list.
        MarketSortType.MOST_POPULAR -> currentList
        null -> emptyList()
    }

    private fun search(currentList: List<MarketItemState>): List<MarketItemState> {
        val searchText = _uiElementsState.value.searchText
        // The query and each item's name, Persian name, symbol and optional additional names are
        // normalized with getSearchableText before a substring test; an item matches if any one of
        // them contains the query.
        val searchableText = searchText.getSearchableText()
        return currentList.filter {
            it.nameFa.getSearchableText().contains(searchableText) ||
                it.name.getSearchableText().contains(searchableText) ||
                it.symbol.getSearchableText().contains(searchableText) ||
                it.additionalNames?.let { name -> name.getSearchableText().contains(searchableText) } == true
        }.sortedByDescending { sorted ->
            getSortWeight(sorted.symbol, sorted.name, sorted.nameFa, searchText)
        }
    }

    private fun resetSortIfNeeded() {
        // If the new market type does not offer the current sort, or either value is null, the
        // sort falls back to MAX_GROW.
        if (_marketType.value?.sorts?.contains(_sort.value) != true) {
            _sort.value = MarketSortType.MAX_GROW
        }
    }

    //endregion

    private fun sortOptionSelected(sortOption: MarketSortType) {
        // This uses setValue, which must be called on the main thread.
        _sort.value = sortOption
        resetSelectedItem()

        viewModelScope.launch(Dispatchers.Default) {
            updateCurrencies()
        }
    }

    private fun searchTextChanged(text: String) {
        // Each keystroke cancels the pending job, so only text left unchanged for 300 ms is
        // applied; for example, typing b, bt, btc quickly applies only btc.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.Default) {
            val oldSearchTerm = _uiElementsState.value.searchText
            // Compares with the text already applied, so re-sending the current text does no work.
            if (text == oldSearchTerm) {
                return@launch
            }

            // debounce typing before applying the new search text
            delay(300)
            ensureActive()

            _uiElementsState.update { state ->
                state.copy(searchText = text)
            }

            resetSelectedItem()
            shouldScrollToTop = true

            updateCurrencies()
        }
    }

    private fun additionalMarketChanged(marketType: MarketType) {
        // Stores the Toman or Tether choice, which affects the list only while the classic margin
        // tab is selected.
        _uiElementsState.update { it.copy(tomanTetherSwitchSelectedItem = marketType) }
        shouldScrollToTop = true
        resetSelectedItem()

        viewModelScope.launch(Dispatchers.Default) {
            updateCurrencies()
        }
    }

    private fun applyAdditionalMarketFilter(list: List<MarketItemState>): List<MarketItemState> {
        if (_marketType.value == MarketType.ClassicMargin) {
            // Reuses filterByMarket with the switch's market type, so Toman or Tether narrows
            // classic margin items by their base symbol.
            return filterByMarket(list, _uiElementsState.value.tomanTetherSwitchSelectedItem)
        }
        return list
    }

    private fun resetRequested() {
        // Goes through the same title path as a tab click, which selects All, rechecks the sort
        // and recomputes the list.
        topTabChanged(application.getString(MarketType.All.titleResId))
        // Starts the debounced search job with empty text.
        searchTextChanged("")
        // Replaces the whole state with defaults, restoring every tab position, the empty search
        // and the Toman switch in one update.
        _uiElementsState.update { NewMarketsUIElementsState() }
    }

    private fun resetSelectedItem() {
        // Uses postValue because this is called from background coroutines as well as from the
        // main thread.
        _resetSelectedItem.postValue(Event(Unit))
    }
    //endregion

    //region COLLECTING DATA
    private fun collectCurrencies() {
        viewModelScope.launch(Dispatchers.Default) {
            // Null emissions are dropped before they reach the mapping.
            repository.currenciesListFlow().filterNotNull()
                .onStart {
                    // Each time collection starts, an earlier error state gives way to Loading.
                    if (_listState.value is MarketState.Error) {
                        _listState.postValue(MarketState.Loading)
                    }
                }
                .catch { error ->
                    if (isWaitingForInitialData) {
                        // After the first data has arrived, errors are ignored and the last list
                        // stays on screen; the flow completes after catch, so no further lists
                        // arrive.
                        _listState.postValue(MarketState.Error(error))
                    }
                }
                .collect { list ->
                    try {
                        // The Tether currency's Toman market, if present, is passed to every
                        // currency item; it is null when Tether or its Toman market is missing.
                        usdtIrtMarket = list.firstOrNull { it.symbol == MarketBase.Tether.symbol }
                            ?.getMarket(MarketBase.Toman)
                        allCurrencies = list.map {
                            it.toMarketItemState(
                                usdtIrtMarket = usdtIrtMarket,
                            )
                        }
                        // Builds one item per market, each carrying its currency's USDT and IRT
                        // prices; missing secondary precisions default to 0.
                        allMarkets = list.flatMap { currency ->
                            currency.markets.map {
                                it.toMarketItemState(
                                    priceInUsdt = currency.priceInUsdt,
                                    priceInIrt = currency.priceInIrt,
                                    secondaryPricePrecisionInIrt = currency.secondaryPricePrecisionInIrt ?: 0,
                                    secondaryPricePrecisionInUsdt = currency.secondaryPricePrecisionInUsdt
                                        ?: 0,
                                    currency = currency,
                                )
                            }
                        }

                        // The flag is cleared only after both lists are built, so the recompute
                        // below sees a complete snapshot; scroll is cleared so that a data refresh
                        // keeps the position.
                        isWaitingForInitialData = false
                        shouldScrollToTop = false

                        updateCurrencies()
                    } catch (e: Exception) {
                        // Mapping errors are logged and swallowed, which leaves the previous
                        // caches in place and keeps the collection running.
                        e.printStackTrace()
                    }
                }
        }
    }

    private fun collectFuturesMarkets() {
        futuresMarketsDataUseCase.load(viewModelScope)
        viewModelScope.launch(Dispatchers.IO) {
            // Equal lists are skipped; otherwise the cache is replaced, and the screen is
            // recomputed without scrolling, but only while the futures tab is showing.
            futuresMarketsDataUseCase.marketsStateFlow.collect { newList ->
                if (allFuturesMarkets == newList) return@collect

                allFuturesMarkets = newList
                if (_marketType.value == MarketType.Futures) {
                    shouldScrollToTop = false
                    updateCurrencies()
                }
            }
        }
    }

    private fun buildSpecialItems(): List<MarketItemState> {
        // For example, if BTC has a flagged market and ETH only a flagged currency, the result is
        // the BTC market item followed by the ETH currency item, relabelled with the Tether base
        // and the Persian base name of the first Tether market.
        val specialMarkets = allMarkets.filter { it.hasSpecialMarket }
        val existingSymbols = specialMarkets.map { it.symbol }.toSet()

        // This name is empty when no Tether market exists.
        val tetherNameFa = allMarkets
            .firstOrNull { it.baseSymbol == MarketBase.Tether.symbol }
            ?.baseNameFa.orEmpty()

        val specialCurrencies = allCurrencies
            .filter { it.hasSpecialMarket && it.symbol !in existingSymbols }
            .map { currency ->
                currency.copy(
                    baseSymbol = MarketBase.Tether.symbol,
                    baseNameFa = tetherNameFa,
                )
            }

        return specialMarkets + specialCurrencies
    }
    //endregion

    //region UI EVENT
    fun onUIEvent(event: NewMarketsUIEvent) {
        // Single entry point from the UI, where each event goes to its handler; handlers that set
        // LiveData values directly need the main thread.
        when (event) {
            is NewMarketsUIEvent.SearchTextChanged -> searchTextChanged(event.text)
            is NewMarketsUIEvent.SortOptionSelected -> sortOptionSelected(event.sortOption)
            is NewMarketsUIEvent.AdditionalFilterChanged -> additionalMarketChanged(event.filter)
            is NewMarketsUIEvent.MarginTabChanged -> marginTabChanged(event.title)
            is NewMarketsUIEvent.SpotTabChanged -> spotTabChanged(event.title)
            is NewMarketsUIEvent.TopTabChanged -> topTabChanged(event.title)
            NewMarketsUIEvent.ResetRequested -> resetRequested()
        }
    }
    //endregion
}
