/*
 * Backs the futures positions and active-orders screens: it polls both lists every ten seconds
 * while the app process is in the foreground, holds the SL/TP editing form, and runs cancel, close
 * and SL/TP requests. The view model observes ProcessLifecycleOwner, so onStart starts both polls
 * and onStop cancels them, whichever screen is showing. Raw lists live in two MutableStateFlows;
 * derived StateFlows combine each with the only-current-market toggle, and collectors launched in
 * init turn a shrinking id count into disappearance events. SL/TP prices and percents convert into
 * each other through leverage and break-even price, then are validated against current, entry and
 * liquidation prices before submitSltp sends them. Request outcomes go to LiveData, mostly wrapped
 * in Event so each is handled once.
 */
package com.lorrinia.futures.position.presentation.viewmodels

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.entities.Market
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.futures.cancelorder.domain.FuturesCancelOrderRepository
import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.standardNumberFieldWithMinus
import com.lorrinia.futures.R as FuturesResources
import com.lorrinia.futures.position.domain.FuturesPositionRepository
import com.lorrinia.futures.position.domain.model.FuturesPositionItemModel
import com.lorrinia.futures.position.domain.model.FuturesTriggerSource
import com.lorrinia.futures.position.domain.model.PositionType
import com.lorrinia.futures.position.domain.model.SlTpType
import com.lorrinia.futures.position.domain.model.SltpUiState
import com.lorrinia.futures.position.domain.model.activeorder.FuturesActiveOrderItem
import com.lorrinia.futures.position.domain.usecases.GetFuturesPositionsUseCase
import com.lorrinia.futures.trade.core.isZeroOrNull
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import com.lorrinia.futures.position.domain.model.SLTPRequestModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Also acts as a process-level lifecycle observer, so polling follows the whole app going to
 * foreground or background rather than any single screen's lifecycle.
 */
