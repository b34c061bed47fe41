/*
 * Backs the history screens: it builds paged lists for each kind of account history and runs
 * one-off requests such as withdraw settlement inquiries, order details, futures order cancels and
 * report downloads. It hands results to the UI through LiveData, StateFlow and SharedFlow. Most
 * pagers are built once when the view model is created and cached in viewModelScope. The order and
 * futures pagers are built per call and read the shared filter fields orderState, orderSide and
 * marketIds each time their paging source factory runs. Long work is launched on Dispatchers.IO
 * and reported with postValue, and several requests call top-level functions imported under Task
 * aliases.
 */
package com.lorrinia.history

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.calendar.ShamsiCalendar
import com.lorrinia.extfunctions.currency.domain.CurrencyRepository
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.futures.cancelorder.domain.FuturesCancelOrderRepository
import com.lorrinia.extfunctions.futures.domain.FuturesCoreRepository
import com.lorrinia.extfunctions.futures.domain.FuturesDoneOrderHistoryDataSource
import com.lorrinia.history.data.datasource.AwardsHistoryDataSource
import com.lorrinia.history.data.datasource.BankAbove25MillionDepositDataSource
import com.lorrinia.history.data.datasource.BankDepositDataSource
import com.lorrinia.history.data.datasource.BankWithdrawDataSource
import com.lorrinia.history.data.datasource.BorrowsHistoryDataSource
import com.lorrinia.history.data.datasource.CardToCardDepositDataSource
import com.lorrinia.history.data.datasource.CryptoDepositDataSource
import com.lorrinia.history.data.datasource.CryptoWithdrawDataSource
import com.lorrinia.history.data.datasource.DirectBankDepositDataSource
import com.lorrinia.history.data.datasource.DustHistoryDataSource
import com.lorrinia.history.data.datasource.FriendReceiveHistoryDataSource
import com.lorrinia.history.data.datasource.FuturesPositionsHistoryDataSource
import com.lorrinia.history.data.datasource.FuturesTransfersHistoryDataSource
import com.lorrinia.history.data.datasource.InterestHistoryDataSource
import com.lorrinia.history.data.datasource.InternalTransactionDepositDataSource
import com.lorrinia.history.data.datasource.InternalTransactionWithdrawDataSource
import com.lorrinia.history.data.datasource.LiquidationHistoryDataSource
import com.lorrinia.history.data.datasource.OrderHistoryDataSource
import com.lorrinia.history.data.datasource.OtherTransactionHistoryDataSource
import com.lorrinia.history.data.datasource.RechargeHistoryDataSource
import com.lorrinia.history.data.datasource.RepayHistoryDataSource
import com.lorrinia.history.data.datasource.StopOrderHistoryDataSource
import com.lorrinia.history.data.datasource.TransferHistoryDataSource
import com.lorrinia.history.data.dto.chart.MarginChartResponseDto
import com.lorrinia.history.domain.HistoryRepository
import com.lorrinia.history.domain.enums.TransactionType
import com.lorrinia.history.domain.order.details.DetailsOrderModel
import com.lorrinia.history.domain.pnl.GetPnlUseCase
import com.lorrinia.history.domain.pnl.ResultsItem
import com.lorrinia.history.domain.swap.SwapTransaction
import com.lorrinia.history.domain.topup.RechargeResult
import com.lorrinia.history.domain.topup.RechargeTransactionType
import com.lorrinia.history.domain.usecases.GetSwapHistoryUseCase
import com.lorrinia.history.domain.usecases.GetValuableMetalHistoryUseCase
import com.lorrinia.history.domain.valuableMetal.ValuableMetalHistoryModelItem
import com.lorrinia.history.domain.withdraw.WithdrawSettlementDetailsResponseModel
import com.lorrinia.history.models.Download
import com.lorrinia.history.presentation.pages.details.OrderHistoryFilterBottomSheet
import com.lorrinia.history.utility.DataState
import com.lorrinia.history.wallet.FilterModel
import com.lorrinia.market_tmp.model.OrderType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.math.BigDecimal
import java.math.BigInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import com.lorrinia.history.cancelFuturesActiveOrder as cancelFuturesActiveOrderTask
import com.lorrinia.history.downloadMarginOrderReportExcel as downloadMarginOrderReportExcelTask
import com.lorrinia.history.downloadOrderReportExcel as downloadOrderReportExcelTask

