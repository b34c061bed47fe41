/*
 * Holds screen state and one-time events that several market trading screens share. Screens call
 * the set, update and open methods, which write into private mutable holders, and observers read
 * the matching read-only LiveData or SharedFlow views. Several methods launch coroutines in
 * viewModelScope that fetch from repositories and use cases, then turn each result into a
 * DataState or model value before posting it. The order-type info pipeline starts at construction
 * and keeps running for the view model's whole life. It re-queries whenever onChangeOrderType or
 * onChangeSideType changes its inputs.
 */
package com.lorrinia.market.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.ExtensionFunction.isQuery
import com.lorrinia.extfunctions.ExtensionFunction.tryParseDouble
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.markets.data.globalMarketList
import com.lorrinia.extfunctions.markets.domain.Market
import com.lorrinia.extfunctions.sharedPreferences
import com.lorrinia.extfunctions.traderIdHash
import com.lorrinia.market.model.MarketStatus
import com.lorrinia.market_tmp.data.remote.dto.nps.popup.SurveyData
import com.lorrinia.market_tmp.data.remote.dto.referral_info.ReferralInformationModel
import com.lorrinia.market_tmp.data.remote.dto.survey.SurveyType
import com.lorrinia.market_tmp.data.remote.dto.videos.AparatVideo
import com.lorrinia.market_tmp.data.repository.MarginMarketRepository
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.domain.entities.marketinfo.MarketInfoModel
import com.lorrinia.market_tmp.domain.model.OrderTypeInfo
import com.lorrinia.market_tmp.domain.model.video.VideoModel
import com.lorrinia.market_tmp.domain.usecases.GetOrderTypeInfoUseCase
import com.lorrinia.market_tmp.domain.usecases.GetVideosUseCase
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.OrderType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * Hilt supplies every constructor argument; app is kept as a public property and also handed to
 * AndroidViewModel.
 */
