/*
 * Holds the state behind the margin trading screens: the selected pair symbol, the margin account,
 * open positions, balances, the disclaimer, and the close-position and reverse-position events.
 * Fragments observe this state through LiveData, StateFlow and SharedFlow. Public methods launch
 * coroutines in viewModelScope, often on Dispatchers.IO. These coroutines call the two
 * repositories, or hand the work to helper job and collector classes given this instance, then
 * write the results into the mutable backing fields. Stop-loss and take-profit input is checked
 * synchronously against the position's liquidation price, average entry price and last trade
 * price. The price-percent value needs both a parsed taker commission and a liquidation bar from
 * the loaded margin account; without either it is posted as an error.
 */
package com.lorrinia.market.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.StateModelOfTradesField
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.commissionTaker
import com.lorrinia.extfunctions.convertIRTAndUSDT
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.market.bottomsheet.ReverseConfirmationBottomSheetArgs
import com.lorrinia.market_tmp.data.remote.dto.remote_storage.RemoteStorageModel
import com.lorrinia.market_tmp.data.repository.MarginMarketRepository
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.domain.entities.margin.SetSlTpResponseModel
import com.lorrinia.market_tmp.domain.entities.margin.UiEvent
import com.lorrinia.market_tmp.domain.entities.margin.disclaimer.MarginDisclaimerUIModel
import com.lorrinia.market_tmp.domain.entities.margin.position.MarginPositionModel
import com.lorrinia.market_tmp.domain.entities.margin.position.PositionModelItem
import com.lorrinia.market_tmp.domain.usecases.GetReverseUseCase
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.MarginAccountState
import com.lorrinia.market_tmp.model.ReversePosition
import com.lorrinia.market_tmp.model.StateMarginActivationDialog
import com.lorrinia.market_tmp.model.StateModelOfBalanceByName
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.Sentry
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt supplies both repositories, the Application and the reverse use case. Backing fields marked
 * internal can be read and written by helper classes in the same module, such as the job classes
 * that receive this instance.
 */