@HiltViewModel
class FuturesPositionsViewModel @Inject constructor(
    private val getFuturesPositionsUseCase: GetFuturesPositionsUseCase,
    private val futuresPositionRepository: FuturesPositionRepository,
    private val futuresCancelOrderRepository: FuturesCancelOrderRepository,
    private val futuresMarketsRepository: FuturesMarketsRepository,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Read only by the two combined flows; changing it re-filters both lists at once.
     */
    private val _onlyCurrentMarketState = MutableStateFlow(false)

    /**
     * Raw positions state, written by getFuturesPositions (Loading on each restart) and by
     * fetchFuturesPositions (each use-case emission).
     */
    private val _futuresPositionStateFlow = MutableStateFlow<DataState<List<FuturesPositionItemModel>>>(
        value = DataState.Loading
    )

    private val rawFuturesPositionsStateFlow: StateFlow<DataState<List<FuturesPositionItemModel>>> = _futuresPositionStateFlow.asStateFlow()

    private val _closePositionLiveData = MutableLiveData<Event<DataState<Unit>>>()
    /**
     * Holds the positions polling loop; cancelled before every restart, in onStop and inside
     * closePosition.
     */
    private var futuresPositionsJob: Job? = null

    /**
     * Form state for the SL/TP editor; every handler below either copies it with update or
     * rebuilds it whole.
     */
    private val _sltpUiState = MutableStateFlow(SltpUiState())
    val sltpUiState: StateFlow<SltpUiState> = _sltpUiState


    /**
     * Carries the latest setSltp state; the two Event-wrapped fields next to it fire once per
     * success or failure of the same request.
     */
    private val _sltpPriceStateLiveData = MutableLiveData<DataState<Unit>>()
    private val _sltpPriceStateSuccessLiveData = MutableLiveData<Event<Unit>>()
    private val _sltpPriceStateErrorLiveData = MutableLiveData<Event<ErrorType>>()

    private val _futuresActiveOrdersState = MutableStateFlow<DataState<List<FuturesActiveOrderItem>>>(
        value = DataState.Loading
    )

    private val rawFuturesActiveOrderStateFlow: StateFlow<DataState<List<FuturesActiveOrderItem>>> = _futuresActiveOrdersState.asStateFlow()

    /**
     * cancelOrder posts to exactly one of these two, chosen by its fromBottomSheet flag.
     */
    private val _cancelOrderLiveData = MutableLiveData<Event<DataState<Unit>>>()
    private val _cancelOrderFromBottomSheetLiveData = MutableLiveData<Event<DataState<Unit>>>()
    /**
     * No replay, so an event emitted while nothing collects is dropped; the one buffer slot lets
     * tryEmit succeed without suspending when a collector is slow.
     */
    private val _positionDisappearedEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val positionDisappearedEvent: SharedFlow<Unit> = _positionDisappearedEvent.asSharedFlow()

    private val _activeOrderDisappearedEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val activeOrderDisappearedEvent: SharedFlow<Unit> = _activeOrderDisappearedEvent.asSharedFlow()

    /**
     * Null until the first emission, so the very first state never counts as a disappearance.
     */
    private var previousPositionIds: Set<Long>? = null
    private var previousActiveOrderIds: Set<Long>? = null

    /**
     * Compared with "base_quote" strings built from each item's currency symbols, e.g. base ABC
     * and quote XYZ give "ABC_XYZ"; a null symbol appears as the text null inside that string.
     */
    var currentMarket: String? = null

    private var futuresActiveOrdersJob: Job? = null


    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the combined
     * flows below are not built yet here; everything called from this block uses only fields
     * declared above it. If the process is already started, addObserver replays onCreate and
     * onStart immediately, so both polls begin during construction.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        observePositionDisappearance()
        observeActiveOrderDisappearance()
    }

    /**
     * Error passes through untouched and Loading stays Loading; only Success lists are filtered.
     * WhileSubscribed(5_000) keeps the upstream combine alive for five seconds after the last
     * collector leaves, so a quick re-subscribe reuses the current value instead of restarting
     * from Loading.
     */
    private val futuresActiveOrdersState: StateFlow<DataState<List<FuturesActiveOrderItem>>> =
        combine(_futuresActiveOrdersState, _onlyCurrentMarketState) { state, onlyCurrentMarket ->
            when (state) {
                is DataState.Error -> state
                DataState.Loading -> DataState.Loading
                is DataState.Success -> DataState.Success(data = if (onlyCurrentMarket) state.data.applyOnlyCurrentMarketActiveOrder() else state.data)
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            DataState.Loading
        )

    /**
     * Same shape as the active-orders flow: filtering applies only to Success, using currentMarket
     * as it is at the moment either source emits.
     */
    private val futuresPositionsStateFlow: StateFlow<DataState<List<FuturesPositionItemModel>>> =
        combine(_futuresPositionStateFlow, _onlyCurrentMarketState) { state, onlyCurrentMarket ->
            when (state) {
                is DataState.Error -> state
                DataState.Loading -> DataState.Loading
                is DataState.Success -> DataState.Success(data = if (onlyCurrentMarket) state.data.applyOnlyCurrentMarketPositions() else state.data)
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            DataState.Loading
        )

    /**
     * currentMarket is a plain field, so setting it alone does not re-run this filter; the result
     * changes on the next emission of either combined source.
     */
    private fun List<FuturesActiveOrderItem>.applyOnlyCurrentMarketActiveOrder() = this.filter {
        "${it.baseCurrency?.symbol}_${it.quoteCurrency?.symbol}" == currentMarket
    }

    private fun List<FuturesPositionItemModel>.applyOnlyCurrentMarketPositions() = this.filter {
        "${it.baseCurrency?.symbol}_${it.quoteCurrency?.symbol}" == currentMarket
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Fires when the first activity of the process starts; each call restarts both polls, which
     * first reset their raw state to Loading.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        getFuturesPositions()
        getActiveOrders()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    /**
     * Stops both polls when the app goes to background; the raw flows keep their last values until
     * the next onStart.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        futuresPositionsJob?.cancel()
        futuresActiveOrdersJob?.cancel()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * ProcessLifecycleOwner lives as long as the process, so without this removal it would keep a
     * reference to this view model and keep calling its callbacks after the scope is gone.
     */
    override fun onCleared() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onCleared()
    }

    /**
     * Suspends until the use-case flow completes, writing every emission to the raw state;
     * collectLatest drops work on an older emission when a newer one arrives. The caller's
     * withTimeout bounds how long one cycle can collect.
     */
    private suspend fun fetchFuturesPositions() {
        getFuturesPositionsUseCase().collectLatest { _futuresPositionStateFlow.value = it }
    }

    /**
     * A Tether-quoted position uses the USDT average entry price, any other quote uses the IRT
     * one; null when that field is missing or not a number.
     */
    private fun getEntryPrice(position: FuturesPositionItemModel): BigDecimal? {
        return when {
            position.quoteCurrency?.symbol == MarketBase.Tether.symbol -> {
                position.usdtAverageEntryPrice?.toBigDecimalOrNull()
            }

            else -> position.irtAverageEntryPrice?.toBigDecimalOrNull()
        }
    }

    /**
     * Upper SL bound for shorts: liquidation minus 20% of the gap to entry. Entry 100 and
     * liquidation 120 give diff 20 and a bound of 120 - 4 = 116.
     */
    private fun calculateMaxSl(
        liquidationPrice: BigDecimal?,
        averageEntryPrice: BigDecimal?
    ): BigDecimal? {
        if (liquidationPrice == null || averageEntryPrice == null) return null
        val diff = liquidationPrice.subtract(averageEntryPrice)
        return liquidationPrice.subtract(diff.multiply(BigDecimal.valueOf(0.2)))
    }

    /**
     * Lower SL bound for longs: liquidation plus 20% of the gap to entry. Entry 100 and
     * liquidation 80 give diff 20 and a bound of 80 + 4 = 84.
     */
    private fun calculateMinSl(
        liquidationPrice: BigDecimal?,
        averageEntryPrice: BigDecimal?
    ): BigDecimal? {
        if (liquidationPrice == null || averageEntryPrice == null) return null
        val diff = averageEntryPrice.subtract(liquidationPrice)
        return liquidationPrice.add(diff.multiply(BigDecimal.valueOf(0.2)))
    }

    /**
     * Only the id count is compared, so one order replacing another emits nothing, and items with
     * a null orderId are not counted. Loading and Error count as empty, so moving from a non-empty
     * list to either of them also emits; setCancelState keeps the same ids and emits nothing.
     */
    private fun observeActiveOrderDisappearance() {
        viewModelScope.launch {
            _futuresActiveOrdersState.collect { state ->
                val currentIds = if (state is DataState.Success) {
                    state.data.mapNotNull { it.orderId }.toSet()
                } else {
                    emptySet()
                }

                // Detect disappearance
                previousActiveOrderIds?.let { previous ->
                    if (currentIds.size < previous.size) {
                        _activeOrderDisappearedEvent.tryEmit(Unit)
                    }
                }

                // Update cache
                previousActiveOrderIds = currentIds
            }
        }
    }

    /**
     * Same count comparison as for active orders, keyed on position id; each restart of
     * getFuturesPositions posts Loading, which counts as an empty list.
     */
    private fun observePositionDisappearance() {
        viewModelScope.launch {
            _futuresPositionStateFlow.collect { state ->
                val currentIds = if (state is DataState.Success) {
                    state.data.mapNotNull { it.id }.toSet()
                } else {
                    emptySet()
                }

                // Detect disappearance
                previousPositionIds?.let { previous ->
                    if (currentIds.size < previous.size) {
                        _positionDisappearedEvent.tryEmit(Unit)
                    }
                }

                // Update cache
                previousPositionIds = currentIds
            }
        }
    }

    /**
     * Replaces the whole form: percents and error fields reset to null, and canSubmit is true
     * whenever either price exists, without running validation on them.
     */
    fun loadInitialSltp(
        slPrice: BigDecimal?,
        tpPrice: BigDecimal?,
        slTriggerSource: FuturesTriggerSource?,
        tpTriggerSource: FuturesTriggerSource?
    ) {
        _sltpUiState.value = SltpUiState(
            slPrice = slPrice?.toPlainString(),
            tpPrice = tpPrice?.toPlainString(),
            canSubmit = slPrice != null || tpPrice != null,
            slTriggerSource = slTriggerSource,
            tpTriggerSource = tpTriggerSource
        )
    }

    /**
     * Runs on the caller's thread. The raw input string is stored as typed, while the percent and
     * error come from its parsed value; canSubmit is kept from the previous state by copy, unlike
     * the TP path, which goes through updateSltpState and recomputes it.
     */
    fun onSlPriceChanged(
        input: String?,
        item: FuturesPositionItemModel?
    ) {
        val percent = calculatePercentFromPrice(
            item,
            input?.toBigDecimalOrNull(),
            SlTpType.SL
        )

        val error = validateSlInput(
            input,
            item
        )

        _sltpUiState.update {
            it.copy(
                slPrice = input,
                slPercent = percent?.toFloat(),
                slErrorRes = error
            )
        }
    }


    /**
     * Same steps as the SL handler, but the write goes through updateTpState, so canSubmit is
     * recomputed from both sides.
     */
    fun onTpPriceChanged(
        input: String?,
        item: FuturesPositionItemModel?
    ) {
        val percent = calculatePercentFromPrice(
            item,
            input?.toBigDecimalOrNull(),
            SlTpType.TP
        )

        val error = validateTpInput(input, item)
        updateTpState(input, percent?.toFloat(), error)
    }

    /**
     * Each slider change launches its own coroutine on Dispatchers.Default and nothing orders
     * them, so the last one to finish sets the state. If the price cannot be derived, the price
     * becomes null and validation returns no error for it.
     */
    fun onSlPercentChanged(
        percent: Float,
        item: FuturesPositionItemModel?
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            val price = calculateSlOrTpPriceByPercent(item, percent, SlTpType.SL)?.toPlainString()
            val error = validateSlInput(price, item)
            _sltpUiState.update {
                it.copy(
                    slPrice = price,
                    slPercent = percent,
                    slErrorRes = error
                )
            }
        }
    }

    /**
     * TP counterpart of onSlPercentChanged; the result passes through updateTpState, which also
     * recomputes canSubmit.
     */
    fun onTpPercentChanged(
        percent: Float,
        item: FuturesPositionItemModel?,
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            val price = calculateSlOrTpPriceByPercent(item, percent, SlTpType.TP)?.toPlainString()
            val error = validateTpInput(price, item)
            updateTpState(price, percent, error)
        }
    }

    /**
     * Defaults are read from the current state at call time, so a caller can change one TP field,
     * as submitSltp does with isSubmitClicked, and keep the rest.
     */
    private fun updateTpState(
        tpPrice: String? = _sltpUiState.value.tpPrice,
        tpPercent: Float? = _sltpUiState.value.tpPercent,
        error: Int? = _sltpUiState.value.tpErrorRes,
        isSubmitClicked: Boolean = _sltpUiState.value.isSubmitClicked
    ) {
        updateSltpState(
            slPrice = _sltpUiState.value.slPrice,
            tpPrice = tpPrice,
            slPercent = _sltpUiState.value.slPercent,
            tpPercent = tpPercent,
            slErrorRes = _sltpUiState.value.slErrorRes,
            tpErrorRes = error,
            slTriggerSource = _sltpUiState.value.slTriggerSource,
            tpTriggerSource = _sltpUiState.value.tpTriggerSource,
            isSubmitClicked = isSubmitClicked
        )
    }

    /**
     * canSubmit needs at least one price and no error on either side. SL "95" with TP null and no
     * errors gives true; both prices null gives false even without errors.
     */
    private fun updateSltpState(
        slPrice: String?,
        tpPrice: String?,
        slPercent: Float?,
        tpPercent: Float?,
        slErrorRes: Int?,
        tpErrorRes: Int?,
        slTriggerSource: FuturesTriggerSource?,
        tpTriggerSource: FuturesTriggerSource?,
        isSubmitClicked: Boolean
    ) {
        val isValid =
            (slPrice != null || tpPrice != null) &&
                    slErrorRes == null &&
                    tpErrorRes == null

        _sltpUiState.value = SltpUiState(
            slPrice = slPrice,
            tpPrice = tpPrice,
            slPercent = slPercent,
            tpPercent = tpPercent,
            slErrorRes = slErrorRes,
            tpErrorRes = tpErrorRes,
            slTriggerSource = slTriggerSource,
            tpTriggerSource = tpTriggerSource,
            canSubmit = isValid,
            isSubmitClicked = isSubmitClicked
        )
    }

    /**
     * Only the trigger source changes; prices, errors and canSubmit stay as they were.
     */
    fun onFuturesSlTriggerSourceChanged(triggerSource: FuturesTriggerSource) {
        _sltpUiState.update {
            it.copy(slTriggerSource = triggerSource)
        }
    }

    fun onFuturesTpTriggerSourceChanged(triggerSource: FuturesTriggerSource) {
        _sltpUiState.update {
            it.copy(tpTriggerSource = triggerSource)
        }
    }

    /**
     * The state is read before isSubmitClicked is set, and the gate is the two error fields alone;
     * canSubmit is not checked, so both prices being null still reaches setSltp.
     */
    fun submitSltp(positionId: Long) {
        val state = _sltpUiState.value
        updateTpState(isSubmitClicked = true)
        val slPrice = state.slPrice?.standardNumberFieldWithMinus()
        val tpPrice = state.tpPrice?.standardNumberFieldWithMinus()

        if (state.slErrorRes == null && state.tpErrorRes == null) {
            setSltp(
                positionId, slPrice, tpPrice,
                state.slTriggerSource, state.tpTriggerSource,
            )
        }
    }

    /**
     * Returns a string resource id for the first broken rule, or null. Unparseable input or a
     * missing item count as no error. A missing entry or current price falls back to zero, so for
     * a long with no current price any positive SL fails the current-price check.
     */
    fun validateSlInput(
        input: String?,
        item: FuturesPositionItemModel?
    ): Int? {
        val sl = input?.toBigDecimalOrNull() ?: return null
        val position = item ?: return null
        val entry = getEntryPrice(position) ?: BigDecimal.ZERO
        val liquidation = item.liquidationPrice?.toBigDecimalOrNull()
        val currentPrice = item.askOrBidPrice?.toBigDecimalOrNull() ?: BigDecimal.ZERO

        return when (item.positionType) {
            PositionType.LONG -> validateLongSl(sl, entry, liquidation, currentPrice)

            PositionType.SHORT -> validateShortSl(sl, entry, liquidation, currentPrice)

            else -> null
        }
    }

    /**
     * Needs only the current price; when it is missing or not a number, both TP validators return
     * null.
     */
    fun validateTpInput(
        input: String?,
        item: FuturesPositionItemModel?
    ): Int? {
        val tp = input?.toBigDecimalOrNull() ?: return null
        val currentPrice = item?.askOrBidPrice?.toBigDecimalOrNull()
        return when (item?.positionType) {
            PositionType.LONG -> validateLongTp(tp, currentPrice)

            PositionType.SHORT -> validateShortTp(tp, currentPrice)

            else -> null
        }
    }

    /**
     * Checks run in order and the first match wins. Entry 100, liquidation 80, current 98 give
     * minimum 84: SL 99 fails the current-price rule, 79 fails the liquidation rule, 82 fails the
     * 84 bound and 90 passes. minSl is non-null whenever liquidation is, since entry never is.
     */
    private fun validateLongSl(
        sl: BigDecimal?,
        entry: BigDecimal,
        liquidation: BigDecimal?,
        currentPrice: BigDecimal
    ): Int? {
        sl ?: return null
        val minSl = calculateMinSl(liquidation, entry)

        return when {
            sl < BigDecimal.ZERO ->
                DesignSystemResources.string.no_negative

            sl > currentPrice ->
                DesignSystemResources.string.error_sl_current_price

            liquidation != null && sl < liquidation ->
                DesignSystemResources.string.error_sl_liquidation_long

            liquidation != null && sl < minSl!! ->
                DesignSystemResources.string.error_sl_liquidation

            else -> null
        }
    }

    /**
     * For a long, a TP below the current price is rejected: current 98 and TP 97 give the error,
     * TP 98 passes.
     */
    private fun validateLongTp(
        tp: BigDecimal,
        currentPrice: BigDecimal?
    ): Int? {
        currentPrice ?: return null
        return when {
            tp < BigDecimal.ZERO ->
                DesignSystemResources.string.no_negative

            tp < currentPrice ->
                DesignSystemResources.string.error_tp_current_price

            else -> null
        }
    }

    /**
     * Mirror of the long rules. Entry 100, liquidation 120, current 102 give maximum 116: SL 101
     * is below current, 121 is past liquidation, 118 is above 116 and 110 passes.
     */
    private fun validateShortSl(
        sl: BigDecimal?,
        entry: BigDecimal,
        liquidation: BigDecimal?,
        currentPrice: BigDecimal
    ): Int? {
        sl ?: return null
        val maxSl = calculateMaxSl(liquidation, entry)

        return when {
            sl < BigDecimal.ZERO ->
                DesignSystemResources.string.no_negative

            sl < currentPrice ->
                DesignSystemResources.string.error_sl_current_price_short

            liquidation != null && sl > liquidation ->
                DesignSystemResources.string.error_sl_liquidation_short

            liquidation != null && sl > maxSl!! ->
                DesignSystemResources.string.error_sl_liquidation

            else -> null
        }
    }

    /**
     * For a short, a TP above the current price is rejected; equal to current passes.
     */
    private fun validateShortTp(
        tp: BigDecimal,
        currentPrice: BigDecimal?
    ): Int? {
        currentPrice ?: return null
        return when {
            tp < BigDecimal.ZERO ->
                DesignSystemResources.string.no_negative

            tp > currentPrice ->
                DesignSystemResources.string.error_tp_current_price_short

            else -> null
        }
    }

    /**
     * Does nothing unless the list is in Success. A null orderId marks every order whose id is
     * also null. The new Success keeps the same ids, so the disappearance collector does not fire.
     */
    fun setCancelState(orderId: Long?, isLoading: Boolean) {
        val currentState = _futuresActiveOrdersState.value

        if (currentState is DataState.Success) {
            val updatedList = currentState.data.map { order ->
                if (order.orderId == orderId) {
                    order.copy(isCancelLoading = isLoading)
                } else order
            }

            _futuresActiveOrdersState.value = DataState.Success(data = updatedList)

        }
    }

    /**
     * A null orderId returns before any state changes.
     */
    fun cancelOrder(
        orderId: Long?,
        orderType: String,
        fromBottomSheet: Boolean = false
    ) {
        orderId ?: return
        // Polling is stopped first so a poll landing mid-request cannot replace the list and clear
        // the loading flag set next.
        futuresActiveOrdersJob?.cancel()
        setCancelState(orderId, true)
        if (fromBottomSheet)
            _cancelOrderFromBottomSheetLiveData.postValue(Event(DataState.Loading))
        else
            _cancelOrderLiveData.postValue(Event(DataState.Loading))
        // postValue is used throughout because these writes also happen from the IO coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                futuresCancelOrderRepository.cancelOrder(orderId, orderType)
                if (fromBottomSheet)
                    _cancelOrderFromBottomSheetLiveData.postValue(Event(DataState.Success(data = Unit)))
                else
                    _cancelOrderLiveData.postValue(Event(DataState.Success(data = Unit)))
            } catch (e: Exception) {
                if (fromBottomSheet)
                    _cancelOrderFromBottomSheetLiveData.postValue(Event(DataState.Error(ErrorType.obtainErrorType(e))))
                else
                    _cancelOrderLiveData.postValue(Event(DataState.Error(ErrorType.obtainErrorType(e))))
            } finally {
                // Runs on success and failure alike; restarting the poll posts Loading and then a
                // fresh list, which replaces the isCancelLoading flag.
                getActiveOrders()
            }
        }
    }

    /**
     * Triggers recomputation of both filtered flows with the stored currentMarket.
     */
    fun onChangeOnlyCurrentMarket(showOnlyCurrentMarket: Boolean) {
        _onlyCurrentMarketState.value = showOnlyCurrentMarket
    }

    /**
     * A null symbol is passed on as an empty string; filterNotNull drops null emissions, so
     * collectors receive only Market values.
     */
    fun getCurrentPriceBySymbol(marketSymbol: String?): Flow<Market> {
        return futuresMarketsRepository.marketFlow(marketSymbol.orEmpty()).filterNotNull()
    }

    /**
     * PnL is (slOrTp - entry) * amount * direction, using the same entry-price choice as
     * getEntryPrice. Entry 100, amount 2, price 110 gives 20 for a long and -20 for a short; a
     * missing entry or amount gives zero.
     */
    fun calculatePnl(
        slOrTp: BigDecimal,
        futurePositionItemModel: FuturesPositionItemModel,
    ): BigDecimal {

        val entryPrice = when (futurePositionItemModel.quoteCurrency?.symbol) {
            MarketBase.Tether.symbol -> futurePositionItemModel.usdtAverageEntryPrice
            else -> futurePositionItemModel.irtAverageEntryPrice
        }?.toBigDecimalOrNull() ?: return BigDecimal.ZERO

        val amount = futurePositionItemModel.amount?.toBigDecimalOrNull() ?: return BigDecimal.ZERO

        val direction = if (
            futurePositionItemModel.positionType == PositionType.LONG
        ) {
            BigDecimal.ONE
        } else {
            BigDecimal(-1)
        }

        return slOrTp
            .subtract(entryPrice)
            .multiply(amount)
            .multiply(direction)
    }

    /**
     * Price = breakEven * (1 + (percent / divisor) / (leverage * direction)). With percent /
     * divisor = 0.1, leverage 10 and break-even 100, a long gives 1.01 * 100 = 101 and a short
     * 0.99 * 100 = 99. Zero leverage returns null, so the division never divides by zero.
     */
    private fun calculateSlOrTpPriceByPercent(
        position: FuturesPositionItemModel?,
        percent: Float,
        slTpType: SlTpType
    ): BigDecimal? {
        position ?: return null

        val leverage = position.leverage?.toBigDecimal()?.takeIf { !it.isZeroOrNull() } ?: return null
        val breakEvenPrice =
            position.breakEvenPrice?.toBigDecimalOrNull() ?: return null

        val direction = if (position.positionType == PositionType.LONG) {
            BigDecimal.ONE
        } else {
            BigDecimal(-1)
        }

        // The Float goes through its string form so the decimal keeps the short printed value;
        // BigDecimal built straight from a binary float carries a long inexact expansion.
        val percentDecimal =
            BigDecimal((percent / slTpType.divisor).toString())

        return percentDecimal
            .divide(leverage.multiply(direction), 8, RoundingMode.HALF_UP)
            .plus(BigDecimal.ONE)
            .multiply(breakEvenPrice)
    }

    /**
     * Inverse of calculateSlOrTpPriceByPercent: (price / breakEven - 1) * leverage * direction *
     * divisor, clamped to 0..50 for SL and 0..200 for TP. Break-even 100, price 101, leverage 10
     * on a long give 0.01 * 10 = 0.1 before the divisor. A missing item gives null, a null price
     * gives zero, zero leverage or break-even gives null.
     */
    fun calculatePercentFromPrice(
        futurePositionItemModel: FuturesPositionItemModel?,
        price: BigDecimal?,
        type: SlTpType
    ): BigDecimal? {
        futurePositionItemModel ?: return null
        if (price == null) return BigDecimal.ZERO

        val leverage = futurePositionItemModel.leverage?.toBigDecimal()?.takeIf { !it.isZeroOrNull() } ?: return null
        val breakEvenPrice = futurePositionItemModel.breakEvenPrice?.toBigDecimalOrNull()?.takeIf { !it.isZeroOrNull() } ?: return null

        val direction = if (futurePositionItemModel.positionType == PositionType.LONG) {
            BigDecimal.ONE
        } else {
            BigDecimal(-1)
        }

        val typePercentDivider = BigDecimal(type.divisor.toString())

        val percentDecimal = price
            .divide(breakEvenPrice, 8, RoundingMode.HALF_UP)
            .minus(BigDecimal.ONE)
            .multiply(leverage.multiply(direction))

        val percent = percentDecimal.multiply(typePercentDivider)

        // The clamp also turns any negative result, such as a price on the wrong side of
        // break-even, into zero.
        return when (type) {
            SlTpType.SL -> percent
                .coerceIn(BigDecimal.ZERO, BigDecimal.valueOf(50))
            SlTpType.TP -> percent
                .coerceIn(BigDecimal.ZERO, BigDecimal.valueOf(200))
        }
    }

    /**
     * Both the state LiveData and the matching one-shot event are posted on either outcome; the
     * positions poll is not restarted afterwards.
     */
    fun setSltp(
        positionId: Long,
        slPrice: String?,
        tpPrice: String?,
        slTriggerSource: FuturesTriggerSource?,
        tpTriggerSource: FuturesTriggerSource?,
    ) {
        _sltpPriceStateLiveData.postValue(DataState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                futuresPositionRepository.setSltp(
                    SLTPRequestModel(positionId, slPrice, tpPrice, slTriggerSource, tpTriggerSource)
                )
                _sltpPriceStateLiveData.postValue(DataState.Success(Unit))
                _sltpPriceStateSuccessLiveData.postValue(Event(Unit))
            } catch (e: Exception) {
                _sltpPriceStateLiveData.postValue(DataState.Error(ErrorType.obtainErrorType(e)))
                _sltpPriceStateErrorLiveData.postValue(Event(ErrorType.obtainErrorType(e)))
            }
        }
    }

    /**
     * Skipped entirely when not logged in, leaving the current state as is. A cycle whose flow
     * never completes is cut at 10 s and then waits 10 s, so one cycle takes about 20 s at most.
     */
    fun getFuturesPositions() {
        if (!isLogin()) {
            return
        }
        futuresPositionsJob?.cancel()

        _futuresPositionStateFlow.value = DataState.Loading

        futuresPositionsJob = viewModelScope.launch(
            Dispatchers.IO
        ) {
            while (isActive) {
                try {
                    withTimeout(10_000L) {
                        fetchFuturesPositions()
                    }
                } catch (_: TimeoutCancellationException) {
                } finally {
                    // After cancellation isActive is false, so the finally block skips suspending
                    // in a cancelled coroutine.
                    if (isActive) delay(10_000)
                }
            }
        }
    }

    /**
     * Fetches at once, then every 10 s, with no per-call timeout. CancellationException is
     * rethrown so that a stop from cancelOrder or onStop is not recorded as Error; any other
     * exception ends polling with an Error state.
     */
    fun getActiveOrders() {
        if (!isLogin()) return
        futuresActiveOrdersJob?.cancel()

        _futuresActiveOrdersState.value = DataState.Loading

        futuresActiveOrdersJob = viewModelScope.launch(Dispatchers.IO) {
            // Polling stops at the first failure
            try {
                while (isActive) {
                    val orders = futuresPositionRepository.getFuturesActiveOrders()
                    _futuresActiveOrdersState.value = DataState.Success(orders)
                    delay(10_000)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _futuresActiveOrdersState.value = DataState.Error(ErrorType.obtainErrorType(e))
            }
        }
    }

    /**
     * The positions poll is cancelled inside the coroutine, before the request, so no poll
     * overwrites the list mid-close.
     */
    fun closePosition(marketSymbol: String) {
        _closePositionLiveData.postValue(Event(DataState.Loading))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                futuresPositionsJob?.cancel()
                futuresPositionRepository.closeFuturePosition(marketSymbol)
                _closePositionLiveData.postValue(Event(DataState.Success(Unit)))
            } catch (e: Exception) {
                _closePositionLiveData.postValue(Event(DataState.Error(ErrorType.obtainErrorType(e))))
            } finally {
                // Restarts polling after either outcome; if isLogin() is false by then,
                // getFuturesPositions returns early and polling stays stopped.
                getFuturesPositions()
            }
        }
    }

    fun setCurrentMarketSymbol(currentMarket: String) {
        this.currentMarket = currentMarket
    }

    /**
     * Blank input is required-field error. Non-blank text that does not parse is treated as zero
     * and passes, and with a total of 5 an amount of 6 fails while 5 passes; a null total skips
     * the upper check.
     */
    fun validateClosePositionAmount(rawAmount: String, totalAmount: BigDecimal?): Int? {
        val amount = rawAmount.toBigDecimalOrNull() ?: BigDecimal.ZERO
        return when {
            rawAmount.isBlank() -> FuturesResources.string.close_position_amount_required
            totalAmount != null && amount > totalAmount -> FuturesResources.string.close_position_amount_exceeds_position
            else -> null
        }
    }

    /**
     * Only LIMIT orders need a price, and only its presence is checked, not its value.
     */
    fun validateClosePositionPrice(rawPrice: String, orderType: FuturesTradeOrderType): Int? {
        return when {
            // Price is required when using Limit order
            orderType == FuturesTradeOrderType.LIMIT && rawPrice.isBlank() ->
                DesignSystemResources.string.close_position_price_required

            else -> null
        }
    }

    /**
     * Raw flows ignore the only-current-market toggle; the non-raw ones apply it.
     */
    fun getRawFuturesPositionsStateFlow(): StateFlow<DataState<List<FuturesPositionItemModel>>> = rawFuturesPositionsStateFlow
    fun getFuturesPositionsStateFlow(): StateFlow<DataState<List<FuturesPositionItemModel>>> = futuresPositionsStateFlow
    fun getClosePositionLiveData(): LiveData<Event<DataState<Unit>>> = _closePositionLiveData

    fun getSltpPriceStateLiveData(): LiveData<DataState<Unit>> = _sltpPriceStateLiveData
    fun getSltpPriceStateSuccessLiveData(): LiveData<Event<Unit>> =
        _sltpPriceStateSuccessLiveData

    fun getSltpPriceStateErrorLiveData(): LiveData<Event<ErrorType>> = _sltpPriceStateErrorLiveData

    fun getRawFuturesActiveOrderStateFlow(): StateFlow<DataState<List<FuturesActiveOrderItem>>> = rawFuturesActiveOrderStateFlow
    fun getFuturesActiveOrdersState(): StateFlow<DataState<List<FuturesActiveOrderItem>>> = futuresActiveOrdersState
    fun getCancelOrderLiveData(): LiveData<Event<DataState<Unit>>> = _cancelOrderLiveData
    fun getCancelOrderFromBottomSheetLiveData(): LiveData<Event<DataState<Unit>>> =
        _cancelOrderFromBottomSheetLiveData

    /**
     * Each emission means the id count shrank between two consecutive raw states.
     */
    fun getPositionDisappearedEvent(): SharedFlow<Unit> = positionDisappearedEvent
    fun getActiveOrderDisappearedEvent(): SharedFlow<Unit> = activeOrderDisappearedEvent
}
