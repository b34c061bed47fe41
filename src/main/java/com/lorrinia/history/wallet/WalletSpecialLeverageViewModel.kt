/*
 * Runs the special leverage wallet screens. Resume starts a loop that polls the wallet use case,
 * and pause cancels it. Each result goes both to the wallet LiveData and to a state flow of open
 * positions. filteredDataState combines those positions with the search text. History paging is
 * passed straight through from its use case, and further LiveData carry the view pager position
 * and a history refresh signal.
 */
package com.lorrinia.history.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.getSortWeight
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.history.domain.model.specialLeverage.SpecialLeverage
import com.lorrinia.history.domain.model.specialLeverage.SpecialLeverageResult
import com.lorrinia.history.domain.usecases.GetCloseSpecialLeveragePositionUseCase
import com.lorrinia.history.domain.usecases.GetSpecialLeverageHistoryUseCase
import com.lorrinia.history.domain.usecases.GetSpecialLeverageWalletUseCase
import com.lorrinia.history.utility.DataState

import dagger.hilt.android.lifecycle.HiltViewModel

import io.sentry.Sentry

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class WalletSpecialLeverageViewModel @Inject constructor(
    private val getCloseSpecialLeveragePositionUseCase: GetCloseSpecialLeveragePositionUseCase,
    private val getSpecialLeverageHistoryUseCase: GetSpecialLeverageHistoryUseCase,
    private val getSpecialLeverageWalletUseCase: GetSpecialLeverageWalletUseCase,
) : ViewModel() {

    /**
     * The getter calls the use case on every access instead of holding one flow, so a collector
     * should read it once and keep the result.
     */
    val specialLeverageHistory: Flow<PagingData<SpecialLeverageResult>>
        get() = getSpecialLeverageHistoryUseCase()

    private val _specialLeverageClosePosition = MutableLiveData<DataState<Unit>>()
    private val _specialLeverageCurrentPositionStateFlow =
        MutableStateFlow<DataState<List<SpecialLeverageResult>>>(DataState.Loading)
    private val _specialLeverageHistoryLiveDate = MutableLiveData<Unit>()
    private val _specialLeverageViewPagerPosition = MutableLiveData<Int>()
    private val _specialLeverageWalletLiveData = MutableLiveData<DataState<SpecialLeverage>>(DataState.Loading)

    var isShowLoading: Boolean = true
    private var specialLeverageJob: Job? = null
    var isMoveToSpecialLeverageHistory: Boolean = true

    val specialLeverageClosePosition: LiveData<DataState<Unit>> get() = _specialLeverageClosePosition
    val specialLeverageHistoryLiveDate: LiveData<Unit> get() = _specialLeverageHistoryLiveDate
    val specialLeverageViewPagerPosition: LiveData<Int> get() = _specialLeverageViewPagerPosition
    val specialLeverageWalletLiveData: LiveData<DataState<SpecialLeverage>> get() = _specialLeverageWalletLiveData

    /**
     * Returns the use case's flow without collecting it, so the close request runs only once the
     * caller collects the flow.
     */
    suspend fun specialLeverageClosePosition(positionId: Long): Flow<DataState<Unit>> {
        return getCloseSpecialLeveragePositionUseCase(positionId)
    }

    private fun cancelSpecialLeverageJob() {
        specialLeverageJob?.cancel()
    }

    /**
     * Both holders are set to Loading first, so getSpecialLeverageWallet sees no Success and shows
     * the loading state again before the next poll starts.
     */
    fun onSpecialLeverageCurrentPositionRefresh() {
        _specialLeverageWalletLiveData.postValue(DataState.Loading)
        _specialLeverageCurrentPositionStateFlow.value = DataState.Loading
        getSpecialLeverageWallet()
    }

    fun onSpecialLeverageIsShownChanged() {
        // Setting the current value back makes LiveData dispatch it again to active observers, so
        // they redraw without a new fetch; value assignment must happen on the main thread.
        _specialLeverageWalletLiveData.value = _specialLeverageWalletLiveData.value
    }

    fun onSpecialLeverageMarketBaseChanged() {
        _specialLeverageWalletLiveData.value = _specialLeverageWalletLiveData.value
    }

    /**
     * Stops the polling loop, so no new wallet request starts while the screen is paused.
     */
    fun onSpecialLeverageCurrentPositionPause() {
        cancelSpecialLeverageJob()
    }

    /**
     * Restarts polling; getSpecialLeverageWallet cancels any previous loop first, so repeated
     * resumes never stack loops.
     */
    fun onSpecialLeverageCurrentPositionResume() {
        getSpecialLeverageWallet()
    }

    fun refreshSpecialLeverageHistory() {
        _specialLeverageHistoryLiveDate.postValue(Unit)
    }

    private val currentSearchText = MutableStateFlow("")

    /**
     * A null field never matches; both the field and the query go through getSearchableText, so
     * they are compared in the same form.
     */
    private fun String?.matches(): Boolean = with(ExtensionFunction) {
        val searchableText = this@matches?.getSearchableText() ?: return false
        val queryToSearch = currentSearchText.value.getSearchableText()
        searchableText.contains(queryToSearch)
    }

    /**
     * MutableStateFlow already ignores equal values, so the inequality check only skips a
     * redundant write.
     */
    fun onSearchTextChanged(text: String) {
        viewModelScope.launch(Dispatchers.Default) {
            if (text != currentSearchText.value) {
                currentSearchText.value = text
            }
        }
    }

    /**
     * An item stays if any one of its three fields matches. Null fields are passed to
     * getSortWeight as empty strings, and sortedByDescending is stable, so items with equal weight
     * keep their incoming order.
     */
    private fun List<SpecialLeverageResult>.search(): List<SpecialLeverageResult> {
        val selectedSymbolMarkets = this.filter {
            it.marketName.matches() || it.market.matches() || it.symbol.matches()
        }
        return selectedSymbolMarkets.sortedByDescending {
            getSortWeight(
                it.symbol ?: "",
                it.market ?: "",
                it.marketName ?: "",
                currentSearchText.value
            )
        }
    }

    /**
     * Recomputes whenever either the positions or the search text changes. A blank query passes
     * the list through unsorted. An exception during search is sent to Sentry and becomes an Error
     * state instead of ending the flow.
     */
    val filteredDataState: StateFlow<DataState<List<SpecialLeverageResult>>> = combine(
        _specialLeverageCurrentPositionStateFlow,
        currentSearchText
    ) { currentState, searchText ->
        try {
            when (currentState) {
                is DataState.Success -> {
                    val filteredList = if (searchText.isBlank()) {
                        currentState.data
                    } else {
                        currentState.data.search()
                    }
                    DataState.Success(filteredList)
                }
                is DataState.Error -> currentState
                DataState.Loading -> DataState.Loading
            }
        } catch (e: Exception) {
            Sentry.captureException(e)
            DataState.Error(ErrorType.obtainErrorType(e))
        }
    }
    .stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = DataState.Loading
    )

    // Polls the wallet every 5 seconds until the job is cancelled.
    private fun getSpecialLeverageWallet() {
        specialLeverageJob?.cancel()
        specialLeverageJob = viewModelScope.launch {
            // Loading is shown only until both holders hold a Success, so later polls replace data
            // without a loading flash.
            if (_specialLeverageWalletLiveData.value !is DataState.Success ||
                _specialLeverageCurrentPositionStateFlow.value !is DataState.Success
            ) {
                _specialLeverageWalletLiveData.postValue(DataState.Loading)
                _specialLeverageCurrentPositionStateFlow.value = DataState.Loading
            }
            while (true) {
                // Collection is launched in viewModelScope, not as a child of specialLeverageJob.
                // Cancelling the job stops new requests, but a request already in flight still
                // delivers its result.
                getSpecialLeverageWalletUseCase().onEach {
                    when (it) {
                        is DataState.Error -> {
                            _specialLeverageCurrentPositionStateFlow.value =
                                DataState.Error(it.errorType)
                            _specialLeverageWalletLiveData.postValue(DataState.Error(it.errorType))
                        }

                        // Loading emissions are ignored, so the screen keeps its last data while a
                        // poll is in flight.
                        DataState.Loading -> return@onEach
                        is DataState.Success -> {
                            // Null results become an empty list, so the positions state is never
                            // Success with null.
                            _specialLeverageCurrentPositionStateFlow.value =
                                DataState.Success(it.data.results.orEmpty())
                             _specialLeverageWalletLiveData.postValue(DataState.Success(it.data))
                        }
                    }
                }.launchIn(viewModelScope)
                // The wait starts right after collection is launched, so it spaces the request
                // starts rather than waiting for each response.
                delay(5_000)

            }

        }
    }

    fun updateSpecialLeverageViewPagerPosition(position: Int) {
        // The flag is set to true before the position is published, so observers reacting to the
        // new position already see it as true.
        isMoveToSpecialLeverageHistory = true
        _specialLeverageViewPagerPosition.value = position
    }
}
