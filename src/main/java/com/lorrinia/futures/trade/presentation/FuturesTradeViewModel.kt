/*
 * Holds the whole futures trade screen in one immutable FuturesTradeState and changes it only
 * through atomic updates on a MutableStateFlow. Collectors started in init copy the use cases'
 * market, balance, last trade, headline and market unit price flows into that state. UI events
 * enter through onEvent, go through the inputs and validation use cases, and start market, last
 * trade, balance and config loads for the chosen symbol. The UI reads the state through narrow
 * slices that re-emit only when their own part changes. A one-shot LiveData event asks the screen
 * to open the confirmation sheet.
 */
package com.lorrinia.futures.trade.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.PriceStateModel
import com.lorrinia.extfunctions.futures.trade.domain.use_case.FuturesTradeCheckMarketExistenceUseCase
import com.lorrinia.extfunctions.model.ChangePercentModel
import com.lorrinia.extfunctions.order_book.domain.OrderBookDomainModel
import com.lorrinia.futures.markets.domain.FuturesMarketsSocketPricesUpdateUseCase
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType
import com.lorrinia.futures.trade.domain.model.FuturesTradeTextInputType
import com.lorrinia.futures.trade.domain.model.leverage.FuturesMarketConfigModel
import com.lorrinia.futures.trade.domain.use_case.FuturesGetMarketConfigUseCase
import com.lorrinia.futures.trade.domain.use_case.FuturesTradeBalanceUseCase
import com.lorrinia.futures.trade.domain.use_case.FuturesTradeHeadlineUseCase
import com.lorrinia.futures.trade.domain.use_case.FuturesTradeInputValidationUseCase
import com.lorrinia.futures.trade.domain.use_case.FuturesTradeInputsUseCase
import com.lorrinia.futures.trade.domain.use_case.FuturesTradeLastTradeUseCase
import com.lorrinia.futures.trade.domain.use_case.FuturesTradeMarketUseCase
import com.lorrinia.futures.trade.domain.use_case.FuturesTradeUnitPriceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

/**
 * The use cases are injected through the constructor, and every method here reads from or writes
 * to the single _state, so they all share one snapshot of the screen.
 */
