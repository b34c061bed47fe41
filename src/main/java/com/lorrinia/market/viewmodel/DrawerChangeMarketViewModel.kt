/*
 * Keeps the drawer's market list as Compose state, fed by the repository's cached
 * market-information response. The init block watches that response through snapshotFlow, stores
 * the full list and splits it by quote currency. getMarketByCurrency swaps the visible list
 * between those copies, and searchMarketList filters it. retryMarketInfo only asks the repository
 * to refetch, and the result returns through the same watcher. getPrecision formats numbers using
 * the rules in the repository's market list.
 */
package com.lorrinia.market.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.market.domain.entities.marketinfo.MarketInformationItem
import com.lorrinia.market.model.StateModelOfMarketInfo
import com.lorrinia.market.repository.FavRepository
import com.lorrinia.market.repository.MarketRepository
import com.lorrinia.market.repository.OrdersRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class DrawerChangeMarketViewModel @Inject constructor(
    private val repository: MarketRepository,
    private val favRepository: FavRepository,
    private val ordersRepository: OrdersRepository
) : ViewModel() {

    /**
     * Visible state holding the current list plus loading and error flags; each update copies the
     * previous value so the other fields are kept.
     */
    private val _allMarketsLiveData = mutableStateOf(
        StateModelOfMarketInfo()
    )
    val allMarketsState: State<StateModelOfMarketInfo> = _allMarketsLiveData

    /**
     * Unfiltered list from the last non-empty successful response; the "all" tab and an empty
     * search restore from it.
     */
    private val _fixAllMarketsLiveData: MutableState<List<MarketInformationItem>?> =
        mutableStateOf(null)

    private val _tomanMarketsLiveData: MutableState<List<MarketInformationItem>?> =
        mutableStateOf(null)

    private val _tetherMarketsLiveData: MutableState<List<MarketInformationItem>?> =
        mutableStateOf(null)

    private val _favMarketsLiveData: MutableState<List<MarketInformationItem>?> =
        mutableStateOf(null)

    /**
     * Snapshot of the visible list taken at the first non-empty query, so later keystrokes filter
     * that snapshot rather than an already filtered result.
     */
    private var cachedOrderList: List<MarketInformationItem> = listOf()
    /**
     * True until a search begins, and set back to true when the query becomes empty.
     */
    private var isSearchStarting = true


    init {
        // snapshotFlow emits again whenever the repository's state value changes, so this
        // collector handles the current value and every later response until viewModelScope is
        // cancelled.
        snapshotFlow {
            repository.marketInformationCachedLiveData.value
        }.onEach {
            if (it?.isSuccessful == true) {
                // A successful response with an empty body leaves the current state untouched
                if (it.body()?.isNotEmpty() == true) {
                    val data = it.body()
                    _allMarketsLiveData.value = _allMarketsLiveData.value.copy(
                        list = data,
                        isLoading = false,
                        isError = false
                    )
                    _fixAllMarketsLiveData.value = data
                    // The quote currency is the part after the underscore: BTC_IRT goes to the
                    // toman list and BTC_USDT goes to the tether list.
                    _tomanMarketsLiveData.value = data?.filter { it?.symbol?.split("_")?.get(1) == "IRT" }
                    _tetherMarketsLiveData.value =
                        data?.filter { it?.symbol?.split("_")?.get(1) == "USDT" }
                }

            } else {
                // An unsuccessful or null response keeps the last list, clears loading and raises
                // the error flag.
                _allMarketsLiveData.value = _allMarketsLiveData.value.copy(
                    isLoading = false,
                    isError = true
                )
            }
        }.launchIn(viewModelScope)
    }

    override fun onCleared() {
        // Clears repository-held data when the view model is destroyed, so the next instance does
        // not start from old responses.
        repository.resetDataWhenDestroy()
        ordersRepository.resetDataWhenDestroy()
    }

    fun getPrecision(value: Double, symbol: String): String {
        val numberFormat = NumberFormat.getNumberInstance(Locale.US)
        // Keys are built as target_base, so target BTC with base USDT matches BTC_USDT; an unknown
        // symbol leaves marketInfo null.
        val marketInfo =
            repository.marketListLiveData.value?.markets?.firstOrNull { market ->
                "${market?.targetCurrency?.symbol}_${market?.baseCurrency?.symbol}" == symbol
            }
        numberFormat.maximumFractionDigits =
            marketInfo?.roles?.scaleOfPrecisionTargetCurrency ?: 0
        // Truncates instead of rounding: 1.23789 with scale 2 gives 1.23, and 1234.9 with the
        // fallback scale 0 gives 1,234 with US grouping.
        numberFormat.roundingMode = RoundingMode.DOWN
        return numberFormat.format(value)
    }

    fun getMarketByCurrency(currencyBtn: Int = 1) {
        viewModelScope.launch(Dispatchers.Default) {
            // Index 0 picks favourites, 2 picks toman and 3 picks tether; the default 1 and any
            // other value show all markets.
            val orderList = when (currencyBtn) {
                0 -> _favMarketsLiveData.value
                2 -> _tomanMarketsLiveData.value // تومان
                3 -> _tetherMarketsLiveData.value // تتر
                else -> _fixAllMarketsLiveData.value //all
            }
            _allMarketsLiveData.value =
                _allMarketsLiveData.value.copy(list = orderList, isLoading = false, isError = false)
        }
    }


    /**
     * Only sets the loading flag and starts the fetch; the result reaches state through the init
     * watcher.
     */
    fun retryMarketInfo() =
        viewModelScope.launch {
            _allMarketsLiveData.value = _allMarketsLiveData.value.copy(isLoading = true)
            repository.getMarketInformationCached()
        }

    fun searchMarketList(query: String) = viewModelScope.launch(Dispatchers.Default) {
        try {
            val orderList = if (isSearchStarting) {
                _allMarketsLiveData.value.list
            } else {
                cachedOrderList
            }

            // An empty query restores the full list, whichever currency tab was showing, and ends
            // the search session.
            if (query.isEmpty()) {
                _allMarketsLiveData.value = _allMarketsLiveData.value.copy(
                    list = _fixAllMarketsLiveData.value
                )
                isSearchStarting = true
                return@launch
            }
            // A market matches when its symbol equals the space-stripped query exactly, or when
            // its name or name_fa contains that query; all comparisons are case-sensitive.
            val finalList = orderList?.filter {
                it?.symbol?.replace(" ","") == query.replace(" ", "").trim() ||
                        it.name.replace(" ", "").contains(query.replace(" ", "").trim())
                        ||
                        it.name_fa.replace(" ", "").contains(query.replace(" ", "").trim())
            }

            // The snapshot is stored only after the first filtering pass, so the first query works
            // on the live list.
            if (isSearchStarting) {
                _allMarketsLiveData.value.list?.let { cachedOrderList = it }
                isSearchStarting = false
            }

            _allMarketsLiveData.value = _allMarketsLiveData.value.copy(list = finalList)


        } catch (ex: Exception) {
            // Errors during filtering are printed, and the visible list stays as it was.
            ex.printStackTrace()
        }
    }


}
