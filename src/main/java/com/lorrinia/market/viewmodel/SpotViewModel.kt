/*
 * Backs the spot and isolated-margin order form, keeping the form fields, market data, balances
 * and dialog states in LiveData. Each input setter derives the other fields from its input before
 * ReturnError rechecks the form: amount = total / unit price, total = unit price × amount, or a
 * pass through the order book on the market tab. Market rules and precisions come from
 * getMarketList and setSpotSymbol, balances come from getCurrency and the collectors, and the
 * order books arrive through updateBuyOrderBookForCalc and updateSellOrderBookForCalc.
 * setOrderStrategy builds the OrderRequestStrategy that validates the form and opens the confirm
 * dialog, and setOrderRequest later submits that same strategy, so setOrderStrategy must be called
 * first.
 */
package com.lorrinia.market.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.MarketsDataUseCase
import com.lorrinia.extfunctions.PriceStateModel
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.StateModelOfTradesField
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.convertIRTAndUSDT
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import com.lorrinia.extfunctions.getDollarPriceInIRT
import com.lorrinia.extfunctions.futures.trade.domain.use_case.FuturesTradeCheckMarketExistenceUseCase
import com.lorrinia.extfunctions.getFuturesPromotionDialogContent
import com.lorrinia.extfunctions.isShowFuturesPromotionDialog
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.extfunctions.markets.domain.Market
import com.lorrinia.extfunctions.markets.domain.MarketsRepository
import com.lorrinia.extfunctions.model.MarketPairDetails
import com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel
import com.lorrinia.extfunctions.order_input_validation.OrderInputError
import com.lorrinia.extfunctions.setFuturesPromotionContent
import com.lorrinia.extfunctions.setFuturesPromotionImageUrl
import com.lorrinia.extfunctions.sharedPreferences
import com.lorrinia.extfunctions.standardNumberFieldWithoutMinus
import com.lorrinia.market.MarketAmountCalculator
import com.lorrinia.market.MarketBaseCurrency
import com.lorrinia.market.R
import com.lorrinia.market.ReturnError
import com.lorrinia.market.calcForTotalMarketBuy
import com.lorrinia.market.calcForTotalMarketSell
import com.lorrinia.market.enums_class.TabState
import com.lorrinia.market.orderstrategy.OrderRequestStrategy
import com.lorrinia.market_tmp.data.remote.dto.toDomain
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.data.repository.OrderBookRepository
import com.lorrinia.market_tmp.data.repository.OrdersRepository
import com.lorrinia.market_tmp.domain.entities.TypeItemDialog
import com.lorrinia.market_tmp.domain.entities.commission.CommissionLevelV2
import com.lorrinia.market_tmp.domain.entities.marketinfo.MarketInfoModel
import com.lorrinia.market_tmp.domain.entities.marketinfo.MarketInformationItem
import com.lorrinia.market_tmp.model.OrderType
import com.lorrinia.market_tmp.model.StateConfirmDialog
import com.lorrinia.market_tmp.model.StateDialog
import com.lorrinia.market_tmp.model.StateErrorDialog
import com.lorrinia.market_tmp.model.StateModelOfBalanceByName
import com.lorrinia.market_tmp.model.StateSubmitRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.Sentry
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.net.ssl.SSLException
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Symbol of the tether/toman market, in the TARGET_BASE form that setSpotSymbol takes.
 */
const val USDT_IRT_MARKET = "USDT_IRT"

/**
 * Dependencies come from Hilt; application supplies the bundled promotion text when the promotion
 * request fails.
 */
