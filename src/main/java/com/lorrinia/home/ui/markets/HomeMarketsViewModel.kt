/*
 * Builds the home screen's short market list from the repository's stream of currencies and
 * publishes it as LiveData. It also publishes the tether–toman market, the gold currency and the
 * setup of the sort-option bar. Each emission is stored in allCurrencies. updateCurrencies then
 * turns it into item states, runs filter, sort and search, and keeps the first ten. UI events
 * arrive through onUIEvent and change the shared filter (market), the sort (currentSort) or the
 * query, and each one ends in another rebuild. Until the first list arrives,
 * isWaitingForInitialData turns every rebuild into a no-op.
 */
package com.lorrinia.home.ui.markets

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.ExtensionFunction.getSearchableText
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import com.lorrinia.extfunctions.entities.Currency
import com.lorrinia.extfunctions.entities.Market
import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import com.lorrinia.extfunctions.entities.enums.MarketSortType
import com.lorrinia.extfunctions.getSortWeight
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.main_class.MarketItemState
import com.lorrinia.extfunctions.main_class.toMarketItemState
import com.lorrinia.marketlist.new_code.market.ui.MarketSortOptionsSetupModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class HomeMarketsViewModel @Inject constructor(
    private val application: Application,
    private val currencyRepository: CurrencyRepository,
) : ViewModel() {
    /**
     * Latest list from the repository, replaced whole on each emission and read by every rebuild.
     */
    private var allCurrencies: List<Currency> = emptyList()

    /**
     * Starts as Loading, becomes Error only if the flow fails before any data arrives, and becomes
     * Loaded on rebuilds that produce a different list.
     */
    private val _state = MutableLiveData<HomeMarketsState>(HomeMarketsState.Loading)
    val state: LiveData<HomeMarketsState> = _state

    /**
     * Passed to toMarketItemState for every item; the LiveData below mirrors it for observers.
     */
    private var usdtIrtMarket: Market? = null
    var tetherCurrency: Currency? = null
        private set
    private val _usdtIrtMarket = MutableLiveData<Market?>(null)
    val usdtIrtMarketLiveData: LiveData<Market?> = _usdtIrtMarket

    private val _digitalGoldPerGramIrt = MutableLiveData<Currency?>(null)
    val digitalGoldPerGramIrt : LiveData<Currency?> = _digitalGoldPerGramIrt

    private val _sortOptionsSetup = MutableLiveData<MarketSortOptionsSetupModel>()
    val sortOptionsSetup: LiveData<MarketSortOptionsSetupModel> = _sortOptionsSetup

    private val _scrollToTopEvent = MutableLiveData<Event<Unit>>()
    val scrollToTopEvent: LiveData<Event<Unit>> = _scrollToTopEvent

    private val _goToLoginEvent = MutableLiveData<Event<Unit>>()
    val goToLoginEvent: LiveData<Event<Unit>> = _goToLoginEvent

    /**
     * Holds the applied query rather than raw keystrokes, since searchTextChanged writes it only
     * after the debounce; a non-empty value bypasses the market filter.
     */
    var searchTextLiveData: MutableLiveData<String> = MutableLiveData("")
    private var currentSort = MarketSortType.MAX_GROW

    /**
     * Active filter; choosing any sort option resets it to ALL.
     */
    private var market: MarketFilterType = MarketFilterType.ALL
    /**
     * Gates updateCurrencies and error reporting; it is cleared once the first list is collected.
     */
    private var isWaitingForInitialData = true
    /**
     * Order matters: the MOST_POPULAR sort ranks each symbol by its index here.
     */
    private val _mostPopularCurrencies = listOf(
        "BTC",
        "ETH",
        "XRP",
        "DOGE",
        "ADA",
        "SOL",
        "PEPE",
        "SUI",
    )
    val mostPopularCurrencies: List<String> get() = _mostPopularCurrencies
    private val sortOptions: List<MarketSortType> = MarketSortType.values().toList()

    /**
     * Sort titles in home order; sortSortOptions ranks each option by its title's position in this
     * list.
     */
    val homeSortOrder = listOf(
        application.getString(DesignSystemResources.string.favs),
        application.getString(DesignSystemResources.string.max_grow),
        application.getString(DesignSystemResources.string.most_popular),
        application.getString(DesignSystemResources.string.hottest),
        application.getString(DesignSystemResources.string.newest),
        application.getString(DesignSystemResources.string.max_fall)
    )

    /**
     * Both calls launch coroutines, so init returns before anything is posted.
     */
    init {
        sortSortOptions()
        collectCurrencies()
    }

    private fun collectCurrencies() {
        viewModelScope.launch(Dispatchers.IO) {
            currencyRepository.currenciesListFlow().filterNotNull()
                .onStart {
                    // When collection starts, a previous Error is switched back to Loading.
                    if (_state.value is HomeMarketsState.Error) {
                        _state.postValue(HomeMarketsState.Loading)
                    }
                }
                .catch { error ->
                    if (isWaitingForInitialData) {
                        _state.postValue(HomeMarketsState.Error(error))
                    }
                }
                .collect { currencies ->
                    try {
                            // If no currency has the tether symbol, both the currency and the
                            // market become null, and that null is still posted.
                            tetherCurrency = currencies.find { it.symbol == MarketBase.Tether.symbol }
                            usdtIrtMarket = tetherCurrency?.getMarket(MarketBase.Toman)
                            _usdtIrtMarket.postValue(usdtIrtMarket)
                            val gold = currencies.firstOrNull { it.symbol == "GOLD" }
                            _digitalGoldPerGramIrt.postValue(gold)

                        // The list is stored before the flag is cleared so the rebuild below sees
                        // the new data.
                        this@HomeMarketsViewModel.allCurrencies = currencies
                        isWaitingForInitialData = false
                        updateCurrencies()

                    } catch (e: Exception) {
                        // A failure while handling one emission is printed, and collection
                        // continues with the next one.
                        e.printStackTrace()
                    }
                }
        }
    }



    private fun filterByMarket(currencies: List<MarketItemState>): List<MarketItemState> {
        // While a query is active every item passes, so search covers all currencies whatever
        // filter is selected.
        if (searchTextLiveData.value?.isEmpty() == false) return currencies
        return when (market) {
            MarketFilterType.FAVORITE -> {
                // When logged out the favourites filter yields an empty list rather than every
                // item.
                if (isLogin()) {
                   currencies .filter { it.isFavorite }
                } else {
                    emptyList()
                }
            }

            MarketFilterType.MOST_POPULAR -> {
                currencies.filter { _mostPopularCurrencies.contains(it.symbol) }
            }

            MarketFilterType.Margin -> {
                currencies.filter {
                    // Only leverage strictly above 1.0 counts as margin.
                    it.leverage > 1.0
                }
            }
            MarketFilterType.SWAP -> {
                currencies.filter { it.isSwappable }
            }
            MarketFilterType.TOMAN -> {
                currencies.filter { it.baseSymbol == MarketBase.Toman.symbol }
            }
            MarketFilterType.TETHER -> {
                currencies.filter { it.baseSymbol == MarketBase.Tether.symbol }
            }
            else -> currencies
        }
    }


    private fun sort(currencies: List<MarketItemState>): List<MarketItemState> {
        return when (currentSort) {
            MarketSortType.NEWEST -> currencies.sortedByDescending { it.created().time }
            // Nulls compare lowest, so descending order places items with no change value last.
            MarketSortType.MAX_GROW -> currencies.sortedByDescending { it.changePercentage }
            // Ascending order puts the largest drop first; a null change maps to Double.MAX_VALUE
            // and sorts last.
            MarketSortType.MAX_FALL -> currencies.sortedBy { it.changePercentage ?: Double.MAX_VALUE }
            MarketSortType.HOTTEST -> currencies.sortedByDescending { it.usdtVolume }
            // Symbols missing from the list sort after the listed ones, so BTC=0 and ETH=1 come
            // first and survive the cut to ten.
            MarketSortType.MOST_POPULAR -> currencies.sortedBy { _mostPopularCurrencies.indexOf(it.symbol).let { index -> if (index == -1) Int.MAX_VALUE else index } }
        }
    }

    /**
     * Options are ordered by their title's index in homeSortOrder, descending, and titles not
     * listed get -1 and go last. For example, max_fall (index 5) comes before max_grow (index 1).
     */
    private fun sortSortOptions() {
        viewModelScope.launch(Dispatchers.Default) {
            val sortedOptions = sortOptions.sortedByDescending { it.title.let { title ->
                val index = homeSortOrder.indexOf(title)
                if (index == -1) -1 else index
            }}
            currentSort = sortedOptions.find { it == currentSort } ?: sortedOptions.first()
            // The posted selected title is always max_grow, whatever currentSort holds.
            _sortOptionsSetup.postValue(MarketSortOptionsSetupModel(sortedOptions, application.getString(DesignSystemResources.string.max_grow) ))
            updateCurrencies()
        }
    }

    /**
     * Choosing a sort also resets the filter to ALL, so a sort choice replaces a favourite or
     * popular filter.
     */
    private fun sortOptionSelected(sortOption: MarketSortType) {
        viewModelScope.launch(Dispatchers.Default) {
            currentSort = sortOption
            market = MarketFilterType.ALL
            // Reuses the option order already posted; only the selected title changes.
            _sortOptionsSetup.postValue(MarketSortOptionsSetupModel(_sortOptionsSetup.value!!.sortOptions, currentSort.title))
            updateCurrencies()
            // Posted after the rebuild so the UI scrolls once the new list has been requested.
            _scrollToTopEvent.postValue(Event(Unit))
        }
    }

    private fun favoriteOptionSelected() {
        viewModelScope.launch(Dispatchers.IO) {
            if (isLogin()) {
                market = MarketFilterType.FAVORITE
                _sortOptionsSetup.postValue(MarketSortOptionsSetupModel(_sortOptionsSetup.value!!.sortOptions, application.getString(DesignSystemResources.string.favs)))
                updateCurrencies()
            } else {
                // When logged out, the current sort is reapplied, which also resets the filter to
                // ALL, and the UI is asked to open login.
                sortOptionSelected(currentSort)
                _goToLoginEvent.postValue(Event(Unit))
            }
        }
    }

    private fun mostPopularOptionSelected() {
        viewModelScope.launch(Dispatchers.IO) {
            // Sets both the filter and the sort, so popular symbols appear in list order; the
            // selected title is not updated here.
            market = MarketFilterType.MOST_POPULAR
            currentSort = MarketSortType.MOST_POPULAR
            updateCurrencies()
        }
    }

    private fun search(currencies: List<MarketItemState>): List<MarketItemState> {
        // The query and each field are normalised with getSearchableText and matched as
        // case-insensitive substrings.
        val searchableQuery = searchTextLiveData.value!!.getSearchableText()
        val searchedCurrencies = arrayListOf<MarketItemState>()
        currencies.forEach { currency ->
            val nameContainsSearch = currency.nameFa.getSearchableText()
                .contains(searchableQuery, ignoreCase = true)
            val enNameContainsSearch = currency.name.getSearchableText()
                .contains(searchableQuery, ignoreCase = true)
            val symbolContainsSearch = currency.symbol.getSearchableText()
                .contains(searchableQuery, ignoreCase = true)

            // One match in the Persian name, English name or symbol is enough to keep the item.
            if (nameContainsSearch || enNameContainsSearch || symbolContainsSearch) {
                searchedCurrencies.add(currency)
            }
        }

        // Highest sort weight first
        return searchedCurrencies.sortedWith { currencyA, currencyB ->
            val bWeight = getSortWeight(currencyB.symbol, currencyB.name,currencyB.nameFa,searchTextLiveData.value!!)
            val aWeight = getSortWeight(currencyA.symbol, currencyA.name,currencyA.nameFa,searchTextLiveData.value!!)
            compareValues(bWeight, aWeight)
        }
    }

    private var searchJob: Job? = null
    private fun searchTextChanged(text: String) {
        searchJob?.cancel()
        // Debounce: apply the new query only if no newer text arrives within the delay
        searchJob = viewModelScope.launch(Dispatchers.Default) {
            // Text equal to the already applied query causes no rebuild.
            if (text != searchTextLiveData.value) {
                delay(300)
                // Stops here if a newer keystroke has cancelled this job during the delay.
                ensureActive()
                // Set on the main thread before the list is rebuilt: updateCurrencies reads the query back.
                withContext(Dispatchers.Main) { searchTextLiveData.value = text }
                updateCurrencies()
            }
        }
    }

    private fun updateCurrencies() {
        if (isWaitingForInitialData) return

        val models = allCurrencies.map { it.toMarketItemState(usdtIrtMarket) }
        // The pipeline filters, then sorts, then searches, then keeps ten. Search's stable sort
        // leaves equal-weight items in the chosen sort order. For example, with no query and
        // MAX_GROW, the result is the ten largest gainers after filtering.
        val newList = search(sort(filterByMarket(models))).take(10)
        val newState = HomeMarketsState.Loaded(newList)

        // A list equal to the current state is not posted again.
        if (newState != _state.value) {
            _state.postValue(newState)
        }
    }

    fun onUIEvent(event: HomeMarketsUIEvent) {
        when (event) {
            is HomeMarketsUIEvent.SortOptionSelected -> sortOptionSelected(event.sortOption)
            is HomeMarketsUIEvent.SearchTextChanged -> searchTextChanged(event.text)
            is HomeMarketsUIEvent.FavoriteOptionSelected -> favoriteOptionSelected()
            is HomeMarketsUIEvent.MostPopularOptionSelected -> mostPopularOptionSelected()
        }
    }

    /**
     * Writes the query with setValue, so this must run on the main thread. It sets the filter to
     * MOST_POPULAR without changing currentSort, then rebuilds at once, while sortSortOptions
     * rebuilds again asynchronously.
     */
    fun resetSearch() {
        searchTextLiveData.value = ""
        market = MarketFilterType.MOST_POPULAR
        sortSortOptions()
        updateCurrencies()
    }
}