@HiltViewModel
class MarginViewModel @Inject constructor(
    internal val marginMarketRepository: MarginMarketRepository,
    private val marketRepository: MarketRepository,
    internal val app: Application,
    internal val getReverseUseCase: GetReverseUseCase
) : AndroidViewModel(app) {

    /**
     * Symbols use the BASE_QUOTE form, which getMarginPairSymbol, isLessThan1000USDT and
     * sendWebEngageEvent split on the underscore.
     */
    private val _marginSymbol = MutableLiveData<String>("BTC_USDT")
    val marginSymbol: LiveData<String> = _marginSymbol

    internal val _marginAccountState = MutableLiveData(MarginAccountState())
    val marginAccountState: LiveData<MarginAccountState> = _marginAccountState

    internal val _closePositionState = MutableLiveData<MarginAccountState>()
    val closePositionState: LiveData<MarginAccountState> = _closePositionState

    internal val _marginPositionState = MutableLiveData(MarginPositionModel())
    val marginPositionState: LiveData<MarginPositionModel> = _marginPositionState

    /**
     * Starts as Loading before any position data arrives. The public property is this same
     * MutableStateFlow, not a read-only view.
     */
    private val _marginPositionShareData =
        MutableStateFlow<DataState<MarginPositionModel>>(DataState.Loading)
    val marginPositionShareData = _marginPositionShareData

    /**
     * Handle to the latest isolated-wallet fetch. getIsolatedWallet replaces it on every call, and
     * cancelIsolatedWalletJob cancels whichever job it holds at that moment.
     */
    var isolatedWalletJob: Job? = null

    internal var _userBalanceLiveData = MutableLiveData(StateModelOfBalanceByName())
    var userBalanceLiveData: LiveData<StateModelOfBalanceByName> = _userBalanceLiveData

    internal var _marginActivationDialogValue = MutableLiveData(StateMarginActivationDialog())
    val marginActivationDialogValue: LiveData<StateMarginActivationDialog> =
        _marginActivationDialogValue


    private val _disclaimerMarginState = MutableStateFlow(MarginDisclaimerUIModel())
    internal val disclaimerMarginState: StateFlow<MarginDisclaimerUIModel> =
        _disclaimerMarginState.asStateFlow()


    /**
     * Pair symbols whose reverse request is in progress. A set lets several pairs be marked at
     * once and collapses duplicates.
     */
    internal val _reversePositionLoadingSymbolPairs = MutableLiveData<Set<String>>(emptySet())
    val reversePositionLoadingSymbolPairs: LiveData<Set<String>> =
        _reversePositionLoadingSymbolPairs

    private val _showClosePositionBottomSheetEvent = MutableLiveData<Event<PositionModelItem>>()
    val showClosePositionBottomSheetEvent: LiveData<Event<PositionModelItem>> =
        _showClosePositionBottomSheetEvent

    private val _showClosePositionConfirmationBottomSheetEvent =
        MutableLiveData<Event<PositionModelItem>>()
    val showClosePositionConfirmationBottomSheetEvent: LiveData<Event<PositionModelItem>> =
        _showClosePositionConfirmationBottomSheetEvent

    private val _closePositionErrorEvent = MutableLiveData<Event<Unit>>()
    val closePositionErrorEvent: LiveData<Event<Unit>> =
        _closePositionErrorEvent
    /**
     * A MutableSharedFlow created with no replay, so values emitted while nobody collects are
     * dropped.
     */
    var setSlTpPositionState = MutableSharedFlow<SetSlTpResponseModel>()

    /**
     * Receives loading, result and error models from setRemoteStorage and getRemoteStorage. It has
     * no replay, so a late collector misses earlier states.
     */
    var notifyLaterEvent = MutableSharedFlow<RemoteStorageModel>()

    /**
     * Both percent indices start at -1, the value held before any setPercentSelected call.
     */
    private val _percentSelectedSlIndex = MutableLiveData(-1)
    val percentSelectedSlIndex: LiveData<Int> = _percentSelectedSlIndex

    private val _percentSelectedTpIndex = MutableLiveData(-1)
    val percentSelectedTpIndex: LiveData<Int> = _percentSelectedTpIndex

    /**
     * Also has no replay, so collectors of getReversePositionFlow must subscribe before
     * reversePosition emits.
     */
    private val _reversePositionFlow =
        MutableSharedFlow<DataState<Unit>>()

    internal val _goToReverseConfirmationBottomSheet =
        MutableLiveData<Event<ReverseConfirmationBottomSheetArgs>>()
    val goToReverseConfirmationBottomSheet: LiveData<Event<ReverseConfirmationBottomSheetArgs>> =
        _goToReverseConfirmationBottomSheet

    internal val _showReversePositionError = MutableLiveData<Event<ErrorType>>()
    val showReversePositionError: LiveData<Event<ErrorType>> = _showReversePositionError

    internal val _getReverseDataLiveData = MutableLiveData<DataState<ReversePosition>>()
    val getReverseDataLiveData: LiveData<DataState<ReversePosition>>
        get() = _getReverseDataLiveData

    internal var _isValidPriceRange = MutableStateFlow(true)
    val isValidPriceRange: StateFlow<Boolean>
        get() = _isValidPriceRange.asStateFlow()

    /**
     * The payload is nullable: Success(null) is posted when leverage is at most 1 or the percent
     * cannot be turned into a BigDecimal.
     */
    private val _pricePercentLiveData = MutableLiveData<DataState<BigDecimal?>>()
    val pricePercentLiveData: LiveData<DataState<BigDecimal?>>
        get() = _pricePercentLiveData

    /**
     * Only triggerPricePercentLiveData reads this, to decide which way getPricePercent divides. It
     * defaults to BUY until setSide is called.
     */
    private var sideType: SideType = SideType.BUY
    /**
     * Stays null until checkCommissionValid parses commissionTaker. While it is null,
     * triggerPricePercentLiveData posts an error.
     */
    private var validCommission: Float? = null

    var tpPriceValue: StateModelOfTradesField? = null

    var slPriceValue: StateModelOfTradesField? = null

    /**
     * When null, checkValidCommissionAndLiqBar uses 1, and getPricePercent then yields null.
     */
    var leverage: Double? = null

    /**
     * Moves 20% of the way from the liquidation price toward the average entry. With liquidation
     * 120 and entry 100, 120 - 20 * 0.2 gives 116. Short stop-losses above this are rejected.
     */
    private fun calculateMaxSl(
        liquidityPrice: Double,
        averagePrice: Double
    ): Double =
        liquidityPrice - ((liquidityPrice - averagePrice) * 0.20)

    /**
     * Mirror of calculateMaxSl for longs. With liquidation 80 and entry 100, 80 + 20 * 0.2 gives
     * 84, the lowest accepted long stop-loss.
     */
    private fun calculateMinSl(
        liquidityPrice: Double,
        averagePrice: Double
    ): Double = liquidityPrice + ((averagePrice - liquidityPrice) * 0.20)

    /**
     * Uses the cached commissionTaker if it parses. Otherwise it refetches the commission level up
     * to three times and stops at the first parseable value. If every attempt fails,
     * validCommission keeps its previous value.
     */
    private suspend fun checkCommissionValid() {
        commissionTaker?.toFloatOrNull()?.let {
            validCommission = it
            return
        }
        repeat(3) {
            getCommissionLevel()
            validCommission = commissionTaker?.toFloatOrNull()
            if (validCommission != null) return
        }
    }

    private fun checkInputForLong(
        context: Context,
        text: String,
        wallet: PositionModelItem,
        isSLPrice: Boolean
    ): String? {
        // An empty field returns null, meaning no state, while a valid value returns an empty
        // string. Callers must keep these two results distinct. Non-numeric text also returns
        // null.
        if (text.isEmpty()) return null
        val inputPrice = text.toBigDecimalOrNull() ?: return null
        return if (isSLPrice) {
            when {
                // Rules are checked in order and the first match wins, so a long stop-loss must
                // lie between the minimum SL and the last trade price. With liquidation 80, entry
                // 100 and last price 105: 83 fails the minimum of 84, 90 returns an empty string,
                // and 110 fails the current-price rule.
                inputPrice < wallet.liquidation_price?.toBigDecimal() ->
                    context.getString(R.string.error_sl_liquidation_long)

                // calculateMinSl returns a Double. It is converted through its string form to a
                // BigDecimal so it can be compared with the input.
                inputPrice < calculateMinSl(
                    wallet.liquidation_price?.toDouble() ?: 0.0,
                    with(ExtensionFunction) {
                        // The entry price is chosen by quote currency: Tether-quoted pairs use
                        // average_entry_price, and others use irt_average_entry_price. A missing
                        // or unparseable value becomes 0.0.
                        if (wallet.second_currency_credit.currency.symbol == MarketBase.Tether.symbol) wallet.first_currency_credit.average_entry_price?.tryParseDouble() ?: 0.0
                        else wallet.first_currency_credit.irt_average_entry_price?.tryParseDouble() ?: 0.0
                    }
                ).toString().toBigDecimal() -> context.getString(R.string.error_sl_liquidation)
                inputPrice > wallet.pair.last_trade_price.toBigDecimal() ->
                    context.getString(R.string.error_sl_current_price)

                else -> ""
            }
        } else {
            // A long take-profit must be non-negative and at least the last trade price. A value
            // equal to the last trade price passes.
            when {
                inputPrice < BigDecimal.ZERO -> context.getString(R.string.no_negative)

                inputPrice < wallet.pair.last_trade_price.toBigDecimal() ->
                    context.getString(R.string.error_tp_current_price)

                else -> ""
            }

        }
    }

    private fun checkInputForShort(
        context: Context,
        text: String,
        wallet: PositionModelItem,
        isSLPrice: Boolean
    ): String? {
        // Same return convention as checkInputForLong: empty or non-numeric text returns null, and
        // a valid price returns an empty string.
        if (text.isEmpty()) return null
        val inputPrice = text.toBigDecimalOrNull() ?: return null
        return if (isSLPrice) {
            // A short stop-loss must be at least the last trade price, at most the liquidation
            // price and at most the maximum SL. With liquidation 120, entry 100 and last price 95:
            // 96 passes, 117 fails the maximum of 116, and 121 fails the liquidation rule.
            when {
                inputPrice < wallet.pair.last_trade_price.toBigDecimal() ->
                    context.getString(R.string.error_sl_current_price_short)

                inputPrice > wallet.liquidation_price?.toBigDecimal() ->
                    context.getString(R.string.error_sl_liquidation_short)

                inputPrice > calculateMaxSl(
                    wallet.liquidation_price?.toDouble() ?: 0.0,
                    if (wallet.second_currency_credit.currency.symbol == MarketBase.Tether.symbol) wallet.first_currency_credit.average_entry_price?.toDouble() ?: 0.0
                    else wallet.first_currency_credit.irt_average_entry_price?.toDouble() ?: 0.0
                ).toString().toBigDecimal() -> context.getString(R.string.error_sl_liquidation)

                else -> ""
            }
        } else {
            // A short take-profit must be non-negative and no higher than the last trade price.
            when {
                inputPrice < BigDecimal.ZERO -> context.getString(R.string.no_negative)

                inputPrice > wallet.pair.last_trade_price.toBigDecimal() ->
                    context.getString(R.string.error_tp_current_price_short)

                else -> ""
            }
        }
    }


    private fun currentMarketHasExistingPositionSideType(positionItem: PositionModelItem): SideType {
        return if (positionItem.isLong) SideType.BUY else SideType.SELL
    }

    /**
     * Returns the first position whose pair matches the selected symbol. It is null when no
     * position matches or the position state holds no wallets.
     */
    private fun getCurrentMarketHasExistingPosition(): PositionModelItem? {
        val currentMarketSymbol = marginSymbol.value
        val positions = marginPositionState.value
        return positions?.wallets?.find { it.pair.symbol == currentMarketSymbol }
    }

    private fun longPositionIsExists(): Boolean =
        getCurrentMarketHasExistingPosition()?.let {
            currentMarketHasExistingPositionSideType(it) == SideType.BUY
        } ?: false

    private fun shortPositionIsExists(): Boolean =
        getCurrentMarketHasExistingPosition()?.let {
            currentMarketHasExistingPositionSideType(it) == SideType.SELL
        } ?: false

    /**
     * Null when the account has not loaded or its liquidationBar does not parse as a float. Either
     * case makes triggerPricePercentLiveData post an error.
     */
    private fun validLiquidationBar(): Float? = _marginAccountState.value?.data?.liquidationBar?.toFloatOrNull()

    fun sendWebEngageEvent(positionItem: PositionModelItem) {
        // A symbol without an underscore makes the [1] index throw. The catch reports that
        // exception, like any other, to Sentry instead of crashing. Amounts that do not parse are
        // sent as zero.
        try {
            WebEngageEvents.onOrderStatusUpdated(
                status = "cancelled",
                baseCurrencySymbol = positionItem.pair.symbol.split("_")[0],
                quoteCurrencySymbol = positionItem.pair.symbol.split("_")[1],
                firstCurrencyAmount = positionItem.first_currency_credit.amount.toBigDecimalOrNull()
                    ?: BigDecimal.ZERO,
                secondCurrencyAmount = positionItem.second_currency_credit.amount.toBigDecimalOrNull()
                    ?: BigDecimal.ZERO,
                marketType = "margin",
                orderSide = if (positionItem.isLong) "Buy" else "Sell"
            )
        } catch (e: Exception) {
            Sentry.captureException(e)
        }
    }

    fun setRemoteStorage(key: String) {

        // Emits a loading model first, then passes each repository state to collectRemoteStorage.
        // Any exception becomes a non-loading model carrying ErrorType.Other.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                notifyLaterEvent.emit(RemoteStorageModel(true, null, null, null))
                marginMarketRepository.setRemoteStorage(key).collectLatest { collectRemoteStorage(it) }
            } catch (e: Exception) {
                notifyLaterEvent.emit(RemoteStorageModel(false, ErrorType.Other(), null, null))
            }
        }
    }

    /**
     * The getter builds a new lambda on each access. It maps Success to a message model, Error to
     * an error model and Loading to a loading model, all emitted on notifyLaterEvent.
     */
    private val setRemoteStorageCollector: suspend (DataState<String>) -> Unit
        get() = { dataState ->
            when (dataState) {
                is DataState.Success -> {
                    notifyLaterEvent.emit(RemoteStorageModel(message = dataState.data))
                }
                is DataState.Error -> {
                    notifyLaterEvent.emit(RemoteStorageModel(error = dataState.errorType))
                }
                is DataState.Loading -> {
                    notifyLaterEvent.emit(RemoteStorageModel(isLoading = true))
                }
            }
        }

    fun cancelIsolatedWalletJob() = isolatedWalletJob?.cancel()

    fun checkSlInput(
        context: Context,
        text: String,
        walletCurrency: PositionModelItem,
        isSLPrice: Boolean,
        onChangeStateListener: (String?) -> Unit
    ) {
        // Chooses the long or short rules from the position's direction and hands the result
        // straight to the listener. The listener receives null for empty or invalid text, an empty
        // string for a valid price, and otherwise the error text.
        val stateMessage =
            if (walletCurrency.isLong) checkInputForLong(
                context,
                text,
                walletCurrency,
                isSLPrice
            )
            else checkInputForShort(context, text, walletCurrency, isSLPrice)
        onChangeStateListener.invoke(stateMessage)
    }

    suspend fun checkValidCommissionAndLiqBar() {
        // Posts Loading before the possibly network-bound commission check, so observers see
        // progress until triggerPricePercentLiveData posts the result.
        _pricePercentLiveData.postValue(DataState.Loading)
        checkCommissionValid()
        triggerPricePercentLiveData(leverage?.toFloat() ?: 1f)
    }

    /**
     * The returned Job lets the caller wait for or cancel the close. The close steps themselves
     * run in MarginViewModelClosePositionJob.
     */
    fun closePosition(item: PositionModelItem?): Job {
        return viewModelScope.launch {
            MarginViewModelClosePositionJob(item, this@MarginViewModel).run()
        }
    }

    suspend fun getCommissionLevel() {
        try {
            // Exceptions are printed and swallowed. Callers such as checkCommissionValid can only
            // tell whether commissionTaker became parseable afterwards.
            marketRepository.getCommissionLevel().collectLatest(MarginViewModelCommissionLevelCollector()::collect)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getMarginPairSymbol(): Pair<String, String> {
        // "BTC_USDT" gives ("BTC", "USDT"). A missing symbol or a missing half becomes an empty
        // string.
        val firstSymbol = (marginSymbol.value?.split("_")?.getOrNull(0)?: "")
        val secondSymbol =  (marginSymbol.value?.split("_")?.getOrNull(1)?: "")

        return Pair(firstSymbol,secondSymbol)
    }

    fun getMarginAccount(pairSymbol: String) {
        // The exact string "--_--" is skipped, so no account request is made for it.
        if (pairSymbol != "--_--") {
            viewModelScope.launch {
                collectMarginAccount(pairSymbol)
            }
        }
    }
    fun getMarginTradeRange(symbol: String, limitPrice: String? = null, side: SellOrBuy) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchMarginTradeRange(symbol, limitPrice, side)
        }
    }

    fun getPricePercent(
        leverage: Float,
        liquidationBar: Float,
        commissionLevel: Float,
        sideType: SideType
    ): BigDecimal? {
        // Worked example: leverage 5, liquidation bar 1.1, commission 0.002. The numerator is 4 *
        // 1.1 = 4.4 and the denominator is 0.998 * 5 = 4.99. BUY takes 4.4 / 4.99 ≈ 0.8818, giving
        // |0.8818 - 1| * 100 ≈ 11.82. SELL takes 4.99 / 4.4 ≈ 1.1341, giving about 13.41.
        val biggerThanOneLeverage: Float = leverage - 1f
        return if (leverage > 1f) {
            val numerator = biggerThanOneLeverage * liquidationBar
            val denominator = (1f - commissionLevel) * leverage
            // Float division by zero does not throw; it produces Infinity or NaN. Converting that
            // string to a BigDecimal throws NumberFormatException, which lands here and returns
            // null. This happens, for example, with a commission of 1 on BUY.
            try {
                val result = if (sideType == SideType.BUY) {
                    numerator / denominator
                } else {
                    denominator / numerator
                }
                ((result - 1f) * 100f).absoluteValue.toString().toBigDecimal()
            } catch (e: java.lang.Exception) {
                Sentry.captureException(e)
                null
            }
        } else {
            null
        }
    }

    fun getRemoteStorage() {
        // Follows the same loading, relay and error sequence as setRemoteStorage, but reads the
        // stored value instead of writing it.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                notifyLaterEvent.emit(RemoteStorageModel(true, null, null, null))
                marginMarketRepository.getRemoteStorage().collectLatest { collectRemoteStorage(it) }
            } catch (e: Exception) {
                notifyLaterEvent.emit(RemoteStorageModel(false, ErrorType.Other(), null, null))
            }
        }
    }

    fun getReverseData(pairSymbol: String, limitPrice: String){
        viewModelScope.launch(Dispatchers.IO) {
            fetchReverseData(pairSymbol, limitPrice)
        }
    }

    fun getReversePositionFlow(): SharedFlow<DataState<Unit>> {
        return _reversePositionFlow.asSharedFlow()
    }


    fun isLessThan1000USDT(priceValue: Double?, pairSymbol: String): Boolean {
        // Throws if the pair has no underscore. Toman-quoted amounts are converted with
        // convertIRTAndUSDT before the comparison, and a null price counts as 0, which returns
        // true.
        val secondSymbol = pairSymbol.split("_")[1]
        val amount = if (secondSymbol == MarketBase.Toman.symbol) {
            convertIRTAndUSDT(priceValue ?: 0.0, secondSymbol)
        } else {
            priceValue
        }
        return (amount ?: 0.0) < 1000.0
    }

    fun isLongPositionAvailable(): Boolean =
        (shortPositionIsExists() || _marginAccountState.value?.data?.second_currency_credit?.isBorrowable ?: true)

    fun isShortPositionAvailable(): Boolean =
        (longPositionIsExists() || _marginAccountState.value?.data?.first_currency_credit?.isBorrowable ?: true)


    fun openClosePositionConfirmationBottomSheet(positionItem: PositionModelItem){
        _showClosePositionConfirmationBottomSheetEvent.postValue(Event(positionItem))
    }

    fun reversePosition(pairSymbol: String): Job =
        viewModelScope.launch {
            // Emits Loading, then Success or a mapped Error. The repository receives the symbol
            // without its underscore, so "BTC_USDT" becomes "BTCUSDT". runCatching also absorbs
            // failures raised by the emits themselves.
            runCatching {
                _reversePositionFlow.emit(DataState.Loading)
                try {
                    marginMarketRepository.reversePosition(pairSymbol.replace("_", ""))
                    _reversePositionFlow.emit(DataState.Success(Unit))
                } catch (e: Exception) {
                    _reversePositionFlow.emit(DataState.Error(ErrorType.obtainErrorType(e)))
                }
            }
        }


    fun setMarginActive(pairSymbol: String): Job {
        return viewModelScope.launch {
            runSetMarginActive(pairSymbol)
        }
    }

    fun setMarginSymbol(marginSymbol: String) {
        // Uses setValue, which LiveData only allows on the main thread, so observers see the new
        // symbol immediately.
        _marginSymbol.value = marginSymbol
    }

    fun setPercentSelectedSlIndex(index: Int) {
        // postValue can be called from any thread. If several values are posted before the main
        // thread runs, only the last is delivered.
        _percentSelectedSlIndex.postValue(index)
    }

    fun setPercentSelectedTpIndex(index: Int) {
        _percentSelectedTpIndex.postValue(index)
    }

    fun setSide(sideType: SideType) {
        this.sideType = sideType
    }

    fun setSlPrice(newData: StateModelOfTradesField) {
        slPriceValue = newData
    }

    fun setTpPrice(newData: StateModelOfTradesField) {
        tpPriceValue = newData
    }

    fun setTriggerPrice(
        id: Int,
        slPrice: String?,
        tpPrice: String?,
        uiEvent: UiEvent
    ): Job {
        // Runs on the IO dispatcher. The returned Job lets the caller track completion of
        // runSetTriggerPrice.
        return viewModelScope.launch(Dispatchers.IO) {
            runSetTriggerPrice(id, slPrice, tpPrice, uiEvent)
        }
    }

    fun showClosePosition(wallet:PositionModelItem) {
        _showClosePositionBottomSheetEvent.postValue(Event(wallet))
    }

    fun triggerPricePercentLiveData(leverage: Float) {
        val liquidationBar = validLiquidationBar()
        val currentCommission = validCommission
        // Computes only when both inputs are present, using the sideType stored by setSide. A
        // missing liquidation bar or commission posts Error(Other) instead.
        if (liquidationBar != null && currentCommission != null) {
            _pricePercentLiveData.postValue(
                DataState.Success(
                    getPricePercent(
                        leverage = leverage,
                        liquidationBar = liquidationBar,
                        commissionLevel = currentCommission,
                        sideType = sideType
                    )
                )
            )
        } else {
            _pricePercentLiveData.postValue(DataState.Error(ErrorType.Other()))
        }
    }

    fun getDisclaimerMargin() = viewModelScope.launch(context = Dispatchers.IO) {
        try {
            // The copy arguments are positional. The first flag is true only while the request
            // runs, and the last slot receives the fetched disclaimer.
            _disclaimerMarginState.value =
                _disclaimerMarginState.value.copy(true, null, null)
            val result = marginMarketRepository.getMarginDisclaimer()
            _disclaimerMarginState.value =
                _disclaimerMarginState.value.copy(false, null, result)
        } catch (e: Exception) {
            // An error is recorded only when the exception has a message. Otherwise the state ends
            // with no error and no data.
            _disclaimerMarginState.value = _disclaimerMarginState.value.copy(
                false,
                e.message?.let { ErrorType.Other(it) },
                null
            )
        }
    }
    fun getDisclaimerMarginState() = disclaimerMarginState

    fun getIsolatedWallet(isLoading: Boolean = true, withInterval: Boolean = false) {
        // Only interval calls cancel the previous job. A plain call replaces the handle while the
        // earlier job keeps running, and cancelIsolatedWalletJob can no longer reach that earlier
        // job.
        if (withInterval) cancelIsolatedWalletJob()
        isolatedWalletJob = viewModelScope.launch(Dispatchers.IO) {
            MarginViewModelIsolatedWalletJob(isLoading, this@MarginViewModel, withInterval).run()
        }
    }
}