@HiltViewModel
class SpotViewModel @Inject internal constructor(
    internal val repository: MarketRepository,
    private val ordersRepository: OrdersRepository,
    private val orderBookRepository: OrderBookRepository,
    private val currencyRepository: CurrencyRepository,
    private val marketsRepository: MarketsRepository,
    private val futuresMarketUseCase: MarketsDataUseCase,
    private val futuresTradeCheckMarketExistenceUseCase: FuturesTradeCheckMarketExistenceUseCase,
    internal val application: Application,
) : ViewModel() {

    internal var listInformationCached: List<MarketInformationItem>? = null

    /**
     * Observer started by getCurrency; it is cancelled before a new one starts, so only the latest
     * symbol's currency flow updates the balances.
     */
    var marketJob: Job? = null

    /**
     * Built by setOrderStrategy. setOrderRequest, emitInputErrors, orderInputsIsValid,
     * unitPriceIsValid and totalPriceIsNotEmpty read it with !!, so a strategy must exist before
     * any of them runs.
     */
    internal var orderRequestStrategy: OrderRequestStrategy? = null

    /**
     * Market key in TARGET_BASE form such as BTC_USDT; lookups in the market list rebuild the same
     * key from each Market as targetCurrency_baseCurrency.
     */
    internal val _spotSymbol = MutableLiveData<String?>(null)
    val spotSymbol: LiveData<String?> = _spotSymbol

    internal val _userBalance = MutableLiveData(StateModelOfBalanceByName())
    var userBalance: LiveData<StateModelOfBalanceByName> = _userBalance

    /**
     * Balance that the percentage buttons scale, chosen by setCalculateBalance: the base currency
     * balance on the buy tab and the target currency balance on the sell tab.
     */
    internal val _calculateBalance = MutableLiveData(0.0)

    private val _market = MutableLiveData<Market>()
    val market: LiveData<Market> = _market

    internal val _marketLocal = MutableLiveData<com.lorrinia.extfunctions.entities.Market>()
    val marketLocal: LiveData<com.lorrinia.extfunctions.entities.Market> = _marketLocal

    internal val _marketInfo = MutableLiveData(MarketInfoModel())
    val marketInfo: LiveData<MarketInfoModel> = _marketInfo

    internal val _commissionLevel = MutableLiveData(CommissionLevelV2())
    val commissionLevel: LiveData<CommissionLevelV2> = _commissionLevel

    internal val _leverage = MutableLiveData<Float>()
    val leverage: LiveData<Float> = _leverage

    /**
     * First currency name of the current market, set by [getMarketItemInfo]
     */
    private val _firstCurrency = MutableLiveData("--")
    val firstCurrency: LiveData<String> = _firstCurrency

    /**
     * Average fill price text for market orders, filled from calcAveragePrice; it shows "--" until
     * first computed.
     */
    internal val _calcFixedPrice = MutableLiveData("--")
    val calcFixedPrice: LiveData<String> = _calcFixedPrice

    private val _secondCurrency = MutableLiveData("--")

    /**
     * Retrieves the market currency names and assigns them respectively:
     *
     * The name representing the first currency is assigned to `_firstCurrency`.
     * The name representing the second currency is assigned to `_secondCurrency`.
     * The combination of the second and first currencies is formatted as "XXX - XXX" and assigned to `_persianMarketCurrency`.
     * @see getMarketItemInfo
     */
    private val _persianMarketCurrency = MutableLiveData("__-__")
    val persianMarketCurrency: LiveData<String> = _persianMarketCurrency

    private val _selectedTab = MutableLiveData(TabState.LIMIT)
    val selectedTab: LiveData<TabState> = _selectedTab

    internal val _showConfirmDialogValue = MutableLiveData(StateConfirmDialog())
    val showConfirmDialogValue: LiveData<StateConfirmDialog> = _showConfirmDialogValue

    private val _goalValueOco = MutableLiveData(StateModelOfTradesField())
    val goalValueOco: LiveData<StateModelOfTradesField> = _goalValueOco

    private val _activeStopOrderValue = MutableLiveData(StateModelOfTradesField())
    val activeStopOrderValue: LiveData<StateModelOfTradesField> = _activeStopOrderValue

    //targetCurrencyValue
    internal val _amountCurrencyValue = MutableLiveData(StateModelOfTradesField())
    /**
     * Amount in the target currency; on the market tab it can be derived from the total through
     * the order book.
     */
    val amountCurrencyValue: LiveData<StateModelOfTradesField> = _amountCurrencyValue

    internal val _priceOfUnitCurrencyValue = MutableLiveData(StateModelOfTradesField())
    /**
     * Unit price; on the limit tabs the amount or the total is derived from it.
     */
    val priceOfUnitCurrencyValue: LiveData<StateModelOfTradesField> = _priceOfUnitCurrencyValue

    //basedCurrencyValue
    internal val _priceOfTotalCurrencyValue = MutableLiveData(StateModelOfTradesField())
    /**
     * Total in the base currency, equal to unit price times amount on the limit tabs.
     */
    val priceOfTotalCurrencyValue: LiveData<StateModelOfTradesField> = _priceOfTotalCurrencyValue

    private val _sellOrBuyOrder = MutableLiveData(SellOrBuy.ALL)
    val sellOrBuyOrder: LiveData<SellOrBuy> = _sellOrBuyOrder

    private val _stateErrorMaxMinValue = MutableLiveData<StateErrorDialog>()
    val stateErrorMaxMinValue: LiveData<StateErrorDialog> = _stateErrorMaxMinValue

    /**
     * Side of the form; it decides which order book list prices a market order and which balance
     * the percentage buttons use.
     */
    internal val _isBuyTab = MutableLiveData(true)
    val isBuyTab: LiveData<Boolean> = _isBuyTab

    internal val _isSpot = MutableLiveData(true)
    val isSpot: LiveData<Boolean> = _isSpot

    /**
     * precision of base and target currency
     * first - baseCurrency precision
     * second - targetCurrency precision
     * Which get assigned from main list of markets in [getMarketPrecision]
     */
    private val _precision = MutableLiveData<Pair<Int?, Int?>>()
    val precision: LiveData<Pair<Int?, Int?>> = _precision

    private val _sellHeadLine = MutableLiveData<PriceStateModel>()
    val sellHeadLine: LiveData<PriceStateModel> = _sellHeadLine

    private val _buyHeadLine = MutableLiveData<PriceStateModel>()
    val buyHeadLine: LiveData<PriceStateModel> = _buyHeadLine

    private val _buyMaxAmount = MutableLiveData<Double>()
    /**
     * Largest market order for each side, from calculateTradeMaxAmount; null when the rule or the
     * order book total is unknown.
     */
    val buyMaxAmount: LiveData<Double> = _buyMaxAmount

    private val _sellMaxAmount = MutableLiveData<Double>()
    val sellMaxAmount: LiveData<Double> = _sellMaxAmount

    /**
     * Order book totals as display text; commas are stripped before the values are parsed in
     * calculateTradeMaxAmount.
     */
    private val _orderBookTotalBuyAmount = MutableLiveData<String>()
    private val _orderBookTotalSellAmount = MutableLiveData<String>()

    private val _percentSelectedIndex = MutableLiveData(-1)
    val percentSelectedIndex: LiveData<Int> = _percentSelectedIndex

    private val _scaleOfPrecisionTargetCurrency = MutableLiveData(0)
    val scaleOfPrecisionTargetCurrency: LiveData<Int> = _scaleOfPrecisionTargetCurrency

    private val _scaleOfPrecisionBaseCurrency = MutableLiveData(0)
    val scaleOfPrecisionBaseCurrency: LiveData<Int> = _scaleOfPrecisionBaseCurrency

    private val _noError = MutableLiveData(false)
    val noError: LiveData<Boolean> = _noError

    internal val _submitState = MutableLiveData(StateSubmitRequest())
    val submitState: LiveData<StateSubmitRequest> = _submitState

    /**
     * Event used to notify the UI when a user clicks on a price in the order book.
     * The UI component should observe this LiveData to handle the event and update the input fields.
     */
    private val _orderBookPriceClickEvent = MutableLiveData<Event<BigDecimal>>()
    val orderBookPriceClickEvent: LiveData<Event<BigDecimal>> = _orderBookPriceClickEvent

    private val _lastPriceClickEvent = MutableLiveData<Event<BigDecimal>>()
    val lastPriceClickEvent: LiveData<Event<BigDecimal>> = _lastPriceClickEvent

    /**
     * Buy side of the order book, used to price market sells and calcAveragePrice on the sell tab.
     */
    internal var totalBuyList: List<OrderBookListItemDomainModel> = emptyList()
    /**
     * Sell side of the order book, used to price market buys.
     */
    internal var totalSellList: List<OrderBookListItemDomainModel> = emptyList()
    /**
     * Index of the focused percentage button, -1 when none is focused.
     */
    internal var indexFocusPercent = -1
    /**
     * Market list from getMarketList; while it is empty, fixScientificNotation falls back to 8
     * fraction digits and the precision lookups return their defaults.
     */
    private var _marketList: List<Market> = ArrayList()

    /**
     * Created with no replay, so errors emitted while nothing collects are dropped.
     */
    private val _inputErrorSharedFlow = MutableSharedFlow<List<OrderInputError>>()
    val inputErrorSharedFlow: SharedFlow<List<OrderInputError>>
        get() = _inputErrorSharedFlow.asSharedFlow()
    private val _inputValueSharedFlow = MutableSharedFlow<String>()
    val inputValueSharedFlow: SharedFlow<String>
        get() = _inputValueSharedFlow.asSharedFlow()

    private val _showFuturesPromotionDialogLiveData = MutableLiveData<Event<Unit>>()

    /**
     * Balance set through setUserBalance; it is -1.0 on both sides until then.
     */
    internal var balance: StateModelOfBalanceByName = StateModelOfBalanceByName(
        baseCurrencyBalance = -1.0,
        targetCurrencyBalance = -1.0
    )

    /**
     * Leverage reported with the order status analytics; it stays 1 unless a caller changes it.
     */
    var appliedLeverage: Float = 1f

    /**
     * Rechecks the form; every input setter that takes a string calls calculateError as its last
     * step.
     */
    var returnError = ReturnError(this)

    init {
        futuresMarketUseCase.load(viewModelScope)
        viewModelScope.launch {
            // After a cancel reports success, the balance of the current market is requested
            // again; nothing happens before a symbol is set.
            ordersRepository.isSuccessCancelOperation.collectLatest { isSuccess ->
                if (isSuccess == true) {
                    _spotSymbol.value?.let { symbol -> getUserBalance(symbol) }
                }
            }
            orderBookRepository.recentlyListLiveData.collectLatest { }
        }
        // The promotion text is requested once, when the view model is created.
        getFuturesPromotionContent()
    }

    override fun onCleared() {
        // The orders repository is a singleton, so it outlives this view model and has its data
        // reset here.
        ordersRepository.resetDataWhenDestroy()
    }

    /**
     * Fetches the futures promotion content and image URL and stores them in globally accessible variables.
     * If the request fails and no content is stored yet, the bundled content is used as fallback.
     */
    private fun getFuturesPromotionContent() {
        // Runs on the IO dispatcher; any failure, including a failed conversion, lands in the
        // fallback below.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val futuresPromotionContent = repository.getFuturesPromotionContent()
                val content = futuresPromotionContent.data?.toDomain()
                // Empty content or an empty image URL is ignored, so a value stored earlier is
                // kept.
                content?.content?.takeIf { it.isNotEmpty() }?.let(::setFuturesPromotionContent)
                with(ExtensionFunction) {
                    content?.imageUrl?.toCmsImageUrl?.takeIf { it.isNotEmpty() }?.let(::setFuturesPromotionImageUrl)
                }
            } catch (e: Exception) {
                // The bundled text is used only when nothing was stored before, so a text fetched
                // earlier is not replaced.
                if (getFuturesPromotionDialogContent().isEmpty()) {
                    application.getString(com.lorrinia.designsystem.R.string.futures_promotion_content)
                        .also(::setFuturesPromotionContent)
                }
            }
        }
    }

    /**
     * Cause of market name doesn't has any standard representation,
     * `getPersianName` function splits and find first and second currency
     * @param nameFa The string representing the market name which extract from market list from API.
     * @return A pair of strings where the first element is `firstCurrency` and the second element is `secondCurrency`.
     * @see getMarketItemInfo
     */
    private fun getPersianName(nameFa: String): Pair<String, String> {
        // Splits on spaces and treats the last word as one currency and the rest as the other. For
        // example, "A B C" gives ("C", "A B"): the last word comes first in the pair, and
        // getMarketItemInfo stores it as the first currency.
        val persianName = nameFa.split(" ").toMutableList()
        val secondCurrency = persianName.removeAt(persianName.size - 1)
        var firstCurrency = ""
        // map is used only for its side effect; each word gets a leading space, which trim removes
        // below.
        persianName.map {
            firstCurrency += " $it"
        }
        firstCurrency = firstCurrency.trim()
        return Pair(first = secondCurrency, second = firstCurrency)
    }

    internal fun getMarketItemInfo(list: List<MarketInformationItem>, symbol: String): MarketInformationItem? {
        // When no item matches, the currency names keep their previous values and null is
        // returned.
        val item = list.firstOrNull { symbol == it.symbol }
        if (item != null) {
            val persianName = getPersianName(item.name_fa)
            _firstCurrency.value = persianName.first
            _secondCurrency.value = persianName.second
            // Built from the values just set, in the form second - first.
            _persianMarketCurrency.value = "${_secondCurrency.value} - ${_firstCurrency.value}"
        }
        return item
    }

    private fun calculateTradeMaxAmount() {
        // The maximum orderable amount is limited by both the market rule and the order book volume.
        val marketMaxTradeAmount = market.value?.rules?.maxMarketOrderAmount
        // A buy fills against the sell side, so its limit is the sell total. For example, a rule
        // of 5 and a sell total of "1,234.5" give a buy maximum of 5.0.
        val buyAmount = _orderBookTotalSellAmount.value?.replace(",", "")?.toDoubleOrNull()
        val sellAmount = _orderBookTotalBuyAmount.value?.replace(",", "")?.toDoubleOrNull()
        // Null is posted when the rule or the order book total is missing or is not a number.
        _buyMaxAmount.postValue(if (marketMaxTradeAmount != null && buyAmount != null) min(marketMaxTradeAmount, buyAmount) else null)
        _sellMaxAmount.postValue(if (marketMaxTradeAmount != null && sellAmount != null) min(marketMaxTradeAmount, sellAmount) else null)
    }

    /**
     * Event for showing the futures promotion dialog, e.g. when a user buys USDT with IRT.
     * @see isShowFuturesPromotionDialog
     */
    fun getShowFuturesPromotionDialogLiveData(): LiveData<Event<Unit>> = _showFuturesPromotionDialogLiveData

    /**
     * Submits the order built by the current strategy and publishes its submit state.
     */
    fun setOrderRequest() = viewModelScope.launch(Dispatchers.IO) {
        // An unset spot flag is treated as spot.
        val isSpotMarket = isSpot.value ?: true
        // The purchase event is sent before the request; the !! requires setOrderStrategy to have
        // run.
        setEvent(isSpot = isSpotMarket, orderRequestStrategy!!.borrow)
        val side = orderRequestStrategy!!.side
        // When callOrderRequest returns null, nothing is collected and no submit state is
        // published; each state that is emitted is handled with the side captured above.
        orderRequestStrategy!!.callOrderRequest(repository)?.collectLatest { orderRequestState ->
            handleOrderRequestState(side, orderRequestState)
        }
    }

    fun setOrderStrategy(tabState: TabState, sideType: SideType, borrowAmount: BigDecimal?) =
        viewModelScope.launch(Dispatchers.IO) {
            // Every call replaces the old strategy with a new one that reads the form through this
            // view model.
            orderRequestStrategy = OrderRequestStrategy.create(
                tabState = tabState,
                sideType = sideType,
                borrowAmount = borrowAmount,
                viewModel = this@SpotViewModel
            )
            emitInputErrors()
            // A dialog error, if any, goes to stateErrorMaxMinValue.
            orderRequestStrategy?.dialogError()?.let { emitUnitPriceError(it) }
            val inputsValid = orderInputsIsValid()
            // The form counts as error-free only when the inputs pass and the strategy's
            // calculated price is not zero.
            setNoError(inputsValid && totalPriceIsNotEmpty())
            // Valid inputs open the confirm dialog with the strategy's side, type and rows; the borrow already on it is kept.
            if (inputsValid) with(orderRequestStrategy!!) {
                setShowConfirmDialogValue(showConfirmDialogValue.value!!.copy(true, side, orderType,
                    showConfirmDialogValue.value?.borrowAmount ?: 0.0, confirmationSubmitOrder().toMutableList()))
            }
        }

    private fun setEvent(isSpot: Boolean, borrowAmount: BigDecimal?) {
        // Sends the purchase event with the trade type and, for margin, whether it borrows.
        val polishedEvent = mutableListOf(Pair("trade_type ", if (isSpot) "spot" else "margin"))

        if (!isSpot) {
            // has_borrow is "true" only when a positive borrow amount is given; null counts as
            // zero.
            polishedEvent.add(Pair("has_borrow ", ((borrowAmount ?: BigDecimal.ZERO) > BigDecimal.ZERO).toString()))
        }
        GTMEvents.setNewEvent("purchase", polishedEvent)
    }

    fun setShowConfirmDialogValue(newState: StateConfirmDialog) {
        // Analytics run only when the dialog is being shown.
        if (newState.showDialog) {
            val singlePrice: Double? = with(ExtensionFunction) {
                // For market orders the average fill price from the order book is used; other
                // order types use the typed unit price.
                if (newState.orderTypeId == OrderType.MARKET) {
                    calcAveragePrice().tryParseDouble()
                } else {
                    _priceOfUnitCurrencyValue.value?.price?.tryParseDouble()
                }
            }
            // No attempt event is sent without a unit price, but the dialog state is posted either
            // way.
            if (singlePrice != null) {
                marketAttemptEvent(
                    _spotSymbol.value ?: "null",
                    singlePrice,
                    newState.sideId ?: SideType.BUY,
                    isSpot.value!!
                )
            }
        }
        _showConfirmDialogValue.postValue(newState)
    }

    private fun marketAttemptEvent(symbol: String, unitPrice: Double, sideType: SideType, isSpot: Boolean) {
        val symbols = symbol.split("_")
        // The symbol splits as coin_quote, and the unit price is converted to USDT from the quote
        // currency.
        val unitPriceInUSDT = convertIRTAndUSDT(unitPrice, symbols[1])
        val price = _amountCurrencyValue.value?.price
        val amount = with(ExtensionFunction) { price?.tryParseDouble() }
        // amountUSDT is the amount times the USDT unit price; for example, 2 coins at 3 USDT give
        // 6.
        val amountUSDT = amount!! * unitPriceInUSDT
        // coinValueUSDT uses the converted price only for toman markets and the raw unit price
        // otherwise.
        WebEngageEvents.marketAttemptEvent(
            mutableListOf<Pair<String, Any>>(
                Pair("coin", symbols[0]),
                Pair("market", symbols[1]),
                Pair(
                    "tradeType",
                    if (isSpot) MarketType.SPOT.webengageName else MarketType.ISOLATED_MARGIN.webengageName
                ),
                Pair("coinAmount", amount),
                Pair(
                    "coinValueUSDT",
                    if (symbols[1].lowercase(Locale.ROOT) == MarketBaseCurrency.Toman.symbol.lowercase(Locale.ROOT)) unitPriceInUSDT else unitPrice
                ),
                Pair("orderType", sideType.name),
                Pair("amountUSDT", amountUSDT)
            )
        )
    }

    internal fun resetConfirmDialogState() {
        // The state is replaced rather than copied, so side, type and borrow return to the model's
        // defaults.
        _showConfirmDialogValue.postValue(
            StateConfirmDialog(
                showDialog = false,
                listBody = mutableListOf(),
                stateDialog = StateDialog.NONE
            )
        )
    }

    fun setOrderBookTotalBuyAmount(newAmount: String) {
        // The value is assigned with .value, so this must be called on the main thread; the
        // maximum amounts are recomputed at once.
        this._orderBookTotalBuyAmount.value = newAmount
        calculateTradeMaxAmount()
    }

    fun setOrderBookTotalSellAmount(newAmount: String) {
        this._orderBookTotalSellAmount.value = newAmount
        calculateTradeMaxAmount()
    }

    /**
     * Sets the current market symbol, refreshes the precisions, resets the inputs
     * and starts observing the target currency with getCurrency()
     * @param symbol -> name of market symbol like this BTC_USDT
     */
    fun setSpotSymbol(symbol: String) {
        // getMarketPrecision reads _spotSymbol, so it runs after the new symbol is stored.
        // getMarketList computes the precision again once the market list is loaded.
        _spotSymbol.value = symbol
        // With an empty market list this gives (null, 0), until getMarketList loads the list and
        // posts the precision again.
        _precision.value = getMarketPrecision()
        setBaseAndTargetPrecision(symbol)
        // Keeps the current tab; the call is made for its clearing of the inputs.
        setSelectedTab(selectedTab.value ?: TabState.LIMIT)
        getCurrency(symbol)
    }

    /**
     * Call in [setSpotSymbol] & kill previous job
     * observes the target currency of the given symbol and updates the market, its leverage and the balances
     * @param symbol -> name of market symbol like this BTC_USDT
     */
    private fun getCurrency(symbol: String) {

        // Stops the observer of the previous symbol before a new one starts.
        marketJob?.cancel()

        // A symbol without an underscore starts no new observer, and the old one stays cancelled.
        if (symbol.contains("_")) {

            val market = symbol.split("_")
            marketJob = viewModelScope.launch(Dispatchers.IO) {
                try {
                    // The first part is the target currency; a null flow means nothing is
                    // observed.
                    currencyRepository.getCurrencyBySymbolFlow(market[0])?.collectLatest {
                        // Each emitted currency goes to CurrencyCollector before the balances here
                        // are updated.
                        CurrencyCollector(this@SpotViewModel, market).invoke(it)
                        // Toman markets also reset the base currency balance
                        if (market.getOrNull(1) == MarketBaseCurrency.Toman.symbol) run {
                            // A null or empty balance keeps the current target balance; if the
                            // balance LiveData holds null, null is posted.
                            val currencyBalance = it?.balance?.takeUnless { balance -> balance.isNullOrEmpty() }
                            _userBalance.postValue(
                                userBalance.value?.let { current ->
                                    current.copy(
                                        targetCurrencyBalance = currencyBalance?.toDouble() ?: current.targetCurrencyBalance,
                                        baseCurrencyBalance = 0.0
                                    )
                                }
                            )
                        } else run {
                            // Other markets post only when a non-empty balance arrives, and they
                            // leave the base balance untouched.
                            it?.balance?.takeUnless { balance -> balance.isNullOrEmpty() }?.let { currencyBalance ->
                                _userBalance.postValue(
                                    userBalance.value?.copy(
                                        targetCurrencyBalance = currencyBalance.toDouble()
                                    )
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure of the flow is reported to Sentry and ends this observer.
                    Sentry.captureException(e)
                }

            }

        }
    }

    /**
     * clears all inputs and changes the selected order tab
     * @param selectedTab LIMIT, MARKET, STOP_LIMIT or OCO
     */
    fun setSelectedTab(selectedTab: TabState) {
        clearAllInputs()
        _selectedTab.postValue(selectedTab)
    }

    /**
     * change index of the clicked percentage
     * It, in turn, triggers percentage In BuySellPriceEditText
     */
    fun setPercentSelectedIndex(index: Int) {
        _percentSelectedIndex.postValue(index)
    }

    fun setNoError(newState: Boolean) {
        _noError.postValue(newState)
    }

    // The margin form's auto-borrow switch, kept in the app's preferences.
    fun saveAutoBorrowState(isAutoBorrow: Boolean) =
        com.lorrinia.extfunctions.sharedPreferences.edit().putBoolean("AUTO_BORROW", isAutoBorrow).apply()

    fun clearAllInputs() {
        // The setters post their values, so the cleared state arrives later on the main thread,
        // and reading .value right after this call can still return the old input; the !! reads
        // rely on the fields' non-null initial states.
        setPriceOfTotalTargetCurrencyValue(priceOfTotalCurrencyValue.value!!.copy("", "", false))
        setPriceOfOneTargetCurrencyValue(priceOfUnitCurrencyValue.value!!.copy("", "", false))
        setAmountTargetCurrencyValueState(amountCurrencyValue.value!!.copy("", "", false))
        setGoalValueOco(goalValueOco.value!!.copy("", "", false))
        setActiveStopLimitValue(activeStopOrderValue.value!!.copy("", "", false))
        // -1 unselects every percentage button.
        setPercentSelectedIndex(-1)
        setNoError(false)
    }

    fun setAmountTargetCurrencyValue(
        value: String,
        isImmediately: Boolean,
        isPercentClick: Boolean = false
    ) =
        viewModelScope.launch {
            // The call stops when the LiveData holds null; otherwise the amount is stored before
            // any derivation reads it.
            _amountCurrencyValue.value = _amountCurrencyValue.value?.copy(price = value) ?: return@launch
            // Tries total = unit price × amount, and returns false when either one is missing.
            val returnData = calculatePriceOfTotalFromOthers()

            when (selectedTab.value) {
                TabState.LIMIT -> {
                    if (!returnData) {
                        // On the limit tabs, a total that cannot be derived is cleared rather than
                        // left stale.
                        _priceOfTotalCurrencyValue.value = _priceOfTotalCurrencyValue.value?.copy(price = "")
                    }
                }

                TabState.STOP_LIMIT -> {
                    if (!returnData) {
                        _priceOfTotalCurrencyValue.value = _priceOfTotalCurrencyValue.value?.copy(price = "")
                    }
                }

                // On the market tab the total is what the amount costs in the order book: a buy
                // fills against the sell side, a sell against the buy side.
                TabState.MARKET -> if (isImmediately) {
                    // Runs only when isImmediately is set. An empty amount clears the total;
                    // otherwise justOne 3 formats with base plus target precision before
                    // getValidatedNumber applies the total precision.
                    _priceOfTotalCurrencyValue.value = _priceOfTotalCurrencyValue.value?.copy(
                        price = if (!isAmountNotEmpty()) "" else with(ExtensionFunction) {
                            fixScientificNotation(
                                if (_isBuyTab.value == true) calcForTotalMarketBuy(getAmountForCalc(), totalSellList)
                                else calcForTotalMarketSell(getAmountForCalc(), totalBuyList),
                                justOne = 3
                            ).getValidatedNumber(getPrecisionTotalPrice())
                        }
                    )
                }

                else -> Unit
            }
            returnError.calculateError()
        }

    fun setAmountTargetCurrencyValueState(amountTargetCurrencyValue: StateModelOfTradesField) {
        _amountCurrencyValue.postValue(amountTargetCurrencyValue)
    }

    /**
     * amount = total price / unit price
     * @return true if total price and unit price exist and the amount was recalculated
     */
    internal fun calculateAmountTargetCurrencyValueFromOthers(isPercentClick: Boolean): Boolean {
        // Both raw strings must be non-empty; a price that is present but zero still counts here.
        if (!_priceOfTotalCurrencyValue.value?.price.isNullOrEmpty() &&
            !_priceOfUnitCurrencyValue.value?.price.isNullOrEmpty()
        ) {
            var amount = BigDecimal.ZERO
            // A zero unit price leaves the amount at zero, which formats as "0", instead of
            // dividing by zero.
            if (getOnePriceForCalc() > BigDecimal.ZERO) {
                // The result is cut to the market's amount precision, or 8 if that is unknown;
                // percentage clicks round down and typing rounds up. For example, a total of 100
                // and a price of 3 at precision 2 give 33.33 rounded down or 33.34 rounded up.
                amount = getTotalPriceForCalc().divide(
                    getOnePriceForCalc(),
                    market.value?.amountPrecision ?: 8,
                    if (isPercentClick) RoundingMode.DOWN else RoundingMode.UP
                )
            }
            _amountCurrencyValue.value =
                _amountCurrencyValue.value?.copy(price = fixScientificNotation(amount, true))
            return true
        }
        return false
    }

    /**
     * calculate total price = amount * target currency price
     * @return true if the total price was recalculated
     */
    internal fun calculatePriceOfTotalFromOthers(): Boolean {
        //if user input amount and price in input of total
        if (isOnePriceNotEmpty() && isAmountNotEmpty()) {
            // For example, a unit price of 2.5 and an amount of 4 give 10.0 before formatting.
            val output = (getOnePriceForCalc() * getAmountForCalc())
            _priceOfTotalCurrencyValue.value =
                _priceOfTotalCurrencyValue.value?.copy(
                    price = with(ExtensionFunction) {
                        // justOne 3 keeps base plus target precision digits, then
                        // getValidatedNumber applies the total precision.
                        fixScientificNotation(output, justOne = 3).getValidatedNumber(getPrecisionTotalPrice())
                    }
                )
            return true
        }
        return false
    }

    fun setPriceOfTotalTargetCurrencyValue(
        value: String,
        changeAmount: Boolean = true,
        isImmediately: Boolean = false,
        isPercentClick: Boolean = false
    ) = viewModelScope.launch {
        // The raw input is stored first; a null LiveData value ends the call.
        _priceOfTotalCurrencyValue.value =
            _priceOfTotalCurrencyValue.value?.copy(price = value)
                ?: return@launch

        // A lone decimal point counts as no total, so the unit price and the amount are cleared
        // instead of derived.
        if (value == ".") {
            _priceOfUnitCurrencyValue.value =
                _priceOfUnitCurrencyValue.value?.copy(price = "")
                    ?: return@launch
            _amountCurrencyValue.value =
                _amountCurrencyValue.value?.copy(price = "")
                    ?: return@launch
        } else {
            // Tries amount = total / unit price, rounding down for percentage clicks.
            val returnData =
                calculateAmountTargetCurrencyValueFromOthers(
                    isPercentClick = isPercentClick
                )
            when (selectedTab.value) {
                TabState.LIMIT -> {
                    if (!returnData) {
                        // On the limit tabs, an amount that cannot be derived is cleared.
                        _amountCurrencyValue.value =
                            _amountCurrencyValue.value?.copy(price = "")
                    }
                }

                TabState.STOP_LIMIT -> {
                    if (!returnData) {
                        _amountCurrencyValue.value =
                            _amountCurrencyValue.value?.copy(price = "")
                    }
                }

                // On the market tab the amount is what the total buys or sells in the order book,
                // derived as MarketOrder derives it when it checks the order.
                TabState.MARKET -> if (isImmediately) {
                    // Runs only when isImmediately is set; an empty total clears the amount, and
                    // the result takes the target precision through fixScientificNotation.
                    _amountCurrencyValue.value = _amountCurrencyValue.value?.copy(
                        price = if (!isTotalPriceNotEmpty()) "" else fixScientificNotation(
                            MarketAmountCalculator(
                                getTotalPriceForCalc(),
                                if (_isBuyTab.value == true) totalSellList else totalBuyList,
                                if (_isBuyTab.value == true) SideType.BUY else SideType.SELL,
                                getMarketPairDetails()
                            ).calculate(), true
                        )
                    )
                }

                else -> Unit
            }
        }

        returnError.calculateError()
    }

    fun setPriceOfTotalTargetCurrencyValue(priceOfTotalTargetCurrencyValue: StateModelOfTradesField) {
        // Unlike the string overload, this posts the total cut to the total precision, without
        // deriving other fields or rechecking errors.
        _priceOfTotalCurrencyValue.postValue(
            priceOfTotalTargetCurrencyValue.copy(
                price = with(ExtensionFunction) {
                    priceOfTotalTargetCurrencyValue.price.getValidatedNumber(getPrecisionTotalPrice())
                }
            )
        )
    }

    /**
     * set value of StopLimit data
     * in this fun set that value user input in StopLimit field to one liveData
     * @param activeStopDamageLimitValue ->price you want active this order
     */
    fun setActiveStopLimitValue(activeStopDamageLimitValue: StateModelOfTradesField) {
        _activeStopOrderValue.postValue(activeStopDamageLimitValue)
    }

    /**
     * set value of StopLimit data
     * in this fun set that value user input in StopLimit field to one liveData
     * @param value ->price you want active this order
     */
    fun setActiveStopLimitValue(value: String) =
        viewModelScope.launch {
            // Unlike the state overload, this one rechecks the form after storing the price.
            _activeStopOrderValue.value = _activeStopOrderValue.value?.copy(price = value)
            returnError.calculateError()
        }


    fun setGoalValueOco(value: String) = viewModelScope.launch {
        // Stores the goal price and rechecks the form.
        _goalValueOco.value = _goalValueOco.value?.copy(price = value)
        returnError.calculateError()
    }


    /**
     * set value of goalOCO data:
     * in this fun set that value user input in goalOCO field to one liveData
     * @param goalValueOco -> is price you input in goalOCO field
     */
    fun setGoalValueOco(goalValueOco: StateModelOfTradesField) {
        _goalValueOco.postValue(goalValueOco)
    }

    fun choosePercentForTotalPrice(
        percent: Double, isChangeAmount: Boolean = true, isImmediately: Boolean = false,
        balance: Double = -1.0
    ): Job = viewModelScope.launch {
        // A non-negative balance argument wins; otherwise the balance chosen for the current side
        // is used, or 0.
        val availableBalance = if (balance >= 0) balance else _calculateBalance.value ?: 0.0
        // Doubles go through toString so that BigDecimal gets their short decimal text; for
        // example, a balance of 200 and a percent of 0.25 give 50.
        val value = fixScientificNotation(
            BigDecimal(availableBalance.toString()) * BigDecimal(percent.toString()),
            isChangeAmount
        )
        // On the buy tab the share of the balance becomes the total; on the sell tab it becomes
        // the amount.
        if (_isBuyTab.value == true) {
            setPriceOfTotalTargetCurrencyValue(value, isChangeAmount, isImmediately, isPercentClick = true)
        } else {
            setAmountTargetCurrencyValue(value, isImmediately, isPercentClick = true)
        }
    }

    fun setPriceOfOneTargetCurrencyValue(priceOfOneTargetCurrencyValue: StateModelOfTradesField) {
        _priceOfUnitCurrencyValue.postValue(priceOfOneTargetCurrencyValue)
    }

    fun setPriceOfOneTargetCurrencyValue(value: String, isPercentClick: Boolean = false) =
        viewModelScope.launch {
            _priceOfUnitCurrencyValue.value =
                _priceOfUnitCurrencyValue.value?.copy(price = value) ?: return@launch
            // The total is derived first; only when it cannot be, because no amount is set, is the
            // amount derived from the total.
            if (!calculatePriceOfTotalFromOthers()) {
                calculateAmountTargetCurrencyValueFromOthers(isPercentClick = isPercentClick)
            }
            returnError.calculateError()
        }

    /**
     * this fun handle  when userClickBuy or Sell we need  to convert input string to double
     * also userInput in amount in priceUnit or total price has "," so we replace it
     */
    private fun getOnePriceForCalc(): BigDecimal {
        // justOne 1 formats with the base precision; empty input or a lone "." gives zero.
        val price =
            removeSign(priceOfUnitCurrencyValue.value?.price ?: "", justOne = 1)
        return when {
            price.isEmpty() -> {
                BigDecimal.ZERO
            }

            else            -> BigDecimal(price)
        }
    }

    /**
     * this fun handle  when userClickBuy or Sell we need  to convert input string to double
     * also userInput in amount in priceUnit or total price has "," so we replace it
     */
    fun getAmountForCalc(): BigDecimal {
        // isChangeAmount true with justOne 2 formats with the target precision.
        val amount = removeSign(
            amountCurrencyValue.value?.price ?: "",
            isChangeAmount = true,
            justOne = 2
        )

        return when {
            amount.isEmpty() -> BigDecimal.ZERO

            else        -> BigDecimal(amount)
        }
    }

    /**
     * this fun handle  when userClickBuy or Sell we need  to convert input string to double
     * also userInput in amount in priceUnit or total price has "," so we replace it
     */
    private fun getTotalPriceForCalc(): BigDecimal {
        // justOne 3 formats with the sum of the base and target precisions.
        val price =
            removeSign(priceOfTotalCurrencyValue.value?.price ?: "", justOne = 3)
        return when {
            price.isEmpty() -> {
                BigDecimal.ZERO
            }

            else            -> BigDecimal(price)
        }
    }

    /**
     * A field is empty only when it normalizes to nothing or to a lone "."; "0" counts as filled.
     */
    internal fun isAmountNotEmpty(): Boolean =
        removeSign(amountCurrencyValue.value?.price ?: "").isNotEmpty()

    internal fun isOnePriceNotEmpty(): Boolean =
        removeSign(priceOfUnitCurrencyValue.value?.price ?: "").isNotEmpty()

    internal fun isTotalPriceNotEmpty(): Boolean =
        removeSign(priceOfTotalCurrencyValue.value?.price ?: "").isNotEmpty()

    private fun removeSign(str: String, isChangeAmount: Boolean = false, justOne: Int = 0): String {
        // Unparseable text leaves decimal at zero, so it comes back as "0" rather than empty.
        var number = standardNumberFieldWithoutMinus(str)
        var decimal = BigDecimal.ZERO
        if (number.isNotEmpty()) {
            try {
                decimal = BigDecimal(number)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (number.isNotEmpty()) {
            // Non-empty text is reformatted through fixScientificNotation, which cuts it to the
            // precision chosen by justOne.
            number = if (number == ".") "" else fixScientificNotation(decimal, isChangeAmount, justOne)
        }
        return number
    }

    /**
     * formats the value without scientific notation, rounded down to the precision chosen by justOne:
     * 1 - base precision, 2 - target precision, 3 - sum of both, else depending on tab and isChangeAmount
     */
    fun fixScientificNotation(value: BigDecimal?, isChangeAmount: Boolean = false, justOne: Int = 0): String {
        if (value == null) return "0"
        if (value.toString() == ".") return "0."
        // Zero and negative values format as "0".
        if (value <= BigDecimal.ZERO) return "0"
        // The pattern has no grouping, and Locale.ENGLISH gives a dot separator, so the output
        // parses back with BigDecimal.
        val format = DecimalFormat("##.####", DecimalFormatSymbols(Locale.ENGLISH))
        if (_marketList.isNotEmpty()) {
            val fractionDigits: Int? = when (justOne) {
                1 -> _precision.value?.first
                2 -> _precision.value?.second
                // For example, a base precision of 2 and a target precision of 6 give 8 digits.
                3 -> (_precision.value?.second ?: 0) + (_precision.value?.first ?: 0)
                else -> if (_isBuyTab.value != true && !isChangeAmount) {
                    // Without justOne, the sell tab uses the base precision unless isChangeAmount
                    // is set; every other case uses the target precision.
                    _precision.value?.first
                } else {
                    _precision.value?.second
                }
            }
            // A missing precision gives 0 fraction digits.
            format.maximumFractionDigits = fractionDigits ?: 0
        } else {
            // Before the market list loads, 8 fraction digits are used.
            format.maximumFractionDigits = 8
        }
        // Digits are cut rather than rounded; 1.239 at 2 digits gives "1.23".
        format.roundingMode = RoundingMode.DOWN
        return format.format(value)
    }

    internal fun emitUnitPriceError(newState: StateErrorDialog) {
        _stateErrorMaxMinValue.postValue(newState)
    }

    internal suspend fun emitInputErrors() {
        // Suspends until the error list is emitted.
        _inputErrorSharedFlow.emit(orderRequestStrategy!!.errorsList().toMutableList())
    }

    /**
     * Valid means no field errors and no dialog error from the strategy.
     */
    internal fun orderInputsIsValid(): Boolean =
        orderRequestStrategy!!.errorsList().isEmpty() && unitPriceIsValid()

    internal fun unitPriceIsValid(): Boolean = orderRequestStrategy!!.dialogError() == null

    /**
     * The strategy's calculated price is compared as a Float against zero.
     */
    internal suspend fun totalPriceIsNotEmpty(): Boolean =
        orderRequestStrategy!!.calculatedPrice.toFloat() != 0f

    /**
     * When the target precision is negative, the amount is cut by that many digits
     * and filled with zeros, then passed to refreshAmount
     */
    @Deprecated("Make it as viewModel property")
    fun getNegativePrecision(refreshAmount: (amount: String) -> Unit) {
        // getPrecisionByDynamicSymbol returns the raw target scale, so negative values reach this
        // check; getMarketPrecision would have clamped them to 0.
        val targetPrecision = getPrecisionByDynamicSymbol(_spotSymbol.value ?: "")
        // With a target precision of zero or more, refreshAmount is not called.
        if (targetPrecision.second < 0) {
            val firstPadding = abs(targetPrecision.second)
            val amount = (amountCurrencyValue.value?.price ?: "").replace(",", "").substringBefore(".")
            var zeroText = ""
            var leadingDigits = 0
            for (i in 0 until firstPadding) {
                zeroText += "0"
            }
            if (firstPadding < amount.length) {
                // Drops the last |precision| digits and replaces them with zeros. For example,
                // precision -2 and amount "12345" give "12300". An amount not longer than the
                // padding gives "0" followed by the zeros. Only the integer part, without commas, is used.
                leadingDigits = amount.substring(0, amount.length - firstPadding).toInt()
            }
            refreshAmount("$leadingDigits$zeroText")
        }
    }

    private fun getPrecisionByDynamicSymbol(
        spotSymbol: String
    ): Pair<Int, Int> {
        // Used when the market is not in the list; the pair is (base scale, target scale) and is
        // not clamped.
        val def = Pair(0, 0) // define default pair value
        val nativePrecision =
            _marketList.find { "${it.targetCurrency?.symbol}_${it.baseCurrency?.symbol}" == spotSymbol }
                ?.rules
        val marketPrecision = nativePrecision?.let {
            Pair(it.scaleOfPrecisionBaseCurrency, it.scaleOfPrecisionTargetCurrency)
        } ?: def
        return marketPrecision
    }

    private fun getMarketPrecision(): Pair<Int?, Int?> {
        val nativePrecision =
            _marketList.find { "${it.targetCurrency?.symbol}_${it.baseCurrency?.symbol}" == spotSymbol.value }
                ?.rules
        // A missing or non-positive target scale becomes 0, so a target scale of -2 gives 0; the
        // base scale stays null when the market is not found.
        val targetPrecision =
            if ((nativePrecision?.scaleOfPrecisionTargetCurrency ?: 0) > 0) nativePrecision?.scaleOfPrecisionTargetCurrency else 0
        return Pair(nativePrecision?.scaleOfPrecisionBaseCurrency, targetPrecision)
    }

    private fun setBaseAndTargetPrecision(spotSymbol: String) {

        val market =
            _marketList.find { spotSymbol == "${it.targetCurrency?.symbol}_${it.baseCurrency?.symbol}" }

        // Markets that are not in the list get 8 for both scales.
        _scaleOfPrecisionTargetCurrency.postValue(
            market?.rules?.scaleOfPrecisionTargetCurrency ?: 8
        )

        _scaleOfPrecisionBaseCurrency.postValue(
            market?.rules?.scaleOfPrecisionBaseCurrency ?: 8
        )

    }

    internal fun setCalculateBalance(userBalance: StateModelOfBalanceByName) {
        // Buying spends the base currency and selling spends the target currency, so each side
        // scales its own balance.
        _calculateBalance.value =
            if (_isBuyTab.value == true) userBalance.baseCurrencyBalance else userBalance.targetCurrencyBalance
    }

    /**
     * calculate Average Price
     * it handle Avrage price calculator in both Buy & Sell side , based on active Tab
     * @return String you can set to average textView
     */
    @Deprecated("Make it as viewModel property")
    fun calcAveragePrice(): String {
        var amountData = 0.0
        // Only a positive amount is priced; otherwise "0" is returned.
        if (getAmountForCalc().compareTo(BigDecimal.ZERO) > 0)
            if (isBuyTab.value == true) {
                val res = with(ExtensionFunction) {
                    calcForTotalMarketBuy(
                        getAmountForCalc(),
                        totalSellList,
                        true
                    ).toPlainString().tryParseDouble()
                }
                amountData = res
                // The buy branch returns here, and the sell branch reaches the same call below.
                return getNoMarketPrice(amountData)
            } else {
                val res = with(ExtensionFunction) {
                    calcForTotalMarketSell(
                        getAmountForCalc(),
                        totalBuyList,
                        true
                    ).toPlainString().tryParseDouble()
                }
                amountData = res
            }
        return getNoMarketPrice(amountData)
    }

    private fun getNoMarketPrice(price: Double): String {
        // Zero or negative prices give "0".
        if (price > 0.0) {
            return with(ExtensionFunction) {
                if (price < 1e-06) {
                    BigDecimal(price.toString()).formatWithComma(getMarketPairDetails().pricePrecision)
                } else if (price < 10.0) {
                    val formatted = BigDecimal(price.toString()).formatWithComma(getMarketPairDetails().pricePrecision)
                    // keeps four significant digits after the leading zeros of the fraction
                    Regex("(\\d\\.0*[1-9]\\d{3})(.*)$").replace(formatted, "$1")
                } else {
                    BigDecimal(price.toString()).formatWithComma(getMarketPairDetails().pricePrecision)
                }
            }
        }
        return "0"
    }

    fun checkShowWarning(): Boolean? {
        // Only limit orders are checked: other order types give false, and missing rows or a
        // missing unit price give null.
        if (showConfirmDialogValue.value?.orderTypeId == OrderType.LIMIT) {
            val listBody = showConfirmDialogValue.value?.listBody ?: return null
            val unitPriceItem = listBody.firstOrNull { it.typeItemDialog == TypeItemDialog.UNIT_PRICE }
                ?: return null
            return when (showConfirmDialogValue.value?.sideId) {
                SideType.BUY -> {
                    // warns when buying at least 4% above the best sell price
                    val sellPrice = with(PriceStateModel) { sellHeadLine.value.priceOrZero() }
                    // A headline price that is not positive gives no warning.
                    if (sellPrice > BigDecimal.ZERO) {
                        BigDecimal(standardNumberFieldWithoutMinus(unitPriceItem.value).toDouble().toString())
                            .divide(sellPrice, 3, RoundingMode.HALF_DOWN) >= BigDecimal(1.04)
                    } else {
                        false
                    }
                }

                SideType.SELL -> {
                    // warns when selling at least 4% below the best buy price
                    val buyPrice = with(PriceStateModel) { buyHeadLine.value.priceOrZero() }
                    if (buyPrice > BigDecimal.ZERO) {
                        // Warns when the unit price is at most 96% of the best buy price.
                        BigDecimal(standardNumberFieldWithoutMinus(unitPriceItem.value)) <=
                            buyPrice.multiply(BigDecimal(0.96))
                    } else {
                        false
                    }
                }

                else -> false
            }
        }
        return false
    }

    fun updateBuyOrderBookForCalc(orderBook: List<OrderBookListItemDomainModel>) {
        // This is a plain assignment, not LiveData: the next calculation uses the new list, but
        // nothing recalculates on its own.
        totalBuyList = orderBook
    }

    fun updateSellOrderBookForCalc(orderBook: List<OrderBookListItemDomainModel>) {
        totalSellList = orderBook
    }

    fun getSplitSymbol(symbol: String?): Pair<String, String> {
        // A null symbol gives ("", ""), and a symbol without an underscore gives (symbol, "").
        val first = symbol?.split("_")?.get(0) ?: ""
        val second = symbol?.split("_")?.getOrNull(1) ?: ""
        return Pair(first, second)
    }

    private fun getMarketModelBySymbol(marketSymbol: String, markets: List<Market>): Market? =
        markets.firstOrNull { "${it.targetCurrency?.symbol}_${it.baseCurrency?.symbol}" == marketSymbol }

    @Deprecated(message = "Use firstCurrency & secondCurrency instead!", level = DeprecationLevel.WARNING)
    private fun getPersianNameBySymbol(
        marketSymbol: String,
        markets: List<Market>
    ): Pair<String?, String?> {
        val item = getMarketModelBySymbol(marketSymbol, markets)
        // The pair is (base, target): IRT is shown by its Persian name and every other currency by
        // its symbol; a missing market gives (null, null).
        return Pair(
            if (item?.baseCurrency?.symbol == MarketBase.Toman.symbol) item!!.baseCurrency!!.persianName else item?.baseCurrency?.symbol,
            if (item?.targetCurrency?.symbol == MarketBase.Toman.symbol) item!!.targetCurrency!!.persianName else item?.targetCurrency?.symbol
        )
    }

    fun getMarketPairDetails(): MarketPairDetails {
        // Without a symbol or a matching market, both names are empty.
        val persianNameBySymbol = _spotSymbol.value?.let { getPersianNameBySymbol(it, _marketList) }
            ?: Pair("", "")
        return MarketPairDetails(Pair(persianNameBySymbol.first ?: "", persianNameBySymbol.second ?: ""), getPricePrecision(), getAmountPrecision())
    }

    fun getMarketType(): MarketType =
        if (isSpot.value == true) MarketType.SPOT else MarketType.ISOLATED_MARGIN

    @Deprecated("Make it as viewModel property")
    fun getMinTrade(): Pair<Double?, String>? {
        // Returns null when the current market is not in the list.
        val rules = _marketList
            .firstOrNull { "${it.targetCurrency?.symbol}_${it.baseCurrency?.symbol}" == _spotSymbol.value }
            ?.rules
        return rules?.let {
            // toPlainString avoids exponent notation; a value whose text is 1.0E-5 becomes
            // "0.000010".
            Pair(it.minFinalPrice, BigDecimal(it.minTargetAmount.toString()).toPlainString())
        }
    }

    /**
     * The precision getters fall back to defaults when the market is not loaded: 8 for amount, 8
     * for the local price, and 2 for total and price.
     */
    fun getAmountPrecision(): Int = market.value?.rules?.scaleOfPrecisionTargetCurrency ?: 8

    fun getJustPricePrecision(): Int = marketLocal.value?.pricePrecision ?: 8

    /**
     * The total uses the market's visible quote precision.
     */
    fun getPrecisionTotalPrice(): Int = _market.value?.quotePrecisionVisible ?: 2

    fun getPricePrecision(): Int = market.value?.pricePrecision ?: 2

    suspend fun getDisclaimerItems(currentSymbol: String): List<Int> {
        // Each closed permission, a volatile currency or a currency with no markets adds a
        // resource id; an unknown currency gives an empty list.
        val disclaimers = ArrayList<Int>()
        val currency = currencyRepository.getCurrencyBySymbol(currentSymbol.split("_")[0])
        if (currency != null) {
            if (!currency.canPermDeposit) disclaimers.add(R.string.no_deposit)
            if (!currency.canPermWithdraw) disclaimers.add(R.string.no_withdraw)
            if (!currency.canTempDeposit) disclaimers.add(R.string.deposit_temporarily_closed)
            if (!currency.canTempWithdraw) disclaimers.add(R.string.withdrawal_temporarily_closed)
            if (currency.isVolatile) disclaimers.add(R.string.high_risk)
            if (currency.markets.isEmpty()) disclaimers.add(R.string.no_market)
        }
        return disclaimers.toList()
    }

    fun getMarketList() = viewModelScope.launch(Dispatchers.IO) {
        try {
            // The current market is loaded first, so its rules can bound the maximum amounts.
            _spotSymbol.value?.let { symbol ->
                marketsRepository.findMarket(symbol)?.let { market ->
                    _market.postValue(market)
                    calculateTradeMaxAmount()
                }
            }
            val markets = marketsRepository.getAll()
            // Once the list is stored, the precision lookups below give real values instead of
            // defaults.
            _marketList = (markets ?: emptyList()).toMutableList()
            _precision.postValue(getMarketPrecision())
            setBaseAndTargetPrecision(_spotSymbol.value!!)
            _spotSymbol.value?.let { getPrecisionByDynamicSymbol(it) }
            // The repository refreshes its markets when it reports stale data.
            if (!marketsRepository.isDataUpdated()) {
                marketsRepository.updateMarkets()
            }
        } catch (e: Exception) {
            // Cancellation and network errors are only printed; anything else goes to Sentry.
            if (e !is CancellationException && e !is UnknownHostException &&
                e !is SocketException && e !is SocketTimeoutException && e !is SSLException
            ) {
                Sentry.captureException(e)
            } else {
                e.printStackTrace()
            }
        }
    }

    fun getMarketInformationCached(marketSymbol: String) = viewModelScope.launch {
        try {
            // Each emission goes to MarketInformationCachedCollector for this symbol.
            repository.getMarketInformationCached().collectLatest(MarketInformationCachedCollector(this@SpotViewModel, marketSymbol)::invoke)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun saveDollarPriceInIrt(marketList: List<MarketInformationItem>) {
        // first throws when the list has no USDT_IRT item; the price is stored as given under
        // dollarPriceInIrt.
        val dollarMarket = marketList.first { it.symbol == "USDT_IRT" }
        val editor = sharedPreferences.edit()
        editor.putString("dollarPriceInIrt", dollarMarket.price)
        editor.apply()
    }

    internal suspend fun handleShowFuturesPromotion() {
        // Nothing is shown when isShowFuturesPromotionDialog returns false.
        if (!isShowFuturesPromotionDialog()) return
        when (getMarketType()) {
            MarketType.SPOT            -> {
                val side = orderRequestStrategy?.side
                val symbol = spotSymbol.value
                // Spot shows the promotion only for a buy on USDT_IRT.
                if (side == SideType.BUY && symbol == "USDT_IRT") {
                    _showFuturesPromotionDialogLiveData.postValue(Event(Unit))
                }
            }

            MarketType.ISOLATED_MARGIN -> {
                val primary = market.value?.targetCurrency?.symbol ?: return
                val secondary = market.value?.baseCurrency?.symbol ?: return
                val symbol = "${primary}_${secondary}"
                // Margin shows the promotion when a futures market exists for the same pair.
                if (futuresTradeCheckMarketExistenceUseCase.doesMarketExist(symbol)) {
                    _showFuturesPromotionDialogLiveData.postValue(Event(Unit))
                }
            }

            else                       -> return
        }
    }

    /**
     * Estimates the taker commission in USDT.
     * Without a unit price the USDT price of the base currency is used; IRT prices are converted to USDT.
     */
    private suspend fun calculateApproximateCommissionInUSDT(
        amount: BigDecimal,
        baseCurrencySymbol: String,
        quoteCurrencySymbol: String,
        unitPrice: BigDecimal
    ): BigDecimal? {
        return try {
            var priceInUsdt = unitPrice
            // A zero unit price means no price was typed, so the currency's USDT price is used;
            // IRT prices are divided by the dollar price.
            if (unitPrice != BigDecimal.ZERO) {
                if (quoteCurrencySymbol.equals("IRT", ignoreCase = true)) {
                    priceInUsdt = BigDecimal((unitPrice.toDouble() / getDollarPriceInIRT()!!).toString())
                }
            } else {
                val currency = currencyRepository.getCurrencyBySymbol(baseCurrencySymbol)
                priceInUsdt = BigDecimal(currency?.priceInUsdt!!)
            }
            // The taker value is multiplied as stored, with no division by 100; for example, an
            // amount of 2, a taker value of 0.002 and a price of 100 give 0.4. Any missing value
            // throws and gives null.
            amount.multiply(BigDecimal(commissionLevel.value?.commission_level?.taker_commission_percent!!))
                .multiply(priceInUsdt)
        } catch (e: Exception) {
            Sentry.captureException(e)
            null
        }
    }

    fun sendWebEngageUpdateOrderStatus(status: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val strategy = orderRequestStrategy!!
                val symbols = _spotSymbol.value?.split("_") ?: emptyList()
                // Index access throws when no symbol is set, and the catch below reports it to
                // Sentry.
                val baseCurrencySymbol = symbols[0]
                val quoteCurrencySymbol = symbols[1]
                val calculatedAmount = strategy.calculatedAmount
                val calculatedPrice = strategy.calculatedPrice
                // An empty or unparseable unit price becomes zero, which makes the commission use
                // the currency's USDT price.
                val unitPrice = standardNumberFieldWithoutMinus(priceOfUnitCurrencyValue.value!!.price)
                    .toBigDecimalOrNull() ?: BigDecimal.ZERO
                val commission = calculateApproximateCommissionInUSDT(
                    strategy.calculatedAmount,
                    baseCurrencySymbol,
                    quoteCurrencySymbol,
                    unitPrice
                )
                WebEngageEvents.onOrderStatusUpdated(
                    status,
                    baseCurrencySymbol,
                    quoteCurrencySymbol,
                    calculatedAmount,
                    calculatedPrice,
                    getMarketType().webengageName,
                    strategy.side.toString(),
                    commission,
                    appliedLeverage
                )
            } catch (e: Exception) {
                Sentry.captureException(e)
            }
        }
    }

    fun fetchCommissionLevel() = viewModelScope.launch {
        try {
            repository.getCommissionLevel().collectLatest(CommissionLevelCollector(this@SpotViewModel)::invoke)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getUserBalance(marketSymbol: String, isRefresh: Boolean = true) = viewModelScope.launch {
        // Each balance emission goes to UserBalanceCollector for this symbol.
        repository.getUserBalanceAmount(marketSymbol).collectLatest(UserBalanceCollector(this@SpotViewModel, marketSymbol)::invoke)
    }

    fun setUserBalance(userBalance: StateModelOfBalanceByName) {
        // Stores into the plain balance field; the balance LiveData is not touched.
        balance = userBalance
    }

    fun isUpdateSpot(isSpot: Boolean) {
        _isSpot.value = isSpot
    }

    fun onLastPriceClick(price: BigDecimal) {
        // Price clicks are ignored on the market tab.
        if (selectedTab.value == TabState.MARKET) return
        _lastPriceClickEvent.postValue(Event(price))
    }

    fun onOrderBookPriceClick(price: BigDecimal) {
        if (selectedTab.value == TabState.MARKET) return
        _orderBookPriceClickEvent.postValue(Event(price))
    }

    fun setBuyHeadLine(newHeadline: PriceStateModel?) {
        _buyHeadLine.postValue(newHeadline)
    }

    fun setSellHeadLine(newHeadline: PriceStateModel?) {
        _sellHeadLine.postValue(newHeadline)
    }

    fun setBuyTab(isBuy: Boolean) {
        // Inputs are cleared before the side switches, then the percentage balance is picked for
        // the new side.
        clearAllInputs()
        _isBuyTab.value = isBuy
        _userBalance.value?.let { setCalculateBalance(it) }
    }

    fun setFormatDoubleFixPrecision(value: String?, precisionScale: Int, minPrecision: Int = precisionScale): String {
        // Negative scales give no fraction digits, and minPrecision defaults to the scale; for
        // example, "1234.5" with scale 2 gives "1,234.50".
        val maxPrecision = if (precisionScale <= 0) 0 else precisionScale
        val numberInstance = NumberFormat.getNumberInstance(Locale.US)
        numberInstance.maximumFractionDigits = maxPrecision
        numberInstance.minimumFractionDigits = minPrecision
        return numberInstance.format(value?.let { BigDecimal(it) })
    }

    fun setSellOrBuyOrder(sellOrBuyOrder: SellOrBuy) {
        _sellOrBuyOrder.value = sellOrBuyOrder
    }

}