@HiltViewModel
class SharedViewModel @Inject constructor(
    private val repository: MarketRepository,
    private val currencyRepository: CurrencyRepository,
    private val futuresMarketsRepository: FuturesMarketsRepository,
    private val marginMarketRepository: MarginMarketRepository,
    val app: Application,
    private val getOrderTypeInfoUseCase: GetOrderTypeInfoUseCase,
    private val getVideosUseCase: GetVideosUseCase
) : AndroidViewModel(app) {
    /**
     * Handle of the running order-info collection; getOrderInfo cancels it before starting
     * another, so at most one pipeline posts to orderTypeDialogInfoLiveData.
     */
    private var orderInfoJob: Job? = null
    /**
     * Handle of the latest tooltip countdown; startOrderInfoCountDown overwrites it without
     * cancelling a previous countdown, so resetOrderInfoTooltipCountDown stops only the newest
     * one.
     */
    private var orderInfoShownJob: Job? = null

    /** Whether a user is logged in, as the screens that log in and out last set it. */
    val loginStateLiveData = androidx.compose.runtime.mutableStateOf(isLogin())

    // Must be initialized before getOrderInfo() starts collecting them
    private val _orderTypeInfo = MutableStateFlow(OrderType.LIMIT)
    /**
     * Both StateFlows hold a value from the start, so combine in getOrderInfo emits LIMIT with BUY
     * at once instead of waiting for a first change.
     */
    private val _sideTypeInfo = MutableStateFlow(SideType.BUY)

    /**
     * Written with postValue from the collecting coroutine; a Success whose data is null posts
     * nothing, so the previous state stays visible.
     */
    private val _orderTypeDialogInfoLiveData = MutableLiveData<DataState<OrderTypeInfo>>()
    val orderTypeDialogInfoLiveData: LiveData<DataState<OrderTypeInfo>> =
        _orderTypeDialogInfoLiveData

    /**
     * Property initializers and init blocks run top to bottom, so everything declared below this
     * block is still unset when getOrderInfo starts; the pipeline may only use members declared
     * above it.
     */
    init {
        getOrderInfo()
    }

    /**
     * Null until updateIsBuy first posts, so observers see null before any side is set.
     */
    private val _isBuyTab = MutableLiveData<Boolean?>(null)
    val isBuyTab: LiveData<Boolean?> = _isBuyTab

    private val _marketType = MutableLiveData(MarketType.SPOT)
    val marketType: LiveData<MarketType> = _marketType

    /**
     * Starts from a default MarketInfoModel so the copy calls in getMarketInformationCached find a
     * value to copy from.
     */
    private val _marketInfo: MutableLiveData<MarketInfoModel> =
        MutableLiveData(MarketInfoModel())
    val marketInfo: LiveData<MarketInfoModel> = _marketInfo

    private val _activeMarket = MutableLiveData<Market>()
    val activeMarket: LiveData<Market> = _activeMarket
    /**
     * Written with postValue by updateSpotSymbol, which ignores empty symbols.
     */
    private val _changeSpotSymbol =
        MutableLiveData<String>()
    val changeSpotSymbol: LiveData<String> = _changeSpotSymbol

    /**
     * Exposed read-only through marketStatus; each setMarKetStatus call posts a fresh Event
     * wrapper.
     */
    private val _marketStatus = MutableLiveData<Event<MarketStatus>>()

    /**
     * Starts at 0 and changes only when getPricePrecisionBySymbol finds a precision; a symbol with
     * none leaves the previous value in place.
     */
    private val _changePrecisionBySymbol = MutableLiveData<Int>(0)
    val changePrecisionBySymbol: LiveData<Int> = _changePrecisionBySymbol

    private val _changeMarginSymbol =
        MutableLiveData<String>("")
    val changeMarginSymbol: LiveData<String> = _changeMarginSymbol

    private val _isCheckCurrentMarket = MutableLiveData(false)
    val isCheckCurrentMarket: LiveData<Boolean> = _isCheckCurrentMarket

    /**
     * Null until setIsConnectedInternet runs; that setter uses postValue, so connectivity
     * callbacks can report from any thread.
     */
    private val _isConnectedInternet = MutableLiveData<Boolean?>(null)
    val isConnectedInternet: LiveData<Boolean?> = _isConnectedInternet


    private val _openUrlEvent = MutableLiveData<Event<String>>()
    val openUrlEvent: LiveData<Event<String>> = _openUrlEvent

    private val _goToDetailMarketEvent = MutableLiveData<Event<Pair<String, Boolean>>>()
    val goToDetailMarketEvent: LiveData<Event<Pair<String, Boolean>>> = _goToDetailMarketEvent


    private val _openDrawerEvent = MutableLiveData<Event<String>>()
    val openDrawerEvent: LiveData<Event<String>> = _openDrawerEvent

    /**
     * Carries the same name as openDrawerEvent but unwrapped; plain LiveData hands its last value
     * to every observer that attaches later.
     */
    private val _afterOpenDrawerEvent = MutableLiveData<String>()
    val afterOpenDrawerEvent: LiveData<String> = _afterOpenDrawerEvent

    private val _backToSpotEvent = MutableLiveData<Event<Unit>>()
    val backToSpotEvent: LiveData<Event<Unit>> = _backToSpotEvent

    private val _openTransferPageEvent = MutableLiveData<Event<String>>()
    val openTransferPageEvent: LiveData<Event<String>> = _openTransferPageEvent

    private val _openFullScreenChartEvent = MutableLiveData<Event<String>>()
    val openFullScreenChartEvent: LiveData<Event<String>> = _openFullScreenChartEvent

    private val _storagePermissionEvent = MutableLiveData<Event<Boolean>>()
    val storagePermissionEvent: LiveData<Event<Boolean>> = _storagePermissionEvent

    private val _shareEvent = MutableLiveData<Event<Boolean>>()
    val shareEvent: LiveData<Event<Boolean>> = _shareEvent

    /**
     * No replay and no buffer: a symbol emitted while nothing collects
     * getSelectMarketTypeSharedFlow is dropped.
     */
    private val _selectMarketTypeSharedFlow = MutableSharedFlow<String>()

    /**
     * replay = 1 keeps the latest pair, so a collector that subscribes after isSpot was called
     * still receives it.
     */
    private val _isSpotSharedFlow = MutableSharedFlow<Pair<MarketType, String>>(replay = 1)
    private var _checkSurveyLiveData = MutableLiveData<DataState<SurveyData>>()

    private val _currentSpotPairSymbol = MutableLiveData<String?>()

    private val _currentMarginPairSymbol = MutableLiveData<String?>()

    /**
     * Pairs the current order and side types and runs the use case for each pair. flatMapLatest
     * cancels the previous use case flow when either type changes, and collectLatest drops
     * unfinished handling of an older result. Example: switching from LIMIT/BUY to LIMIT/SELL
     * abandons the BUY request, and only what the SELL flow emits is posted from then on.
     */
    fun getOrderInfo() {
        orderInfoJob?.cancel()
        orderInfoJob = viewModelScope.launch {
            _orderTypeInfo.combine(_sideTypeInfo) { orderType, sideType -> Pair(orderType, sideType) }
                .flatMapLatest {
                    getOrderTypeInfoUseCase(it.first, it.second)
                }.collectLatest { result ->
                    when (result) {
                        // The use case reports com.lorrinia.extfunctions.DataState, and each case
                        // is mapped one-to-one onto the market_tmp DataState that observers read.
                        com.lorrinia.extfunctions.DataState.Loading -> {
                            _orderTypeDialogInfoLiveData.postValue(DataState.Loading)
                        }

                        is com.lorrinia.extfunctions.DataState.Success -> {
                            result.data?.let { _orderTypeDialogInfoLiveData.postValue(DataState.Success(it)) }
                        }

                        is com.lorrinia.extfunctions.DataState.Error -> {
                            _orderTypeDialogInfoLiveData.postValue(DataState.Error(result.errorType))
                        }
                    }

                }
        }
    }

    /**
     * Runs on Dispatchers.IO. It first emits a loading model tagged with type, then one model per
     * repository result. The repository's own Loading is skipped because the loading model is
     * already out. Any exception, including one thrown while collecting, ends with an
     * ErrorType.Other model.
     */
    fun getReferralInformation(type: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // referralInformation has no replay, so these emissions reach only collectors
                // already subscribed; emit waits until those collectors receive each value.
                referralInformation.emit(
                    ReferralInformationModel(
                        referralInformation = null,
                        id = type,
                        isLoading = true,
                        errorType = null
                    )
                )
                marginMarketRepository.getReferralInformation().collectLatest {
                    when (it) {
                        is DataState.Error -> {
                            referralInformation.emit(
                                ReferralInformationModel(
                                    referralInformation = null,
                                    id = type,
                                    isLoading = false,
                                    errorType = it.errorType
                                )
                            )
                        }

                        DataState.Loading -> {

                        }

                        is DataState.Success -> {
                            // The body() result is passed on as is, null included, with no error
                            // set.
                            val response = it.data.body()
                            referralInformation.emit(
                                ReferralInformationModel(
                                    referralInformation = response,
                                    id = type,
                                    isLoading = false,
                                    errorType = null
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                referralInformation.emit(
                    ReferralInformationModel(
                        referralInformation = null,
                        id = type,
                        isLoading = false,
                        errorType = ErrorType.Other()
                    )
                )
            }


        }

    }

    /**
     * With a stored non-empty dollarPriceInIrt, divides when the base is the Toman symbol and
     * multiplies otherwise; with nothing stored the input comes back unchanged. Example: stored
     * "50" and value 100 give 2 for a Toman base and 5000 for any other base.
     */
    fun convertIRTToUSDTAndViceVersa(value: Double, baseCurrencySymbol: String): Double {
        if (sharedPreferences.getString("dollarPriceInIrt", "") != null) {
            if (sharedPreferences.getString("dollarPriceInIrt", "")?.isNotEmpty() == true) {
                return if (baseCurrencySymbol == MarketBase.Toman.symbol)
                    value / (sharedPreferences.getString(
                        "dollarPriceInIrt",
                        "52.0"
                    )!!.tryParseDouble())
                else
                    value * (sharedPreferences.getString(
                        "dollarPriceInIrt",
                        "52.0"
                    )!!.tryParseDouble())
            } else {
                return value
            }
        }
        return value
    }

    val checkSurveyLiveData: LiveData<DataState<SurveyData>> get() = _checkSurveyLiveData

    var isShowSurvey: Boolean = false

    /**
     * Does nothing for a logged-out user. A failed request ends silently, as does any failure
     * while building the link. Only the first survey entry is posted, with the trader hash and
     * platform appended to its link.
     */
    @SuppressLint("SuspiciousIndentation")
    fun getCheckSurvey(surveyType: SurveyType) {
        if (!isLogin())
            return
        viewModelScope.launch(Dispatchers.IO) {
            val checkSurvey = try {
                marginMarketRepository.checkSurvey(surveyType)
            } catch (e: Exception) {
                return@launch
            }
            try {
                if (checkSurvey.surveyData != null && checkSurvey.surveyData?.isNotEmpty()!!) {
                    val response =
                        checkSurvey.surveyData?.firstOrNull()

                    if (response != null) {
                        // isQuery picks the separator: a link it reports as already having a query
                        // gets "&t=…", any other link gets "?t=…".
                        val separator = if (response.link?.isQuery() == true) "&" else "?"
                        _checkSurveyLiveData.postValue(
                            DataState.Success(response.copy(link = response.link + separator + "t=" + traderIdHash + "&platform=Android"))
                        )
                    }
                }
            } catch (_: java.lang.Exception) {
            }
        }
    }

    /**
     * Returns the launched Job. Looks up the precision in the currency repository first and falls
     * back to the first value of the futures market flow; if both give null,
     * changePrecisionBySymbol keeps its value. The coroutine runs on viewModelScope's main
     * dispatcher, which is why value is set directly.
     */
    fun getPricePrecisionBySymbol(symbol: String) = viewModelScope.launch {
        if (symbol.isEmpty()) return@launch
        var pricePrecision = currencyRepository.getPricePrecisionBySymbol(symbol)
        if (pricePrecision == null) {
            pricePrecision =
                futuresMarketsRepository.marketFlow(symbol).firstOrNull()?.pricePrecision
        }
        if (pricePrecision != null) {
            _changePrecisionBySymbol.value = pricePrecision
        }
    }


    private val _openUrlLivedata = MutableLiveData<String>()
    val openUrlLivedata: LiveData<String> = _openUrlLivedata


    /**
     * Calls the callback after 15 minutes (15 × 60 × 1000 = 900000 ms) unless cancelled first. The
     * callback runs on viewModelScope's main dispatcher and never fires once the view model is
     * cleared.
     */
    fun startOrderInfoCountDown(readyToDismissOrderInfoTooltip: () -> Unit) {
        orderInfoShownJob = viewModelScope.launch {
            kotlinx.coroutines.delay(15 * 60 * 1000L) // 15 min
            readyToDismissOrderInfoTooltip()
        }
    }

    fun resetOrderInfoTooltipCountDown() {
        orderInfoShownJob?.cancel()
    }

    private val _openBrowserLiveData = MutableLiveData<String>()
    val openBrowserLiveData: LiveData<String> = _openBrowserLiveData

    private val _openPriceAlertLiveData = MutableLiveData<Unit>()
    val openPriceAlertLiveData: LiveData<Unit> = _openPriceAlertLiveData

    private val _openHistoryLiveData = MutableLiveData<MarketType>()
    val openHistoryLiveData: LiveData<MarketType> = _openHistoryLiveData


    /**
     * The open* methods use postValue, so any thread may call them; two calls made before the main
     * thread runs deliver only the last value.
     */
    fun openBrowser(url: String) {
        _openBrowserLiveData.postValue(url)
    }

    fun openPriceAlert() {
        _openPriceAlertLiveData.postValue(Unit)
    }

    fun openHistory(marketType: MarketType) {
        _openHistoryLiveData.postValue(marketType)
    }


    fun openUrl(url: String) {
        _openUrlLivedata.postValue(url)
    }

    private val _currentMarketType = MutableLiveData<MarketType?>()

    private val _currentSurveyTabPosition = MutableLiveData(-1)

    private val _getVideoDetailsLiveData =
        MutableLiveData<DataState<List<VideoModel>>>()

    private val _videoUrlFromAparatLiveData = MutableLiveData<DataState<AparatVideo>>()
    val videoUrlFromAparatLiveData: LiveData<DataState<AparatVideo>> = _videoUrlFromAparatLiveData

    /**
     * Unlike the open* methods, the set*Event methods assign value directly and must run on the
     * main thread; each wraps its payload in a new Event.
     */
    fun setOpenUrlEvent(url: String) {
        _openUrlEvent.value = Event(url)
    }

    fun setGoToDetailMarketEvent(symbol: String, isSpotMarket: Boolean) {
        _goToDetailMarketEvent.value = Event(Pair(symbol, isSpotMarket))
    }


    /**
     * Sets both holders: the Event copy and the plain string that afterOpenDrawerEvent re-delivers
     * to observers attaching later.
     */
    fun setOpenDrawerEvent(name: String) {
        _openDrawerEvent.value = Event(name)
        _afterOpenDrawerEvent.value = name
    }

    fun setIsConnectedInternet(isConnect: Boolean) {
        _isConnectedInternet.postValue(isConnect)
    }

    fun setCheckCurrentMarket(isCurrent: Boolean) {
        _isCheckCurrentMarket.value = isCurrent
    }

    fun setBackToSpotEvent() {
        _backToSpotEvent.value = Event(Unit)
    }

    fun setOpenTransferPageEvent(symbol: String) {
        _openTransferPageEvent.value = Event(symbol)
    }

    fun setOpenFullScreenChartEvent(url: String) {
        _openFullScreenChartEvent.value = Event(url)
    }

    /**
     * Requires globalMarketList to be non-null, or the !! throws; whatever findMarket returns for
     * newSymbol becomes the active market.
     */
    fun changeActiveMarket(newSymbol: String) {
        _activeMarket.value = globalMarketList!!.findMarket(newSymbol)
    }

    /**
     * Empty symbols are ignored. The precision lookup runs in its own coroutine, so
     * changePrecisionBySymbol may update before or after changeSpotSymbol.
     */
    fun updateSpotSymbol(newSymbol: String) {
        if (newSymbol.isEmpty())
            return
        getPricePrecisionBySymbol(newSymbol)
        _changeSpotSymbol.postValue(newSymbol)
    }

    /**
     * Unlike updateSpotSymbol, this sets value directly and starts no precision lookup, so it must
     * run on the main thread.
     */
    fun updateMarginSymbol(newSymbol: String) {
        if (newSymbol.isEmpty())
            return
        _changeMarginSymbol.value = newSymbol
    }


    /**
     * Emits from a coroutine because emit suspends; with no collector the symbol is lost.
     */
    fun setMarketSelectType(symbol: String) {
        viewModelScope.launch {
            _selectMarketTypeSharedFlow.emit(symbol)
        }
    }

    fun updateMarketType(marketType: MarketType) {
        _marketType.postValue(marketType)
    }

    fun updateIsBuy(isBuy: Boolean) {
        _isBuyTab.postValue(isBuy)
    }

    fun storagePermissionEvent() {
        _storagePermissionEvent.value = Event(true)
    }


    fun shareEvent(isFromCache: Boolean) {
        _shareEvent.value = Event(isFromCache)
    }

    /**
     * Returns the launched Job. For each cached result it picks the entry whose symbol matches the
     * active market at that moment and stores the full list. On error the item is cleared but the
     * last list stays. Exceptions are printed and end the collection.
     */
    fun getMarketInformationCached() = viewModelScope.launch {
        try {
            repository.getMarketInformationCached().collectLatest { result ->
                when (result) {
                    is DataState.Error -> {
                        _marketInfo.value = _marketInfo.value?.copy(item = null, isLoading = false)
                    }

                    is DataState.Success -> {
                        // A null data or body skips the update, so isLoading keeps its previous
                        // value.
                        result.data?.body()?.let { marketInfoList ->
                            _marketInfo.value = _marketInfo.value?.copy(
                                isLoading = false, item = marketInfoList.firstOrNull {
                                    it.symbol == activeMarket.value?.getSymbol()
                                }, list = marketInfoList
                            )
                        }
                    }

                    DataState.Loading -> {}
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return@launch
        }
    }

    fun setMarKetStatus(isEnable: Boolean, disableReason: String?, symbol: String, symbolFa: String) {
        _marketStatus.postValue(Event(MarketStatus(isEnable, disableReason, symbol, symbolFa)))
    }


    val marketStatus: LiveData<Event<MarketStatus>> get() = _marketStatus


    /**
     * Both pair-symbol setters assign value, so they must run on the main thread; null is accepted
     * and clears the symbol.
     */
    fun setCurrentSpotPairSymbol(pairSymbol: String?) {
        _currentSpotPairSymbol.value = pairSymbol
    }

    fun setCurrentMarginPairSymbol(pairSymbol: String?) {
        _currentMarginPairSymbol.value = pairSymbol
    }

    /**
     * The survey sheet reads this to decide whether it takes a typed answer.
     */
    fun setCurrentSurveyTabPosition(tabIndex: Int) {
        _currentSurveyTabPosition.postValue(tabIndex)
    }

    /**
     * These expose the MutableLiveData itself, so readers can also write to them.
     */
    val currentSpotPairSymbol get() = _currentSpotPairSymbol
    val currentMarginPairSymbol get() = _currentMarginPairSymbol

    val currentSurveyTabPosition: LiveData<Int> get() = _currentSurveyTabPosition

    fun setCurrentMarketType(marketType: MarketType?) {
        _currentMarketType.postValue(marketType)
    }

    val currentMarketType: LiveData<MarketType?> get() = _currentMarketType

    // The Trade tab page whose showcase is due (set when a page is selected before its showcase was seen).
    enum class TooltipStates { FUTURES, MARGIN, SPOT }

    var currentTooltipState: TooltipStates? = null

    private val _closeShowCaseLiveData = MutableLiveData<Unit>()
    val closeShowCaseLiveData: LiveData<Unit> get() = _closeShowCaseLiveData
    fun closeShowCase() {
        _closeShowCaseLiveData.value = Unit
    }

    /**
     * Each call starts its own collection; earlier collections keep running and also write to the
     * same LiveData.
     */
    fun getVideoDetails(videoTradeType: String) {
        viewModelScope.launch {
            getVideosUseCase(videoTradeType).collectLatest { result ->

                _getVideoDetailsLiveData.value = result
            }
        }
    }

    val getVideoDetailsLiveData: LiveData<DataState<List<VideoModel>>> get() = _getVideoDetailsLiveData
    /**
     * Posts Loading, then Success with the response, or an Error that ErrorType.obtainErrorType
     * builds from the exception.
     */
    fun getVideoFromAparat(videoId: String) {
        viewModelScope.launch {
            _videoUrlFromAparatLiveData.value = DataState.Loading
            try {
                val response = marginMarketRepository.getVideoFromAparat(videoId)
                _videoUrlFromAparatLiveData.value = DataState.Success(response)
            } catch (e: Exception) {
                _videoUrlFromAparatLiveData.value = DataState.Error(ErrorType.obtainErrorType(e))
            }
        }
    }

    private val _tradeTypeLiveData = MutableLiveData<MarketType>()
    fun updateTradeType(marketType: MarketType) {
        _tradeTypeLiveData.postValue(marketType)
    }

    val tradeTypeLiveData: LiveData<MarketType> get() = _tradeTypeLiveData

    private val _refreshOrderBook = MutableLiveData<Unit>()
    /**
     * postValue lets any thread request a refresh; two requests made before the main thread runs
     * are delivered once.
     */
    fun setRefreshOrderBook() {
        _refreshOrderBook.postValue(Unit)
    }

    val refreshOrderBook: MutableLiveData<Unit> get() = _refreshOrderBook

    fun getSelectMarketTypeSharedFlow(): SharedFlow<String> = _selectMarketTypeSharedFlow.asSharedFlow()

    fun isSpot(isSpot: Pair<MarketType, String>) {
        viewModelScope.launch {
            _isSpotSharedFlow.emit(isSpot)
        }
    }

    fun isSpotSharedFlow(): SharedFlow<Pair<MarketType, String>> = _isSpotSharedFlow.asSharedFlow()

    var referralInformation: MutableSharedFlow<ReferralInformationModel> = MutableSharedFlow()

    val isShowedSurveyArrayList: ArrayList<Int> = ArrayList()

    /**
     * StateFlow ignores a value equal to its current one, so choosing the already selected order
     * or side type does not re-run the order-info query.
     */
    fun onChangeOrderType(orderType: OrderType) {
        _orderTypeInfo.value = orderType
    }

    fun onChangeSideType(sideType: SideType) {
        _sideTypeInfo.value = sideType
    }

}
