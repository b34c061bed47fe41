/*
 * Backs a screen that shows whether one market's base currency is a favorite and lets the user add
 * or remove it. initFavCurrencyViewModel stores the market symbol, fetches the favorites list for
 * logged-in users and looks up the matching Market; submitFavCurrencies and deleteFavMarket then
 * rely on that symbol and market. Each network action first checks connectivity, then writes the
 * shared tradeFeed state (loading, success, offline flag, message), and a 401 response calls
 * logout. The UI observes the LiveData fields and calls shownTradeFeedMessage once it has shown a
 * message.
 */
package com.lorrinia.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.logout
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import com.lorrinia.extfunctions.currency_prices.domain.DeleteFavModel
import com.lorrinia.extfunctions.currency_prices.domain.SubmitFavReqModel
import com.lorrinia.extfunctions.currency_prices.domain.fav.get.FavListModel
import com.lorrinia.extfunctions.markets.domain.Market
import com.lorrinia.extfunctions.markets.domain.MarketsRepository
import com.lorrinia.market_tmp.data.repository.FavRepository
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.data.repository.OrdersRepository
import com.lorrinia.market_tmp.model.StateModelOfTradeFeed
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class FavCurrencyViewModel @Inject constructor(
    private val repository: MarketRepository,
    private val favRepository: FavRepository,
    private val ordersRepository: OrdersRepository,
    private val currencyRepository: CurrencyRepository,
    private val marketsRepository: MarketsRepository
) : ViewModel() {

    /**
     * Shared by all three network actions; it starts non-null, so each value?.copy call here finds
     * a value to copy.
     */
    private val _tradeFeed = MutableLiveData<StateModelOfTradeFeed>(StateModelOfTradeFeed())
    val tradeFeed: LiveData<StateModelOfTradeFeed> = _tradeFeed


    /**
     * Holds the favorites list from the last successful fetch; only getFavCurrencies writes it.
     */
    private val _favListState = MutableLiveData<FavListModel>(FavListModel())
    val favListState: LiveData<FavListModel> = _favListState

    /**
     * Starts from the fetched list, then is forced true after a successful submit and false after
     * a successful delete, without refetching.
     */
    private var _isFavCurrencies = MutableLiveData<Boolean>(false)
    val isFavCurrencies: LiveData<Boolean> = _isFavCurrencies

    /**
     * Stays null until the lookup started in initFavCurrencyViewModel finds a match.
     */
    private val _market = MutableLiveData<Market?>(null)
    val market: LiveData<Market?> = _market

    /**
     * A market symbol such as "BTC_USDT", whose part before the first underscore ("BTC") is used
     * as the currency symbol; a symbol with no underscore is used whole. It is empty until
     * initFavCurrencyViewModel runs.
     */
    private var marketSymbol = ""

    private fun getFavCurrencies() = viewModelScope.launch {
        try {
            // When offline, isInternetConnection is set to true, meaning the connection is
            // missing, and the method returns before any request.
            if (!Constants.isInternetConnection()) {
                _tradeFeed.value = _tradeFeed.value?.copy(
                    loading = false,
                    isSuccessTrade = false,
                    isInternetConnection = true,
                    message = "ارتباط خود را با اینترنت را بررسی کنید"
                )
                return@launch
            }

            val response = favRepository.getFavCurrencies()
            if (response.isSuccessful) {
                response.body()?.let { favList ->
                    _isFavCurrencies.value = favList.favorites.find { it.symbol == marketSymbol.split("_")[0] } != null
                    _favListState.value = _favListState.value?.copy(favList.favorites)
                    _tradeFeed.value = _tradeFeed.value?.copy(
                        loading = false,
                        isSuccessTrade = true,
                        isInternetConnection = false,
                        message = ""
                    )
                }
            } else {
                // A 401 logs the user out, and the error body is still posted as the message
                // afterwards.
                if (response.code() == 401)
                    logout()
                response.errorBody()?.let {
                    // feedMessage gets the error body's raw text as sent by the server.
                    _tradeFeed.value = _tradeFeed.value?.copy(
                        loading = false,
                        isSuccessTrade = false,
                        isInternetConnection = false,
                        message = it.string()
                    )
                }
            }
        } catch (e: Exception) {
            // Failures are only printed here, so tradeFeed keeps whatever it held before.
            e.printStackTrace()
        }
    }

    override fun onCleared() {
        // Runs when the ViewModel is destroyed, resetting the orders repository's data.
        ordersRepository.resetDataWhenDestroy()
    }

    fun deleteFavMarket() = viewModelScope.launch {
        try {
            if (!Constants.isInternetConnection())
            {
                _tradeFeed.value = _tradeFeed.value?.copy(
                    isInternetConnection = true,
                    message = "ارتباط با سرور امکان پذیر نیست. ارتباط خود را با اینترنت را بررسی کنید",
                    loading = false,
                    isSuccessTrade = false
                )
                return@launch
            }

            // Loading is set before the request so the UI can show progress until a result
            // arrives.
            _tradeFeed.value = _tradeFeed.value?.copy(
                loading = true,
                isSuccessTrade = false,
                isInternetConnection = false,
                message = ""
            )

            // The local toggle runs before the server request, whatever its result.
            currencyRepository.toggleFavorite(marketSymbol.split("_")[0])
            val response = favRepository.deleteFavCurrencies(DeleteFavModel(marketSymbol.split("_")[0]))
            if (response.isSuccessful) {
                // A successful response with a null body posts nothing, so loading stays true.
                response.body()?.let {
                    _isFavCurrencies.value = false
                    _tradeFeed.value = _tradeFeed.value?.copy(
                        loading = false,
                        isSuccessTrade = true,
                        isInternetConnection = false,
                        message = ""
                    )
                }
            } else {
                if (response.code() == 401)
                    logout()
                response.errorBody()?.let {
                    _tradeFeed.value = _tradeFeed.value?.copy(
                        loading = false,
                        isSuccessTrade = false,
                        isInternetConnection = false,
                        message = it.string()
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, including one thrown while reading the error body, maps to the fixed
            // offline message.
            _tradeFeed.value = _tradeFeed.value?.copy(
                loading = false,
                isSuccessTrade = false,
                isInternetConnection = false,
                message = "ارتباط با سرور امکان پذیر نیست. ارتباط خود را با اینترنت را بررسی کنید"
            )
        }
    }

    fun initFavCurrencyViewModel(marketSymbol: String){
        // Favorites are fetched only for logged-in users; otherwise isFavCurrencies stays false.
        if (isLogin())
            getFavCurrencies()

        this.marketSymbol = marketSymbol
        // Reads the market list once; an empty table is filled from the network first, so the
        // market is found even if the list was empty on entry, and a failed fetch (offline) is
        // only printed. Reads this.marketSymbol, so a later init call uses the newer symbol.
        flow {
            emit(marketsRepository.getAll())
        }.flowOn(Dispatchers.IO).onEach {
            if (it == null)
                return@onEach

            // When no market matches, _market keeps its previous value.
            val market = marketsRepository.findMarket(this.marketSymbol)
            market?.let { market -> _market.value = market }
        }.catch { it.printStackTrace() }.launchIn(viewModelScope)
    }

    fun shownTradeFeedMessage(){
        // Clears only the message so it is shown once; the loading and success flags are kept.
        _tradeFeed.value = _tradeFeed.value?.copy(
            message = ""
        )
    }

    fun submitFavCurrencies() =
        viewModelScope.launch {
            try {
                if (!Constants.isInternetConnection())
                {
                    _tradeFeed.value = _tradeFeed.value?.copy(
                        isInternetConnection = true,
                        message = "ارتباط با سرور امکان پذیر نیست. ارتباط خود را با اینترنت را بررسی کنید",
                        loading = false,
                        isSuccessTrade = false
                    )
                    return@launch
                }

                _tradeFeed.value = _tradeFeed.value?.copy(
                    loading = true,
                    isSuccessTrade = false,
                    isInternetConnection = false,
                    message = ""
                )

                // Falls back to "" when the market lookup has not finished; unlike the toggle
                // below, it uses the market's target currency symbol rather than the prefix of
                // marketSymbol.
                val symbol = _market.value?.targetCurrency?.symbol ?: ""

                currencyRepository.toggleFavorite(marketSymbol.split("_")[0])
                val response = favRepository.submitFavCurrencies(
                    SubmitFavReqModel(listOf(symbol))
                )

                if (response.isSuccessful) {
                    response.body()?.let {
                        _isFavCurrencies.value = true
                        _tradeFeed.value = _tradeFeed.value?.copy(
                            loading = false,
                            isSuccessTrade = true,
                            isInternetConnection = false,
                            message = ""
                        )
                    }
                } else {
                    // Logs the raw response description under the tag "report" before the 401
                    // check and the error message.
                    SentryLogcatAdapter.e("report", response.raw().toString())
                    if (response.code() == 401)
                        logout()

                    response.errorBody()?.let {
                        _tradeFeed.value = _tradeFeed.value?.copy(
                            loading = false,
                            isSuccessTrade = false,
                            isInternetConnection = false,
                            message = it.string()
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _tradeFeed.value = _tradeFeed.value?.copy(
                    loading = false,
                    isSuccessTrade = false,
                    isInternetConnection = false,
                    message = "ارتباط با سرور امکان پذیر نیست. ارتباط خود را با اینترنت را بررسی کنید"
                )
            }
        }

}
