/*
 * Turns the currency list streamed by CurrencyRepository into market rows and publishes the rows
 * for the selected tab through allCurrencies. onScreenOpen starts collecting the stream. Each
 * emission goes to showList, which builds one row per currency-market pair and one row per
 * currency, splits them into tab lists in filterUnit, then calls getMarketByCurrency. That method
 * picks a list by tab index, applies the stored query and the chosen sort, and posts the result.
 * The tab lists, the selected index and the query are plain mutable fields, written and read from
 * coroutines on Dispatchers.IO.
 */
package com.lorrinia.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import com.lorrinia.extfunctions.currency_prices.MarketCurrencyTradeModel
import com.lorrinia.extfunctions.entities.Currency
import com.lorrinia.extfunctions.entities.enums.MarketSortType
import com.lorrinia.extfunctions.getDollarPriceInIRT
import com.lorrinia.extfunctions.getSortWeight
import com.lorrinia.market.enums_class.MarketInformationTabs
import com.lorrinia.market_tmp.ExtensionFunction.convertAllQuoteToPersian
import com.lorrinia.market_tmp.data.repository.OrdersRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt injects both repositories: CurrencyRepository supplies the currency flow, and
 * OrdersRepository is only reset in onCleared.
 */
@HiltViewModel
class DrawerMarketViewModel @Inject constructor(
    private val repository: CurrencyRepository,
    private val ordersRepository: OrdersRepository

) : ViewModel() {

    /**
     * Starts as Loading; getMarketByCurrency posts each Success with postValue, because it runs on
     * an IO thread.
     */
    private val _allCurrencies =
        MutableLiveData<DataState<List<MarketCurrencyTradeModel>>>(DataState.Loading)
    val allCurrencies: LiveData<DataState<List<MarketCurrencyTradeModel>>> = _allCurrencies
    private val _originalCurrencyList =
        MutableLiveData<DataState<List<MarketCurrencyTradeModel>>>(
            DataState.Loading
        )
    val originalCurrencyList: LiveData<DataState<List<MarketCurrencyTradeModel>>> =
        _originalCurrencyList
    /**
     * Compared against MarketInformationTabs.tabIndex values. getMarketByCurrency writes it, and
     * showList and filterByMarket read it to choose a list.
     */
    var currencyBtnSelected = 0
    /**
     * One row per currency-market pair, flattened in showList; the base for every tab list except
     * favourites.
     */
    private var _orgAllMarketList: List<MarketCurrencyTradeModel> = listOf()
    /**
     * One row per currency that has at least one market, priced in Tether.
     */
    private var _orgAllCurrencies: List<MarketCurrencyTradeModel> = listOf()
    /**
     * After filterUnit this is the same list as _orgAllMarketList; showList uses it for the ALL
     * tab.
     */
    private var _fixAllMarketList: List<MarketCurrencyTradeModel> = listOf()
    private var _tomanMarketList: List<MarketCurrencyTradeModel> = listOf()
    private var _tetherMarketList: List<MarketCurrencyTradeModel> = listOf()
    private var _marginMarketList: List<MarketCurrencyTradeModel> = listOf()
    private var _robotMarketList: List<MarketCurrencyTradeModel> = listOf()
    private var _favMarketList: List<MarketCurrencyTradeModel> = listOf()
    /**
     * The list showList returns, chosen by currencyBtnSelected at the time of the emission.
     */
    private var _localMarketList: List<MarketCurrencyTradeModel> = listOf()
    /**
     * Exposed read-only through getMaxChangeStateFlow.
     */
    private val _maxChangeStateFlow =
        MutableStateFlow<List<MarketCurrencyTradeModel>>(listOf())
    /**
     * Kept so that a second onScreenOpen cancels the earlier collector before starting another,
     * and so that onScreenClose can stop it.
     */
    private var getCurrencyJob: Job? = null
    private var loadCurrenciesJob: Job? = null
    /**
     * Holds the empty list captured at construction; later reassignments of _orgAllMarketList do
     * not reach it, and only setCurrentSimpleTab updates it.
     */
    var currentListSimpleTab = _orgAllMarketList
    var currencyBtnSelectedSimple = MarketInformationTabs.ALL
    var currentMarginTab = MarketInformationTabs.MARGIN

    var marketType = MarketType.SPOT
    var currentSpotTab = MarketInformationTabs.ALL
    /**
     * Set by searchMarketList; a non-empty value switches getMarketByCurrency into search output.
     */
    private var queryWord = ""
    var maxChangeState = MarketSortType.MAX_GROW
    var currencyMarketInformationTabs = MarketInformationTabs.ALL


    /**
     * Maps currencyBtnSelected to a list and, as a side effect, records the matching tab in
     * currencyMarketInformationTabs. An unknown index falls back to ALL and returns the
     * per-currency rows, whereas showList's ALL case uses the per-market rows.
     */
    private fun filterByMarket(): List<MarketCurrencyTradeModel> {
        return when (currencyBtnSelected) {
            MarketInformationTabs.FAVS.tabIndex -> {
                currencyMarketInformationTabs = MarketInformationTabs.FAVS
                _favMarketList
            }

            MarketInformationTabs.TOMAN.tabIndex -> {
                currencyMarketInformationTabs = MarketInformationTabs.TOMAN
                _tomanMarketList
            }

            MarketInformationTabs.TETHER.tabIndex -> {
                currencyMarketInformationTabs = MarketInformationTabs.TETHER
                _tetherMarketList
            }

            MarketInformationTabs.MARGIN.tabIndex -> {
                currencyMarketInformationTabs = MarketInformationTabs.MARGIN
                _marginMarketList
            }

            MarketInformationTabs.ROBOT.tabIndex -> {
                currencyMarketInformationTabs = MarketInformationTabs.ROBOT
                _robotMarketList
            }

            else -> {
                currencyMarketInformationTabs = MarketInformationTabs.ALL
                _orgAllCurrencies
            }
        }
    }

    /**
     * Rebuilds every tab list from the current rows, so it must run after _orgAllMarketList is
     * replaced. Each list except favourites is ordered by change percent, highest first;
     * favourites come from _orgAllCurrencies in their existing order.
     */
    private fun filterUnit() {
        _fixAllMarketList = _orgAllMarketList
        _tomanMarketList =
            _fixAllMarketList.filter { marketModel -> marketModel.quoteSymbol == MarketBase.Toman.symbol }
                .sortedByDescending { marketModel -> marketModel.changePercentDouble() }


        _tetherMarketList =
            _orgAllMarketList.filter { marketModel -> marketModel.quoteSymbol == MarketBase.Tether.symbol }
                .sortedByDescending { marketModel -> marketModel.changePercentDouble() }
        // Leverage must be strictly above 1.0, so a market with leverage 1.0 is left out.
        _marginMarketList =
            _orgAllMarketList.filter { it.leverage > 1.0 }
                .sortedByDescending { marketModel -> marketModel.changePercentDouble() }
        _robotMarketList =
            _orgAllMarketList.filter { marketModel -> marketModel.spotGridBotActive }
                .sortedByDescending { marketModel -> marketModel.changePercentDouble() }
        _favMarketList = _orgAllCurrencies.filter { it.isFavorite }
    }

    /**
     * Collects on IO, sending each emission through showList and discarding its return value. A
     * null emission becomes an empty list, which showList ignores. Any exception ends the
     * collection silently, and because CancellationException is an Exception, cancellation ends up
     * here too.
     */
    private fun getCurrency() {
        getCurrencyJob?.cancel()
        getCurrencyJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.currenciesListFlow().collect { showList(it.orEmpty()) }
            } catch (e: Exception) {
                // collection errors are ignored
            }
        }
    }

    /**
     * Formats a Toman amount for the per-currency rows. Zero or negative input returns "0".
     */
    private fun getNoMarketPrice(price: Double): String {
        if (price > 0) {
            return when {
                // Below 1e-6, Double.toString uses exponent form. For example, 5.0E-7 splits on
                // '-' to give 7, so the value is formatted with 9 decimals.
                price < 0.000001 -> {
                    val priceAsStr = price.toString()
                    val pow = priceAsStr.split('-')[1].toInt()
                    ExtensionFunction.setFormatFixPrecision(
                        value = price,
                        precision = pow + 2,
                        roundingMode = RoundingMode.HALF_UP
                    )
                }

                // The regex keeps the leading digit, the zeros after the point, the first non-zero
                // digit and three more digits, then drops the rest. For example, 0.0123456 becomes
                // 0.01234. A value with fewer digits, such as 2.5, does not match and stays
                // unchanged.
                price < 10.0 ->
                    BigDecimal(price.toString()).toString().replace(
                        regex = Regex("(\\d\\.0*[1-9]\\d{3})(.*)$"),
                        replacement = "$1"
                    )

                else ->
                    ExtensionFunction.setFormatFixPrecision(
                        value = price,
                        precision = 0,
                        roundingMode = RoundingMode.HALF_UP
                    )
            }
        }
        return "0"

    }


    /**
     * With an empty input no state changes, and the previously chosen _localMarketList is
     * returned.
     */
    private fun showList(list: List<Currency>): List<MarketCurrencyTradeModel> {
        var newList = list
        if (newList.isNotEmpty()) {
            // A market without a secondCurrency is labelled with the Toman symbol. The secondary
            // price is computed against Toman only when the quote is Toman; otherwise Tether is
            // used.
            _orgAllMarketList = newList.map { currency ->
                currency.markets.map { market ->
                    MarketCurrencyTradeModel(
                        id = currency.id,
                        name = currency.name,
                        baseNameFa = currency.nameFa,
                        quoteNameFa = market.marketBase.persianName,
                        baseSymbol = currency.symbol,
                        quoteSymbol = market.secondCurrency?.symbol ?: MarketBase.Toman.symbol,
                        changePercent = market.changePercent,
                        price = market.price,
                        leverage = market.leverage,
                        pricePrecision = market.pricePrecision,
                        secondCurrencyPrecision = market.baseCurrencyPrecision,
                        true,
                        secondaryPrice = currency.showNiceSecondaryPrice(
                            if (market.secondCurrency?.symbol == MarketBase.Toman.symbol
                            ) {
                                MarketBase.Toman
                            } else {
                                MarketBase.Tether
                            }, market
                        ),
                        pairSymbol = market.symbol,
                        spotGridBotActive = market.spotGridBotActive,
                        usdtVolume = currency.usdtVolume,
                        isFavorite = currency.isFavorite,
                        isEnabled = market.isEnabled
                    )
                }
            }.flatten()

            // Has to run here so that the tab lists picked just below come from this emission's
            // rows.
            filterUnit()
            // The else branch covers FAVS and any index not listed.
            _localMarketList = when (currencyBtnSelected) {
                MarketInformationTabs.TOMAN.tabIndex -> {
                    _tomanMarketList
                }

                MarketInformationTabs.TETHER.tabIndex -> {
                    _tetherMarketList
                }

                MarketInformationTabs.MARGIN.tabIndex -> {
                    _marginMarketList
                }

                MarketInformationTabs.ROBOT.tabIndex -> {
                    _robotMarketList
                }

                MarketInformationTabs.ALL.tabIndex -> {
                    _fixAllMarketList
                }

                else -> {
                    _favMarketList
                }
            }
            // Currencies without markets produce no per-market rows, and this line also keeps them
            // out of the per-currency rows.
            newList = newList.filter { it.markets.isNotEmpty() }
            // Per-currency rows use priceInUsdt with leverage 1.0, and quoteNameFa is Toman if any
            // Toman market exists, otherwise Tether. pricePrecision comes from the first market
            // named after its own quote (_IRT for a Toman market, _USDT otherwise), and
            // secondCurrencyPrecision from the first market matching the swapped suffix; both
            // default to 5. secondaryPrice is priceInUsdt times the dollar rate, or 0 when the
            // rate is null.
            _orgAllCurrencies =
                newList.map { currency ->
                    MarketCurrencyTradeModel(
                        id = currency.id,
                        name = currency.name,
                        baseNameFa = currency.nameFa,
                        quoteNameFa = (currency.markets.firstOrNull { market ->
                            market.secondCurrency?.symbol == MarketBase.Toman.symbol
                        }?.secondCurrency?.symbol ?: MarketBase.Tether.symbol).convertAllQuoteToPersian(),
                        baseSymbol = currency.symbol,
                        quoteSymbol = MarketBase.Tether.symbol,
                        changePercent = currency.changePercent,
                        price = currency.priceInUsdt,
                        leverage = 1.0,
                        pricePrecision = currency.markets.firstOrNull { market ->
                            market.symbol == if (market.secondCurrency?.symbol == MarketBase.Toman.symbol) {
                                "${market.firstCurrency?.symbol}_IRT"
                            } else {
                                "${market.firstCurrency?.symbol}_USDT"
                            }
                        }?.pricePrecision ?: 5,
                        secondCurrencyPrecision = currency.markets.firstOrNull { market ->
                            market.symbol == if (market.secondCurrency?.symbol == MarketBase.Toman.symbol) {
                                "${market.firstCurrency?.symbol}_USDT"
                            } else {
                                "${market.firstCurrency?.symbol}_IRT"
                            }
                        }?.pricePrecision ?: 5,
                        false,
                        secondaryPrice = getNoMarketPrice(
                            currency.priceInUsdt?.let { it.toDouble() * (getDollarPriceInIRT() ?: 0.0) } ?: 0.0
                        ),
                        pairSymbol = currency.symbol,
                        spotGridBotActive = false,
                        usdtVolume = currency.usdtVolume,
                        isFavorite = currency.isFavorite,
                        hasUSDT = currency.markets.any { it.secondCurrency?.symbol == MarketBase.Tether.symbol },
                        hasToman = currency.markets.any { it.secondCurrency?.symbol == MarketBase.Toman.symbol },
                        isEnabled = true
                    )
                }
            // Republishes using the tab recorded by the last filterByMarket call, with the default
            // MAX_GROW sort.
            getMarketByCurrency(currencyMarketInformationTabs.tabIndex)
        }
        return _localMarketList
    }

    /**
     * An empty query matches every row, since contains("") is true. Matches are ordered by
     * getSortWeight, which receives the raw query rather than the normalized one.
     */
    private fun search(list: List<MarketCurrencyTradeModel>): List<MarketCurrencyTradeModel> {
        val result = mutableListOf<MarketCurrencyTradeModel>()
        val normalizedQuery = queryWord.replace(" ", "").lowercase()
        list.forEach {
            // The market fields and the query are both lowercased and stripped of spaces before
            // comparing.
            if (
                it.baseSymbol.replace(" ", "").lowercase().contains(normalizedQuery)
                || it.name.lowercase().replace(" ", "").contains(normalizedQuery)
                || it.baseNameFa.lowercase().replace(" ", "").contains(normalizedQuery)
            ) {
                result.add(it)
            }
        }
        return result.sortedByDescending {
            getSortWeight(
                it.baseSymbol, it.name, it.baseNameFa, queryWord
            )
        }
    }

    /**
     * Change percent and volume are parsed as numbers; unparseable values become null. Nulls sort
     * last in descending order and first in ascending order. The else branch sorts the same way as
     * MAX_FALL.
     */
    private fun sort(
        list: List<MarketCurrencyTradeModel>,
        type: MarketSortType
    ): List<MarketCurrencyTradeModel> {
        return when (type) {
            MarketSortType.MAX_GROW -> list.sortedByDescending {
                it.changePercent?.toDoubleOrNull()
            }
            MarketSortType.MAX_FALL -> list.sortedBy { it.changePercent?.toDoubleOrNull() }
            MarketSortType.HOTTEST -> list.sortedByDescending { it.usdtVolume.toDoubleOrNull() }
            else -> list.sortedBy { it.changePercent?.toDoubleOrNull() }
        }
    }

    /**
     * Resets the orders repository's data when the view model is cleared.
     */
    override fun onCleared() {
        ordersRepository.resetDataWhenDestroy()
    }

    // update order list ,to sort just with related sort tab
    fun changeCurrentSortByTab(sort: MarketSortType) {
        // Keeps the current tab and only changes the sort.
        getMarketByCurrency(currencyBtnSelected, sort)
    }

    /**
     * Runs on IO, so results arrive through postValue. filterByMarket runs first, because the
     * later branches depend on the tab it records. Only the FAVS and ALL tabs are re-sorted here;
     * the other tabs keep filterUnit's change-percent order.
     */
    fun getMarketByCurrency(
        currencyBtn: Int,
        sort: MarketSortType = MarketSortType.MAX_GROW,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val needToSearch = queryWord.isNotEmpty()
            currencyBtnSelected = currencyBtn
            var result = filterByMarket()


            // For example, a ROBOT tab with no active bots shows every per-market row instead of
            // an empty list.
            if (result.isEmpty()) result = _orgAllMarketList
            if (queryWord.isNotEmpty()) {
                result = search(result)
            }
            // For FAVS, the search result is discarded: the favourites are re-derived from the
            // sorted per-currency rows.
            if (currencyMarketInformationTabs == MarketInformationTabs.FAVS || currencyMarketInformationTabs == MarketInformationTabs.ALL) {
                result =
                    if (currencyMarketInformationTabs == MarketInformationTabs.FAVS) {
                        sort(_orgAllCurrencies, sort).filter { it.isFavorite }
                    } else {
                        sort(result, sort)
                    }
            }
            // While a query is set, the posted list is the search over the Toman and Tether rows
            // combined, regardless of the tab and sort computed above.
            when (needToSearch) {
                true -> {
                    _allCurrencies.postValue(DataState.Success(search(_tomanMarketList + _tetherMarketList)))
                }
                else ->
                    _allCurrencies.postValue(DataState.Success(result))
            }

        }
    }


    /**
     * Returns fixed positions: ROBOT 0, MARGIN 1, TOMAN 2, TETHER 3, ALL 4, and 5 for any other
     * tab. These numbers are set here, not read from tabIndex.
     */
    fun getSelectedTab(tabSelected: MarketInformationTabs): Int {
        return when (tabSelected) {
            MarketInformationTabs.TOMAN -> {
                2
            }

            MarketInformationTabs.TETHER -> {
                3
            }

            MarketInformationTabs.ALL -> {
                4
            }

            MarketInformationTabs.MARGIN -> {
                1
            }

            MarketInformationTabs.ROBOT -> {
                0
            }

            else -> {
                5
            }
        }
    }

    /**
     * Stops collection only; every list keeps its last contents.
     */
    fun onScreenClose() {
        getCurrencyJob?.cancel()
    }

    fun onScreenOpen() {
        // Starts collection, or restarts it after cancelling the running one.
        getCurrency()
    }

    fun searchMarketList(query: String) {
        // Setting an empty query returns getMarketByCurrency to normal per-tab output.
        queryWord = query
        getMarketByCurrency(currencyMarketInformationTabs.tabIndex)
    }



    private val _isCurrenciesDataRefreshed = MutableLiveData<Boolean>(false)
    val isCurrenciesDataRefreshed: LiveData<Boolean> = _isCurrenciesDataRefreshed


    /**
     * _marginMarketList already holds only leverage above 1, in highest-change-first order. The
     * symbol "BTC_USDT" is returned when that list is empty.
     */
    val firstMarketMarginSymbol: String
        get() {
            return _marginMarketList.firstOrNull { marketModel ->
                BigDecimal(marketModel.leverage.toString()) > BigDecimal.ONE
            }?.pairSymbol
                ?: "BTC_USDT"
        }

    /**
     * Returns the list held at call time; the next emission replaces the field with a new list.
     */
    fun getMarginMarket() = _marginMarketList

    fun getMaxChangeStateFlow(): StateFlow<List<MarketCurrencyTradeModel>> = _maxChangeStateFlow.asStateFlow()

    fun getOrgAllMarketList() = _orgAllMarketList

    /**
     * Only ALL, TETHER and TOMAN change currentListSimpleTab; any other tab is recorded but leaves
     * the previous list. The assigned list is a snapshot that later emissions do not update.
     */
    fun setCurrentSimpleTab(marketInformationTabs: MarketInformationTabs) {
        /**
         *  just need 3 tabs
         * 1. MarketInformationTabs.All
         * 2.  MarketInformationTabs.TOMAN
         * 3.  MarketInformationTabs.TETHER
         */
        currencyBtnSelectedSimple = marketInformationTabs
        when (marketInformationTabs) {
            MarketInformationTabs.ALL -> {
                currentListSimpleTab = getOrgAllMarketList()
            }
            MarketInformationTabs.TETHER -> {
                currentListSimpleTab = _tetherMarketList
            }
            MarketInformationTabs.TOMAN -> {
                currentListSimpleTab = _tomanMarketList
            }
            else -> {
            }
        }

    }
}