/**
 * Hilt supplies the constructor arguments; the repositories and use cases marked internal rather
 * than private can be reached by module code outside the class body.
 */
@HiltViewModel
class HistoryViewModel @Inject constructor(
    internal val historyRepository: HistoryRepository,
    internal val currencyRepository: CurrencyRepository,
    private val coreRepository: FuturesCoreRepository,
    internal val futuresCancelOrderRepository: FuturesCancelOrderRepository,
    private val pnlUseCase: GetPnlUseCase,
    internal val getSwapHistoryUseCase: GetSwapHistoryUseCase,
    internal val getValuableMetalHistoryUseCase: GetValuableMetalHistoryUseCase,
    private val application: Application
) : ViewModel() {

    /**
     * Starts from a default DetailsOrderModel, so observers get a value before any details request
     * finishes; being internal, module code outside the class can update it.
     */
    internal val _detailsOrderState = MutableLiveData(DetailsOrderModel())

    val detailsOrderState: LiveData<DetailsOrderModel> = _detailsOrderState

    /**
     * Market filter for the spot and margin order lists; it is read only when an
     * OrderHistoryDataSource is built, so a change shows up on the next refresh, and null is
     * passed through as is.
     */
    var marketIds: List<Int>? = null


    /**
     * Starts in Loading and backs the read-only getPnlHistoryStateFlow.
     */
    private val _getPnlHistoryStateFlow =
        MutableStateFlow<DataState<PagingData<ResultsItem>>>(DataState.Loading)
    val getPnlHistoryStateFlow: StateFlow<DataState<PagingData<ResultsItem>>>
        get() = _getPnlHistoryStateFlow.asStateFlow()

    /**
     * Each call invokes the PnL use case again rather than reusing a flow from an earlier call.
     */
    @SuppressLint("CheckResult")
    suspend fun getPnlHistory(): Flow<PagingData<ResultsItem>> = pnlUseCase()



    /**
     * Signal sent by refreshOrders; postValue lets it be sent from any thread.
     */
    private val _refreshOrdersEvent = MutableLiveData<Event<Unit>>()
    val refreshOrdersEvent: LiveData<Event<Unit>> get() = _refreshOrdersEvent



    /**
     * Streams the response body into directory/filename and reports progress as whole percentages:
     * Progress(0) first, one Progress per chunk when the size is known, then Finished with the
     * file. With contentLength 10000 and reads that fill the buffer, the percentages are 40, 81
     * and 100. As a member extension it can only be called inside this class or where the view
     * model is a receiver. flowOn moves the reading, writing and catch onto Dispatchers.IO, and
     * distinctUntilChanged drops a value equal to the one before.
     */
    internal fun ResponseBody.downloadToFileWithProgress(directory: File, filename: String): Flow<Download> {
        return flow {
            emit(Download.Progress(0))

            // OkHttp gives -1 when the length is unknown; then no percentage is computed and only
            // Progress(0) and Finished are sent.
            val contentLength = contentLength()

            // outputStream opens the file for writing from the start, so an existing file with
            // this name is overwritten.
            val file =
                File(directory, filename)

            // Use buffered input and output streams
            byteStream()
                .buffered()
                .use { inputStream ->

                    file.outputStream().buffered().use { outputStream ->
                        var bytesRead: Int
                        // Long, so multiplying by 100 below stays in range for large files.
                        var totalBytesRead = 0L
                        val buffer = ByteArray(4 * 1024) // 4 KB buffer

                        // read returns -1 only at the end of the stream; each pass writes just the
                        // bytes read this time, which can be fewer than 4096.
                        while (inputStream.read(buffer)
                                .also { bytesRead = it } != -1
                        ) {
                            outputStream.write(buffer, 0, bytesRead)
                            totalBytesRead += bytesRead

                            // Skips the percentage both for a zero length, which would divide by
                            // zero, and for the -1 unknown length.
                            if (contentLength > 0) {
                                val progress =
                                    ((totalBytesRead * 100) / contentLength).toInt()
                                emit(Download.Progress(progress))
                            }
                        }
                    }
                }

            // Sent only after use has closed both streams, so the file is complete when observers
            // see it.
            emit(Download.Finished(file))
        }
            // A read or write that breaks off ends the flow with Error, which the screens show.
            .catch { if (it is Exception) emit(Download.Error(it)) else throw it }
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
    }


    /**
     * No replay and no buffer: emit waits for current collectors, and a value sent while nothing
     * collects is lost, so the screen has to collect before a download starts.
     */
    internal val _downloadProgressSharedFlow = MutableSharedFlow<Download>()
    /**
     * Internal so module code outside the class can set the swap state, while screens see only the
     * read-only swapHistoryLiveData.
     */
    internal val _swapHistoryLiveData = MutableLiveData<DataState<List<SwapTransaction>>>()
    val swapHistoryLiveData: LiveData<DataState<List<SwapTransaction>>>
        get() = _swapHistoryLiveData

    internal val _valuableMetalHistoryLiveData = MutableLiveData<DataState<List<ValuableMetalHistoryModelItem>>>()
    val valuableMetalHistoryLiveData: LiveData<DataState<List<ValuableMetalHistoryModelItem>>>
        get() = _valuableMetalHistoryLiveData

    // Margin chart LiveData
    internal val _marginChartLiveData = MutableLiveData<DataState<MarginChartResponseDto>>()
    val marginChartLiveData: MutableLiveData<DataState<MarginChartResponseDto>>
        get() = _marginChartLiveData

    val downloadProgressFlow: SharedFlow<Download>
        get() = _downloadProgressSharedFlow.asSharedFlow()

    /**
     * Same no-replay behaviour as _downloadProgressSharedFlow, but a separate stream, so margin
     * report progress never mixes with it.
     */
    internal val _downloadMarginProgressSharedFlow = MutableSharedFlow<Download>()
    val downloadMarginProgressSharedFlow: SharedFlow<Download>
        get() = _downloadMarginProgressSharedFlow.asSharedFlow()

    /**
     * Carries no data, only a prompt for the screen; showSelectDateOrMarket emits it, and the
     * value is lost if nothing collects.
     */
    internal val _showSelectDateOrMarketStateFlow = MutableSharedFlow<Unit>()
    val showSelectDateOrMarketStateFlow: SharedFlow<Unit> =
        _showSelectDateOrMarketStateFlow.asSharedFlow()


    /**
     * Receives the settlement details that inquiryWithdrawSettlementTime fetched.
     */
    private val _showWithdrawSettlementTimeDialog =
        MutableLiveData<Event<WithdrawSettlementDetailsResponseModel>>()
    val showWithdrawSettlementTimeDialog: LiveData<Event<WithdrawSettlementDetailsResponseModel>> =
        _showWithdrawSettlementTimeDialog


    /**
     * Receives the error that inquiryWithdrawSettlementTime mapped through
     * ErrorType.obtainErrorType.
     */
    private val _showWithdrawSettlementTimeError =
        MutableLiveData<Event<ErrorType>>()
    val showWithdrawSettlementTimeError: LiveData<Event<ErrorType>> =
        _showWithdrawSettlementTimeError

    /**
     * Both loading events carry the withdraw id, so the observer knows which item the start and
     * the end of a request belong to.
     */
    private val _setWithdrawItemLoadingEvent = MutableLiveData<Event<Long>>()
    val setWithdrawItemLoadingEvent: LiveData<Event<Long>>
        get() = _setWithdrawItemLoadingEvent

    private val _cancelWithdrawItemLoadingEvent = MutableLiveData<Event<Long>>()
    val cancelWithdrawItemLoadingEvent: LiveData<Event<Long>>
        get() = _cancelWithdrawItemLoadingEvent

    /**
     * Posted only when a settlement inquiry finds the withdraw already deposited.
     */
    private val _refreshWithdrawListEvent = MutableLiveData<Event<Unit>>()
    val refreshWithdrawListEvent: LiveData<Event<Unit>>
        get() = _refreshWithdrawListEvent

    /**
     * Written with value in setUpdateOrderHistoryWithFilter, so that method must be called on the
     * main thread.
     */
    private val _updateOrderHistoryWithFilter = MutableLiveData<FilterModel>()
    val updateOrderHistoryWithFilter: LiveData<FilterModel>
        get() = _updateOrderHistoryWithFilter

    /**
     * Starts at ALL; a null state passes a null key to the order and futures data sources.
     */
    var orderState: OrderHistoryFilterBottomSheet.OrderHistoryStateType? =
        OrderHistoryFilterBottomSheet.OrderHistoryStateType.ALL
        set(value) {
            field = value
        }

    /**
     * Passed unchanged as a string to the order and futures sources; starts at "0".
     */
    var orderSide = "0"
        set(value) {
            field = value
        }

    /**
     * Starts at the LIMIT key; getNormalOrdersPager and getNormalOrdersMarginPager take their own
     * orderType parameter, and that parameter is what their sources receive.
     */
    var orderType: String? = OrderType.LIMIT.key
        set(value) {
            field = value
        }

    internal val _futuresCancelOrderStateLiveData =
        MutableLiveData<Event<DataState<Unit>>>()
    val futuresCancelOrderStateLiveData: LiveData<Event<DataState<Unit>>>
        get() = _futuresCancelOrderStateLiveData

    /**
     * Starts at -1 and is set in cancelFuturesActiveOrder before the cancel task is launched, so
     * it already holds that id, possibly null, when any result arrives.
     */
    var futuresCancelingOrderId: Long? = -1L

    /**
     * Starts on TOP_UP; rechargeHistory reads this flow in its initializer, so it must be declared
     * above it.
     */
    private val _rechargeSelectedTab = MutableStateFlow(RechargeTransactionType.TOP_UP)
    val rechargeSelectedTab: RechargeTransactionType
        get() = _rechargeSelectedTab.value

    // One cached paging flow per recharge tab
    private val rechargeHistoryFlows = mutableMapOf<RechargeTransactionType, Flow<PagingData<RechargeResult>>>()
    /**
     * getOrPut builds a pager only the first time a tab is asked for. cachedIn keeps its loaded
     * pages in viewModelScope, so returning to a tab shows pages already loaded instead of
     * starting over. Each new paging source gets the tab's type.
     */
    internal fun getRechargeHistoryFlow(transactionType: RechargeTransactionType): Flow<PagingData<RechargeResult>> {
        return rechargeHistoryFlows.getOrPut(transactionType) {
            Pager(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = { RechargeHistoryDataSource(historyRepository, transactionType) }
            ).flow.cachedIn(viewModelScope)
        }
    }

    fun onTabSelected(type: RechargeTransactionType) {
        // StateFlow already drops equal values, so this early return only skips a redundant write.
        if (_rechargeSelectedTab.value == type) return
        _rechargeSelectedTab.value = type
    }

    /**
     * flatMapLatest stops collecting the old tab's flow as soon as the tab changes and switches to
     * the cached flow of the new tab; asLiveData collects only while the LiveData has active
     * observers.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val rechargeHistory: LiveData<PagingData<RechargeResult>> = _rechargeSelectedTab
        .flatMapLatest { type -> getRechargeHistoryFlow(type) }
        .asLiveData()

    /**
     * setValue, so callers must be on the main thread.
     */
    fun setUpdateOrderHistoryWithFilter(filterModel: FilterModel) {
        _updateOrderHistoryWithFilter.value = filterModel
    }

    /**
     * postValue keeps only the last of several posts made before the main thread runs.
     */
    fun refreshOrders() {
        _refreshOrdersEvent.postValue(Event(Unit))
    }

    /**
     * Each call builds a new Pager for spot orders. The factory reads marketIds, orderState and
     * orderSide when a source is created, which happens on the first load and on every refresh, so
     * filters must be set before refreshing. Only the orderType argument reaches the source, not
     * the orderType property.
     */
    fun getNormalOrdersPager(orderType: String) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            OrderHistoryDataSource(
                historyRepository,
                currencyRepository,
                MarketType.SPOT,
                marketIds,
                orderState?.key,
                orderSide,
                orderType
            )
        }
    ).liveData.cachedIn(viewModelScope)
    /**
     * Built once at construction and cached in viewModelScope, like the other val pagers below, so
     * a recreated screen gets the pages already loaded; nothing loads until the LiveData is
     * observed.
     */
    val awardsPager = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { AwardsHistoryDataSource(historyRepository) }
    ).liveData.cachedIn(viewModelScope)
    val bankAbove25MillionDepositPager = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { BankAbove25MillionDepositDataSource(historyRepository) }
    ).liveData.cachedIn(viewModelScope)
    val bankDepositPager = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { BankDepositDataSource(historyRepository) }
    ).liveData.cachedIn(viewModelScope)
    val bankWithdrawPager = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { BankWithdrawDataSource(historyRepository) }
    ).liveData.cachedIn(viewModelScope)
    val borrowsHistoryPager = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { BorrowsHistoryDataSource(historyRepository) }
    ).liveData.cachedIn(viewModelScope)
    val cardToCardDepositPager = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { CardToCardDepositDataSource(historyRepository) }
    ).liveData.cachedIn(viewModelScope)
    /**
     * Each page is converted with directBankDepositToTransaction before cachedIn, so the cache
     * holds converted items and new observers do not repeat the mapping.
     */
    val directBankDepositPager =
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { DirectBankDepositDataSource(historyRepository) }
        ).liveData
            .map { pagingData ->
                pagingData.map { transaction -> directBankDepositToTransaction(transaction) }
            }
            .cachedIn(viewModelScope)
    val cryptoDepositPager = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { CryptoDepositDataSource(historyRepository) }
    ).liveData.cachedIn(viewModelScope)
    val cryptoWithdrawPager = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { CryptoWithdrawDataSource(historyRepository) }
    ).liveData.cachedIn(viewModelScope)
    val dustPager = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { DustHistoryDataSource(historyRepository) }
    ).liveData.cachedIn(viewModelScope)
    val friendsReceivePager = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { FriendReceiveHistoryDataSource(historyRepository) }
    ).liveData.cachedIn(viewModelScope)
    val interestHistoryPager = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { InterestHistoryDataSource(historyRepository) }
    ).liveData.cachedIn(viewModelScope)
    /**
     * The internal deposit and withdraw pagers differ in their source class and in the
     * TransactionType handed to it.
     */
    val internalTransactionDepositPager = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            InternalTransactionDepositDataSource(TransactionType.DEPOSIT, historyRepository)
        }
    ).liveData.cachedIn(viewModelScope)
    val internalTransactionWithdrawPager = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            InternalTransactionWithdrawDataSource(TransactionType.WITHDRAW, historyRepository)
        }
    ).liveData.cachedIn(viewModelScope)
    val liquidationHistoryPager = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { LiquidationHistoryDataSource(historyRepository) }
    ).liveData.cachedIn(viewModelScope)
    /**
     * Same as getNormalOrdersPager, except that the source gets MarketType.ISOLATED_MARGIN.
     */
    fun getNormalOrdersMarginPager(orderType: String) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            OrderHistoryDataSource(
                historyRepository,
                currencyRepository,
                MarketType.ISOLATED_MARGIN,
                marketIds,
                orderState?.key,
                orderSide,
                orderType
            )
        }
    ).liveData.cachedIn(viewModelScope)

    val stopOrdersPager = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { StopOrderHistoryDataSource(historyRepository) }
    ).liveData.cachedIn(viewModelScope)
    val otherTransactionPager = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { OtherTransactionHistoryDataSource(historyRepository) }
    ).liveData.cachedIn(viewModelScope)
    /**
     * A getter, not a stored value: every read builds a new Pager with its own cache in
     * viewModelScope, so two reads never share loaded pages.
     */
    val futuresDoneOrdersHistory
        get() = Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { FuturesDoneOrderHistoryDataSource(coreRepository) }
        ).liveData.cachedIn(viewModelScope)
    /**
     * Uses MarketType.FUTURES and the shared state and side filters, read when each source is
     * created; the orderType argument goes to the source as is.
     */
    fun getFuturesPositionsHistory(orderType: String) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            FuturesPositionsHistoryDataSource(
                historyRepository,
                MarketType.FUTURES,
                orderState?.key,
                orderSide,
                orderType
            )
        }
    ).liveData.cachedIn(viewModelScope)

    /**
     * purpose defaults to 1 and is handed to the source unchanged, together with the same shared
     * filters.
     */
    fun getFuturesTransfersHistory(purpose: Int = 1) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            FuturesTransfersHistoryDataSource(
                historyRepository,
                MarketType.FUTURES,
                orderState?.key,
                orderSide,
                purpose
            )
        }
    ).liveData.cachedIn(viewModelScope)

    val repayHistoryPager = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { RepayHistoryDataSource(historyRepository) }
    ).liveData.cachedIn(viewModelScope)
    val transferHistoryPager = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { TransferHistoryDataSource(historyRepository) }
    ).liveData.cachedIn(viewModelScope)


    /**
     * Takes the text between the first and last double quote and keeps only its last path part, so
     * attachment; filename="reports/x.xlsx" gives x.xlsx. No quotes, a single quote or an empty
     * name falls back to UnknownFilename.
     */
    private fun extractFilenameFromContentDisposition(contentDisposition: String): String {
        // Extract the filename from the "content-disposition" header
        val startIndex = contentDisposition.indexOf("\"")
        val endIndex = contentDisposition.lastIndexOf("\"")

        // startIndex < endIndex also rejects a header with a single quote, where both indexes are
        // equal.
        val name = if (startIndex != -1 && endIndex != -1 && startIndex < endIndex) {
            File(contentDisposition.substring(startIndex + 1, endIndex)).name
        } else {
            ""
        }

        // File.name leaves "." and ".." unchanged, and they name directories rather than a file,
        // so they get the default name too.
        return if (name.isNotEmpty() && name != "." && name != "..") {
            name
        } else {
            // Default filename if extraction fails
            "UnknownFilename"
        }
    }


    /**
     * Posts the loading event, fetches the settlement details on Dispatchers.IO, then posts either
     * the details or the mapped error, and finally the end-of-loading event.
     */
    fun inquiryWithdrawSettlementTime(withdrawId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _setWithdrawItemLoadingEvent.postValue(Event(withdrawId))
                val detailsModel = historyRepository.getWithdrawSettlementDetails(withdrawId)
                // A deposited withdraw triggers a list refresh, posted before the dialog event.
                if (detailsModel.deposited) _refreshWithdrawListEvent.postValue(Event(Unit))
                _showWithdrawSettlementTimeDialog.postValue(Event(detailsModel))
            } catch (ex: Exception) {
                _showWithdrawSettlementTimeError.postValue(
                    Event(
                        ErrorType.obtainErrorType(
                            ex
                        )
                    )
                )
            } finally {
                // finally runs on success and on failure, so every loading event is matched by an
                // end event with the same id.
                _cancelWithdrawItemLoadingEvent.postValue(Event(withdrawId))
            }
        }
    }


    /**
     * Returns the Job so the caller can cancel or wait for the request; fetchDetailsOrder does the
     * actual work.
     */
    fun getDetailsOrder(orderId: BigInteger, orderType: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        fetchDetailsOrder(orderId, orderType)
    }


    /**
     * The Task alias is needed because this member has the same name as the top-level function; a
     * null orderType is sent as an empty string.
     */
    fun cancelFuturesActiveOrder(orderId: Long?, orderType: String?) {
        futuresCancelingOrderId = orderId
        viewModelScope.launch(Dispatchers.IO) {
            cancelFuturesActiveOrderTask(orderId, orderType.orEmpty())
        }
    }



    /**
     * Percent change from firstValue to lastValue: 200 to 250 gives (1.25 - 1) * 100 = 25. Going
     * through toString hands BigDecimal the short decimal form of the float instead of its full
     * binary expansion, and the result is then passed through setFormatFixPrecisionRound(2).
     */
    fun calculatePnlPercent(firstValue: Float, lastValue: Float): Float {
        // A zero start returns 0 instead of dividing by zero, which would give an infinite value
        // that BigDecimal cannot parse.
        if (firstValue == 0f) return 0f

        return with(ExtensionFunction) {
            BigDecimal(((lastValue / firstValue - 1) * 100).toString()).setFormatFixPrecisionRound(2)
        }.toFloat()
    }




    /**
     * Runs the aliased top-level margin report task on Dispatchers.IO; fromDate may be null and is
     * passed on as is.
     */
    fun downloadMarginOrderReportExcel(
        pairSymbol: String,
        fromDate: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            downloadMarginOrderReportExcelTask(pairSymbol, fromDate)
        }
    }

    fun showSelectDateOrMarket() {
        // Launched because emit suspends; viewModelScope runs it on the main dispatcher.
        viewModelScope.launch {
            _showSelectDateOrMarketStateFlow.emit(Unit)
        }
    }

    /**
     * Builds a text such as "5 <month name> <hour> 14:30", adding the end time after the until
     * text when an end date is given; an empty or null start gives null.
     */
    fun formatPersianDateTimeRange(
        startDateIso: String?,
        endDateIso: String?
    ): String? {
        if (startDateIso.isNullOrEmpty()) return null

        val (fromDatePersian, fromTime) = ExtensionFunction.parseDateAndTime(startDateIso)

        // The parsed date is expected as year/month/day; with fewer parts, or a day or month that
        // is not a number, the raw date string is returned. For "1402/07/05", day becomes 5 and
        // month 7, and toIntOrNull drops the leading zeros.
        val parts = fromDatePersian.split("/")
        if (parts.size < 3) return fromDatePersian

        val day = parts[2].toIntOrNull() ?: return fromDatePersian
        val month = parts[1].toIntOrNull() ?: return fromDatePersian
        val monthName = ShamsiCalendar.monthName(month)

        return if (endDateIso.isNullOrEmpty()) {
            // The single-date form uses the hour_ string, while the range form uses hour.
            val hourText = application.getString(R.string.hour_)
            "$day $monthName $hourText $fromTime"
        } else {
            // Only the end time is used and the end date is dropped, so the text names a single
            // day.
            val (_, toTime) = ExtensionFunction.parseDateAndTime(endDateIso)
            val hourText = application.getString(R.string.hour)
            val title = application.getString(R.string.until_text)

            "$day $monthName $hourText $fromTime $title $toTime"
        }
    }

    fun downloadOrderReportExcel(
        marketType: String
    ) {
        // Runs the aliased top-level order report task on Dispatchers.IO.
        viewModelScope.launch(Dispatchers.IO) {
            downloadOrderReportExcelTask(marketType)
        }
    }

    fun getAccountSnapshots() {
        // Launched without Dispatchers.IO, so fetchAccountSnapshots starts on viewModelScope's
        // main dispatcher.
        viewModelScope.launch {
            fetchAccountSnapshots()
        }
    }

    fun getSwapHistory() {
        // Swap and valuable metal histories are collected on Dispatchers.IO.
        viewModelScope.launch(Dispatchers.IO) {
            collectSwapHistory()
        }
    }

    fun getValuableMetalHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            collectValuableMetalHistory()
        }
    }
}
