/*
 * Loads wallet data from the use case's flow and PnL data from the repository on IO coroutines,
 * and publishes each as DataState through LiveData. The full wallet list is kept sorted in
 * currentList, and every displayed list is derived from it by calculateList using the dust setting
 * and currentSearchText. onResume and onRefresh start both loads. The toggle handlers re-emit
 * cached values instead of reloading, and initCurrentList must run before calculateList so the
 * filter sees fresh data.
 */
package com.lorrinia.history.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.entities.WalletCurrency
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.getSortWeight
import com.lorrinia.history.utility.DataState
import com.lorrinia.history.wallet.dto.PnlV3
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class WalletSpotViewModel @Inject constructor(
    private val repository: WalletRepository,
    private val walletUseCase: WalletUseCase
): ViewModel() {
    private val _walletsLiveData = MutableLiveData<DataState<List<WalletCurrency>>>(
        DataState.Loading)
    val walletsLiveData: LiveData<DataState<List<WalletCurrency>>> = _walletsLiveData

    private val _walletsBaseInfoLiveData = MutableLiveData<DataState<WalletList>>(
        DataState.Loading)
    val walletsBaseInfoLiveData: LiveData<DataState<WalletList>> = _walletsBaseInfoLiveData

    private val _walletPnlLiveData = MutableLiveData<DataState<PnlV3>>(DataState.Loading)
    val walletPnlLiveData: LiveData<DataState<PnlV3>> = _walletPnlLiveData

    private val _scrollToTopEvent = MutableLiveData<Event<Unit>>()
    val scrollToTopEvent: LiveData<Event<Unit>> = _scrollToTopEvent

    /**
     * Sorted but unfiltered wallets; written by initCurrentList and read by calculateList, both
     * from IO coroutines.
     */
    private var currentList: List<WalletCurrency> = emptyList()
    private var currentSearchText = ""
    private fun calculateList() {
        var tempList: List<WalletCurrency> = currentList
        // When isDustShown() returns true, entries whose isAmountDust() is true are dropped before
        // the search filter runs.
        if (isDustShown())
            tempList = tempList.filter { !it.isAmountDust() }

        if (currentSearchText.isNotEmpty()) {
            tempList = tempList.filter {
                // The Persian name is matched with all spaces removed but case-sensitively, while
                // name and symbol are matched lowercased with spaces kept; results are re-sorted
                // by getSortWeight only while searching, otherwise the initCurrentList order
                // stands.
                it.currency_name_fa.replace(" ", "").contains(currentSearchText.replace(" ", "")) ||
                    it.currency_name.lowercase()
                        .contains(currentSearchText.lowercase()) ||
                    it.currency_symbol.lowercase()
                    .contains(currentSearchText.lowercase())
            }.sortedByDescending {
                getSortWeight(it.currency_symbol, it.currency_name, it.currency_name_fa, currentSearchText)
            }
        }

        // postValue is used because this runs on IO threads.
        _walletsLiveData.postValue(DataState.Success(tempList))
    }
    private fun initCurrentList(list: List<WalletCurrency>) {
        // IRT first, then USDT, delisted coins and TT, the rest by IRT value
        currentList = list.sortedWith(compareByDescending<WalletCurrency> {
            // The checks run in order, so a delisted "usdt" still gets MAX-1. Example: irt gets
            // Long.MAX_VALUE and usdt gets MAX-1, so IRT comes before USDT. Equal keys, such as
            // two delisted coins, are ordered by available_credit, descending.
            when {
                it.currency_symbol.isEqual("irt") -> {
                    BigDecimal.valueOf(Long.MAX_VALUE)
                }

                it.currency_symbol.isEqual("usdt") -> {
                    BigDecimal.valueOf(Long.MAX_VALUE - 1)
                }

                it.isDelisting() -> {
                    BigDecimal.valueOf(Long.MAX_VALUE - 2)
                }

                it.currency_symbol.isEqual("tt") -> {
                    BigDecimal.valueOf(Long.MAX_VALUE - 3)
                }

                else -> {
                    it.irt_value
                }
            }
        }.thenByDescending { it.available_credit }
        )
    }

    private fun loadData() {
        viewModelScope.launch(Dispatchers.IO)
        {
            try {
                // Loading is posted only if either value is not yet Success, so a reload after a
                // success keeps the old data on screen until new data arrives.
                if (_walletsLiveData.value !is DataState.Success
                    || _walletsBaseInfoLiveData.value !is DataState.Success
                ) {
                    _walletsBaseInfoLiveData.postValue(DataState.Loading)
                    _walletsLiveData.postValue(DataState.Loading)
                }
                // collectLatest cancels handling of an older emission when a newer one arrives;
                // Loading emissions leave the current state unchanged.
                walletUseCase.getWalletFlow().collectLatest {
                    when (it) {
                        is DataState.Error -> {
                            _walletsLiveData.postValue(DataState.Error(it.errorType))
                            _walletsBaseInfoLiveData.postValue(DataState.Error(it.errorType))
                        }

                        is DataState.Success -> {
                            _walletsBaseInfoLiveData.postValue(DataState.Success(it.data))
                            initCurrentList(it.data.wallets)
                            calculateList()
                        }

                        DataState.Loading -> {}
                    }
                }
            } catch (e: Exception)
            {
                // Any exception from the flow puts both wallet values into the same Error.
                _walletsLiveData.postValue(DataState.Error(ErrorType.obtainErrorType(e)))
                _walletsBaseInfoLiveData.postValue(DataState.Error(ErrorType.obtainErrorType(e)))
            }
        }
    }

    private fun loadPnlData() {
        viewModelScope.launch(Dispatchers.IO)
        {
            try {
                // Same rule as for wallets: earlier PnL data stays visible during a background
                // reload.
                if (_walletPnlLiveData.value !is DataState.Success) {
                    _walletPnlLiveData.postValue(DataState.Loading)
                }

                val response = repository.getWalletPnlV3()

                _walletPnlLiveData.postValue(DataState.Success(response))
            } catch (e: Exception)
            {
                _walletPnlLiveData.postValue(DataState.Error(ErrorType.obtainErrorType(e)))
            }
        }
    }

    fun onDustChanged() {
        viewModelScope.launch(Dispatchers.IO)
        {
            calculateList()
        }
    }
    fun onIsShownChanged() {
        // Assigning the current value again makes LiveData dispatch it to active observers, so
        // views re-render without a reload; setValue requires the main thread.
        _walletPnlLiveData.value = _walletPnlLiveData.value
        _walletsBaseInfoLiveData.value = _walletsBaseInfoLiveData.value
    }
    fun onMarketBaseChanged() {
        _walletPnlLiveData.value = _walletPnlLiveData.value
    }

    fun onRefresh() {
        // Setting Loading synchronously makes the not-Success checks in both loaders pass, so a
        // refresh always shows loading.
        _walletsBaseInfoLiveData.value = DataState.Loading
        _walletsLiveData.value = DataState.Loading
        _walletPnlLiveData.value = DataState.Loading
        loadData()
        loadPnlData()
    }

    fun onResume() {
        loadData()
        loadPnlData()
    }

    fun onSearchTextChanged(text: String) {
        // The text is stored before the coroutine starts so that calculateList reads it; the
        // scroll event is posted only after the new list.
        currentSearchText = text
        viewModelScope.launch(Dispatchers.IO)
        {
            calculateList()
            _scrollToTopEvent.postValue(Event(Unit))
        }
    }
}

/**
 * Case-insensitive equality, so "IRT" and "irt" both match.
 */
private fun String.isEqual(other: String) = equals(other, ignoreCase = true)