@HiltViewModel
class FuturesTradeViewModel @Inject internal constructor(
    private val validationUseCase: FuturesTradeInputValidationUseCase,
    private val marketUseCase: FuturesTradeMarketUseCase,
    private val inputsUseCase: FuturesTradeInputsUseCase,
    private val balanceUseCase: FuturesTradeBalanceUseCase,
    private val lastTradeUseCase: FuturesTradeLastTradeUseCase,
    private val headlineUseCase: FuturesTradeHeadlineUseCase,
    private val unitPriceUseCase: FuturesTradeUnitPriceUseCase,
    private val futuresGetMarketConfigUseCase: FuturesGetMarketConfigUseCase,
    private val socketPricesUpdateUseCase: FuturesMarketsSocketPricesUpdateUseCase,
    private val checkMarketExistenceUseCase: FuturesTradeCheckMarketExistenceUseCase,
) : ViewModel() {

    /**
     * Blocks a second non-refresh loadData until stopLoading clears it. loadData sets it to true,
     * and it is a public var, so other code can also read or write it.
     */
    var isLoadingData = false

    /**
     * update and updateAndGet apply each change atomically to the current value, so the IO and
     * Main collectors below do not overwrite one another's writes.
     */
    private val _state = MutableStateFlow(INITIAL_STATE)
    val state: StateFlow<FuturesTradeState> = _state.asStateFlow()

    // Each flow only emits when its portion of state actually changes.
    val marketFlow: StateFlow<FuturesTradeMarketState> = slice(::selectMarket, INITIAL_STATE.market)
    /**
     * Emits only when one of the five identity fields changes, so a price-only market update does
     * not re-emit. The initial value is built from INITIAL_STATE in the same shape that
     * selectMarketIdentity produces.
     */
    val marketIdentityFlow: StateFlow<FuturesTradeMarketIdentityState> =
        slice(
            ::selectMarketIdentity,
            FuturesTradeMarketIdentityState(
                INITIAL_STATE.market.icLink,
                INITIAL_STATE.market.base,
                INITIAL_STATE.market.quote,
                INITIAL_STATE.market.nameFa,
                INITIAL_STATE.market.marketSymbol
            )
        )
    val marketChangePercentageFlow: StateFlow<ChangePercentModel> =
        slice(::selectMarketChangePercentage, INITIAL_STATE.market.changePercentage)
    /**
     * Groups loaded flag, mark price and price precision so a consumer always gets a price
     * together with the precision to format it.
     */
    val markPriceFlow: StateFlow<Triple<Boolean, BigDecimal?, Int>> = slice(
        ::selectMarkPrice,
        Triple(INITIAL_STATE.market.isLoaded, INITIAL_STATE.market.markPrice, INITIAL_STATE.market.pricePrecision)
    )
    val balanceFlow: StateFlow<FuturesTradeBalanceState> = slice(::selectBalance, INITIAL_STATE.balanceState)
    val lastTradeFlow: StateFlow<DataState<FuturesTradeLastTradeState>> =
        slice(::selectLastTrade, INITIAL_STATE.lastTrade)
    val unitPriceInputFlow: StateFlow<FuturesTradeTextInputState> =
        slice(::selectUnitPriceInput, INITIAL_STATE.unitPriceInputState)
    val amountInputFlow: StateFlow<FuturesTradeTextInputState> =
        slice(::selectAmountInput, INITIAL_STATE.amountInputState)
    val totalPriceInputFlow: StateFlow<FuturesTradeTextInputState> =
        slice(::selectTotalPriceInput, INITIAL_STATE.totalPriceInputState)
    val totalPricePercentFlow: StateFlow<Float> =
        slice(::selectTotalPricePercent, INITIAL_STATE.totalPricePercent)
    val orderSideFlow: StateFlow<FuturesTradeOrderSide> =
        slice(::selectOrderSide, INITIAL_STATE.orderSide)
    val orderTypeFlow: StateFlow<FuturesTradeOrderType> =
        slice(::selectOrderType, INITIAL_STATE.orderType)
    val headlineFlow: StateFlow<PriceStateModel?> =
        slice(::selectHeadline, INITIAL_STATE.headline)
    val marketConfigFlow: StateFlow<FuturesTradeMarketConfigState> =
        slice(::selectMarketConfig, INITIAL_STATE.marketConfig)

    /**
     * Wrapped in Event so the sheet opens once per valid order click. Only orderButtonClicked
     * posts it.
     */
    private val _openConfirmationBottomSheet = MutableLiveData<Event<Unit>>()
    val openConfirmationBottomSheet: LiveData<Event<Unit>> = _openConfirmationBottomSheet

    /**
     * The last symbol passed to marketSymbolChanged. It is preferred over
     * state.market.marketSymbol, because the market in state can still be the previous one while
     * the new market loads.
     */
    private var lastRequestedSymbol: String = ""

    /**
     * The collectors start when the ViewModel is created, so the use case flows are already being
     * observed before the first UI event arrives.
     */
    init {
        collectMarketState()
        collectBalanceState()
        collectLastTradeState()
        collectMarketUnitPrice()
        collectHeadline()
        collectHeadlineForUnitPrice()
        updateMarketUnitPricePeriodically()
    }

    /**
     * The only entry point for the screen. PositionDisappeared and ActiveOrderDisappeared reload
     * using the symbol of the market currently in state, not lastRequestedSymbol.
     */
    fun onEvent(event: FuturesTradeUIEvent) {
        when (event) {
            is FuturesTradeUIEvent.MarketSymbolChanged -> marketSymbolChanged(event.marketSymbol)
            is FuturesTradeUIEvent.MarketSymbolAndOrderSideChanged ->
                marketSymbolAndOrderSideChanged(event.marketSymbol, event.orderSide)

            is FuturesTradeUIEvent.UnitPriceChanged -> unitPriceChanged(event.text)
            is FuturesTradeUIEvent.AmountChanged -> amountChanged(event.text)
            is FuturesTradeUIEvent.TotalPriceChanged -> totalPriceChanged(event.text)
            is FuturesTradeUIEvent.OrderSideChanged -> orderSideChanged(event.side)
            is FuturesTradeUIEvent.OrderTypeChanged -> orderTypeChanged(event.type)
            is FuturesTradeUIEvent.FocusChanged -> focusChanged(event.field, event.isFocused)
            is FuturesTradeUIEvent.PriceItemClicked -> priceItemClicked(event.price)
            is FuturesTradeUIEvent.TotalPricePercentSelected -> totalPricePercentSelected(event.percent)

            is FuturesTradeUIEvent.BuyHeadlineChanged -> buyHeadlineChanged(event.priceModel)
            is FuturesTradeUIEvent.SellHeadlineChanged -> sellHeadlineChanged(event.priceModel)
            is FuturesTradeUIEvent.OrderBookChanged -> orderBookChanged(event.data)
            is FuturesTradeUIEvent.NewMarketConfigReceived -> newMarketConfigReceived(event.marketConfig)

            is FuturesTradeUIEvent.LoadData -> loadData(event.isRefresh)
            FuturesTradeUIEvent.StopLoading -> stopLoading()

            FuturesTradeUIEvent.OrderButtonClicked -> orderButtonClicked()
            FuturesTradeUIEvent.RetryButtonClicked -> retryButtonClicked()
            FuturesTradeUIEvent.OrderSubmitted -> orderSubmitted()
            FuturesTradeUIEvent.PositionDisappeared -> loadBalanceAndMarketConfig()
            FuturesTradeUIEvent.ActiveOrderDisappeared -> getMarketConfig(state.value.market.marketSymbol)
        }
    }

    /**
     * Compares the incoming market with a snapshot of the current one by base and quote. For the
     * same pair, only market is replaced, which keeps the user's inputs across price updates. For
     * a new pair, such as BTC/USDT to ETH/USDT, the inputs are cleared and take the new pair's
     * precisions, and last trade, order type, headline, config and both flags go back to initial
     * values. Order side and balance are kept in both cases.
     */
    private fun collectMarketState() {
        viewModelScope.launch(Dispatchers.IO) {
            marketUseCase.marketStateFlow.collect { newMarketState ->
                val oldMarketState = state.value.market
                if (newMarketState.base == oldMarketState.base && newMarketState.quote == oldMarketState.quote) {
                    _state.update { it.copy(market = newMarketState) }
                } else {
                    _state.update {
                        it.copy(
                            market = newMarketState,
                            lastTrade = INITIAL_STATE.lastTrade,
                            unitPriceInputState = it.unitPriceInputState.copy(
                                value = null,
                                precision = newMarketState.pricePrecision,
                                error = null
                            ),
                            amountInputState = it.amountInputState.copy(
                                value = null,
                                precision = newMarketState.basePrecision,
                                error = null
                            ),
                            totalPriceInputState = it.totalPriceInputState.copy(
                                value = null,
                                precision = newMarketState.quotePrecision,
                                error = null
                            ),
                            totalPricePercent = 0f,
                            orderType = INITIAL_STATE.orderType,
                            headline = INITIAL_STATE.headline,
                            marketConfig = INITIAL_STATE.marketConfig,
                            shouldUnitPriceGetUpdatedWithHeadline = INITIAL_STATE.shouldUnitPriceGetUpdatedWithHeadline,
                            shouldValidateInputs = INITIAL_STATE.shouldValidateInputs
                        )
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole config with the pushed leverage and powers and clears any earlier
     * errorType.
     */
    private fun newMarketConfigReceived(marketConfig: FuturesMarketConfigModel) {
        _state.update {
            it.copy(
                marketConfig = FuturesTradeMarketConfigState(
                    appliedLeverage = marketConfig.leverage,
                    buyPower = marketConfig.buyPower,
                    sellPower = marketConfig.sellPower,
                    errorType = null
                )
            )
        }
    }

    /**
     * Loading maps to a null balance with isError false. Error keeps its errorType. Success fills
     * balance through valueOrNull.
     */
    private fun collectBalanceState() {
        viewModelScope.launch(Dispatchers.IO) {
            balanceUseCase.balanceStateFlow.collect { balanceState ->
                _state.update {
                    it.copy(
                        balanceState = FuturesTradeBalanceState(
                            balance = balanceState.valueOrNull,
                            isError = balanceState is DataState.Error,
                            errorType = (balanceState as? DataState.Error)?.errorType
                        )
                    )
                }
            }
        }
    }

    private fun collectLastTradeState() {
        viewModelScope.launch(Dispatchers.IO) {
            // The DataState is stored as is, so the last trade slice sees Loading, Success and
            // Error directly.
            lastTradeUseCase.lastTradeStateFlow.collect { lastTradeState ->
                _state.update {
                    it.copy(
                        lastTrade = lastTradeState
                    )
                }
            }
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher. Prices are applied only while the order type is
     * MARKET, and a null price becomes an empty string, which clears the unit price field.
     */
    private fun collectMarketUnitPrice() {
        viewModelScope.launch {
            unitPriceUseCase.marketUnitPriceStateFlow.collect { marketUnitPrice ->
                if (state.value.orderType != FuturesTradeOrderType.MARKET) return@collect
                unitPriceChanged(text = marketUnitPrice?.toPlainString().orEmpty())
            }
        }
    }

    private fun collectHeadline() {
        viewModelScope.launch {
            headlineUseCase.headline.collect { headline ->
                _state.update { it.copy(headline = headline) }
            }
        }
    }

    // The headline is sampled so the unit price field is written at most every two seconds
    private fun collectHeadlineForUnitPrice() {
        viewModelScope.launch {
            headlineUseCase.headline
                .sample(2000L)
                .collect { headline ->
                    // if the price should not get changed (when user has clicked
                    // on the buy/sell order book), simply ignore and don't change the unit price
                    if (!state.value.shouldUnitPriceGetUpdatedWithHeadline) return@collect
                    // A null headline, or a headline with no price, leaves the unit price field
                    // unchanged.
                    headline?.price?.let { unitPriceChanged(text = it.toPlainString()) }
                }
        }
    }

    /**
     * Only stores both sides of the book on the unit price use case for the periodic calculation;
     * state is not touched here.
     */
    private fun orderBookChanged(data: OrderBookDomainModel) {
        unitPriceUseCase.buyOrderBook = data.buyList
        unitPriceUseCase.sellOrderBook = data.sellList
    }

    /**
     * Every 200 ms it passes the latest state snapshot to the unit price use case. The loop writes
     * nothing to _state itself, and it ends when viewModelScope is cancelled.
     */
    private fun updateMarketUnitPricePeriodically() {
        viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                unitPriceUseCase.calculateMarketUnitPrice(_state.value)
                delay(200L)
            }
        }
    }

    /**
     * If the requested symbol is already loaded, only the side is applied. Otherwise the symbol
     * change runs first, because it can reset the side to BUY, and the requested side is applied
     * after it. A null side leaves the current side as it is.
     */
    private fun marketSymbolAndOrderSideChanged(
        marketSymbol: String,
        orderSide: FuturesTradeOrderSide?
    ) {
        if (marketSymbol.isEmpty()) return
        val currentMarket = state.value.market
        if (currentMarket.marketSymbol == marketSymbol && currentMarket.isLoaded) {
            // No need to reinitialise state or reload data; just set the side
            // when the market symbol requested is already in the state
            if (orderSide != null) {
                orderSideChanged(orderSide)
            }
        } else {
            marketSymbolChanged(marketSymbol)
            // Apply the side after the symbol change, which may have reset it
            if (orderSide != null) {
                orderSideChanged(orderSide)
            }
        }
    }

    /**
     * The side is reset to BUY only when the symbol differs from the last requested one, or from
     * the state's market when none was requested yet. For example, after "A" a request for "B"
     * resets the side, but a repeated "B" keeps it. Each call then starts the existence check and
     * the market, last trade and config loads again.
     */
    private fun marketSymbolChanged(marketSymbol: String) {
        if (marketSymbol.isEmpty()) return
        val currentMarketSymbol = lastRequestedSymbol.ifEmpty { state.value.market.marketSymbol }
        if (currentMarketSymbol != marketSymbol) {
            _state.update { it.copy(orderSide = INITIAL_STATE.orderSide) }
        }
        lastRequestedSymbol = marketSymbol
        checkIfMarketExists(marketSymbol)
        marketUseCase.loadMarket(marketSymbol, viewModelScope)
        lastTradeUseCase.loadLastTrade(viewModelScope, marketSymbol)
        getMarketConfig(marketSymbol)
    }

    /**
     * If the symbol does not exist, the default symbol is requested on Main, which runs
     * marketSymbolChanged again with all its loads. marketSymbolChanged writes
     * lastRequestedSymbol, so it is called from Main here.
     */
    private fun checkIfMarketExists(marketSymbol: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val doesMarketExist = checkMarketExistenceUseCase.doesMarketExist(marketSymbol)
            if (!doesMarketExist) withContext(Dispatchers.Main) {
                // fall back to the default market symbol
                marketSymbolChanged("BTC_USDT")
            }
        }
    }

    /**
     * A refresh bypasses the isLoadingData guard. The symbol is chosen in this order:
     * lastRequestedSymbol, then the loaded market's symbol, then the fixed default. previousState
     * is captured before the reset, so its side and symbol survive once state returns to
     * INITIAL_STATE.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isLoadingData && !isRefresh) return
        isLoadingData = true
        socketPricesUpdateUseCase.load(viewModelScope)
        balanceUseCase.loadBalance(viewModelScope)
        val previousState = state.value
        val marketSymbol = lastRequestedSymbol.ifEmpty {
            previousState.market.marketSymbol.takeIf { previousState.market.isLoaded } ?: "BTC_USDT"
        }
        _state.update {
            // Reset to the initial state, preserving the order side
            INITIAL_STATE.copy(orderSide = previousState.orderSide)
        }
        marketSymbolChanged(marketSymbol = marketSymbol)
    }

    /**
     * Cancels the balance, last trade, market and socket price loads, and clears the flag so the
     * next non-refresh loadData can run.
     */
    private fun stopLoading() {
        balanceUseCase.cancelLoading()
        lastTradeUseCase.cancelLoading()
        marketUseCase.cancelLoading()
        socketPricesUpdateUseCase.cancelLoading()
        isLoadingData = false
    }

    /**
     * Holds the current config collector so that only one symbol's config writes into state at a
     * time.
     */
    private var marketConfigJob: Job? = null

    /**
     * Each call cancels the previous collector and starts a new one on viewModelScope. Loading,
     * success and error all overwrite the whole marketConfig, and values are null unless the
     * result holds data.
     */
    private fun getMarketConfig(marketSymbol: String) {
        marketConfigJob?.cancel()
        marketConfigJob = viewModelScope.launch {
            futuresGetMarketConfigUseCase.invoke(marketSymbol).collectLatest { result ->
                _state.update {
                    it.copy(
                        marketConfig = FuturesTradeMarketConfigState(
                            appliedLeverage = result.valueOrNull?.leverage,
                            buyPower = result.valueOrNull?.buyPower,
                            sellPower = result.valueOrNull?.sellPower,
                            errorType = (result as? DataState.Error)?.errorType
                        )
                    )
                }
            }
        }
    }

    /**
     * After an order is sent, balance and config are reloaded because both can change as a result.
     */
    private fun orderSubmitted() {
        loadBalanceAndMarketConfig()
    }

    /**
     * Uses the symbol of the market in state, so it reloads the config for the market that is
     * shown.
     */
    private fun loadBalanceAndMarketConfig() {
        balanceUseCase.loadBalance(viewModelScope)
        getMarketConfig(state.value.market.marketSymbol)
    }

    /**
     * Logs an analytics event with the side key in lowercase. The flag is set first so the field
     * errors become visible; then the state is validated and stored, and the sheet event is posted
     * only when all inputs pass.
     */
    private fun orderButtonClicked() {
        val side = state.value.orderSide.key.lowercase(Locale.ROOT)
        GTMEvents.setNewEvent(
            "special_margin_order_button",
            arrayListOf(Pair("type", side))
        )
        // first mark the stateFlow to show the users the required validation errors
        _state.update { it.copy(shouldValidateInputs = true) }

        // validate the state and only if the inputs are valid, send an event
        // to show the confirmation bottom sheet
        _state.update {
            val state = validationUseCase.validate(it)
            if (state.areInputsValid()) _openConfirmationBottomSheet.value = Event(Unit)
            state
        }
    }

    private fun retryButtonClicked() {
        loadBalanceAndMarketConfig()
    }

    /**
     * The text change and the validation run on the same snapshot inside one atomic update. The
     * method is called from the UI, from both price collectors and from priceItemClicked.
     */
    private fun unitPriceChanged(text: String) {
        _state.update { validationUseCase.validate(inputsUseCase.unitPriceChanged(it, text)) }
    }

    private fun amountChanged(text: String) {
        _state.update { validationUseCase.validate(inputsUseCase.amountChanged(it, text)) }
    }

    private fun totalPriceChanged(text: String) {
        _state.update { validationUseCase.validate(inputsUseCase.totalPriceChanged(it, text)) }
    }

    /**
     * updateAndGet returns the state with the new side applied, so the headline is computed from
     * that side and not from the previous one.
     */
    private fun orderSideChanged(side: FuturesTradeOrderSide) {
        // first handle the order side from the input side
        val newState = _state.updateAndGet { inputsUseCase.orderSideChanged(it, side) }
        // only after changing the order side, update the headline
        headlineUseCase.updateHeadline(newState)
    }

    /**
     * As with the side, the headline is recomputed from the state returned after the type change.
     * That change also decides whether collectMarketUnitPrice applies prices.
     */
    private fun orderTypeChanged(type: FuturesTradeOrderType) {
        // first handle the order type from the input side
        val newState = _state.updateAndGet { inputsUseCase.orderTypeChanged(it, type) }
        // only after changing the order type, update the headline
        headlineUseCase.updateHeadline(newState)
    }

    /**
     * The inputs use case decides what focus changes in the state.
     */
    private fun focusChanged(field: FuturesTradeTextInputType, isFocused: Boolean) {
        _state.update { inputsUseCase.focusChanged(it, field, isFocused) }
    }

    /**
     * The use case turns the percent into total price text. A null result leaves the inputs
     * unchanged; otherwise the text goes through the same path as typed input.
     */
    private fun totalPricePercentSelected(percent: Int) {
        val totalPrice = inputsUseCase.calculateTotalPriceByPercent(state.value, percent)
        totalPrice?.let(::totalPriceChanged)
    }

    private fun priceItemClicked(price: BigDecimal) {
        // market orders take their unit price from the market unit price collector
        if (state.value.orderType == FuturesTradeOrderType.MARKET) return
        // to avoid automatically updating the unit price by using the headline, use the flag
        // this would stop the unit price field from reacting with the headline changes
        _state.update {
            it.copy(
                shouldUnitPriceGetUpdatedWithHeadline = false,
                shouldValidateInputs = true
            )
        }
        // Within this class the flag becomes true again only when state is reset, that is on a new
        // base/quote pair in collectMarketState or in loadData.
        unitPriceChanged(price.toPlainString())
    }

    /**
     * The use case stores the buy-side price first, then recomputes the headline using the current
     * side and type.
     */
    private fun buyHeadlineChanged(priceModel: PriceStateModel?) {
        headlineUseCase.buyHeadlineChanged(priceModel)
        headlineUseCase.updateHeadline(state.value)
    }

    /**
     * The same as the buy side: the sell price is stored first, then the headline is recomputed
     * from the current state.
     */
    private fun sellHeadlineChanged(priceModel: PriceStateModel?) {
        headlineUseCase.sellHeadlineChanged(priceModel)
        headlineUseCase.updateHeadline(state.value)
    }

    /**
     * Maps the full state into one slice, emitting only when that slice actually changes.
     */
    private fun <T> slice(select: (FuturesTradeState) -> T, initial: T): StateFlow<T> =
        _state.map(select).distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Eagerly, initial)

    /**
     * Serves as the reset baseline for loadData and collectMarketState and as the initial value of
     * every slice. A fresh screen starts on BUY and LIMIT with validation errors hidden.
     */
    companion object {
        val INITIAL_STATE = FuturesTradeState(
            market = FuturesTradeMarketState.INITIAL_MARKET_STATE,
            balanceState = FuturesTradeBalanceState.INITIAL_STATE,
            lastTrade = DataState.Loading,
            unitPriceInputState = FuturesTradeInputsUseCase.INITIAL_INPUT_STATE,
            amountInputState = FuturesTradeInputsUseCase.INITIAL_INPUT_STATE,
            totalPriceInputState = FuturesTradeInputsUseCase.INITIAL_INPUT_STATE,
            totalPricePercent = 0f,
            orderSide = FuturesTradeOrderSide.BUY,
            orderType = FuturesTradeOrderType.LIMIT,
            headline = null,
            marketConfig = FuturesTradeMarketConfigState.INITIAL_STATE,
            shouldUnitPriceGetUpdatedWithHeadline = true,
            shouldValidateInputs = false
        )

        // Selectors for the state slices
        private fun selectOrderType(state: FuturesTradeState) = state.orderType
        // A new identity object is built on every state change; distinctUntilChanged in slice
        // compares it by equals against the previous one.
        private fun selectMarketIdentity(state: FuturesTradeState) = FuturesTradeMarketIdentityState(
            state.market.icLink,
            state.market.base,
            state.market.quote,
            state.market.nameFa,
            state.market.marketSymbol
        )
        private fun selectMarket(state: FuturesTradeState) = state.market
        private fun selectTotalPriceInput(state: FuturesTradeState) = state.totalPriceInputState
        private fun selectTotalPricePercent(state: FuturesTradeState) = state.totalPricePercent
        private fun selectUnitPriceInput(state: FuturesTradeState) = state.unitPriceInputState
        private fun selectHeadline(state: FuturesTradeState) = state.headline
        // The selected Triple matches the value and field order that markPriceFlow starts with.
        private fun selectMarkPrice(state: FuturesTradeState) = Triple(
            state.market.isLoaded,
            state.market.markPrice,
            state.market.pricePrecision
        )
        private fun selectOrderSide(state: FuturesTradeState) = state.orderSide
        private fun selectBalance(state: FuturesTradeState) = state.balanceState
        private fun selectAmountInput(state: FuturesTradeState) = state.amountInputState
        private fun selectLastTrade(state: FuturesTradeState) = state.lastTrade
        private fun selectMarketChangePercentage(state: FuturesTradeState) = state.market.changePercentage
        private fun selectMarketConfig(state: FuturesTradeState) = state.marketConfig
    }
}

/**
 * Gives the data of a Success and null for Loading and Error. Callers check for Error separately
 * to read errorType.
 */
private val <T> DataState<T>.valueOrNull: T? get() = (this as? DataState.Success<T>)?.data
