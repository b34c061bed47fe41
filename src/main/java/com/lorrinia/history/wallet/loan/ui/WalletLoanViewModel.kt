/*
 * Drives the wallet loan screen. UI events arrive through onUIEvent. Each event either fetches
 * loan data from the repository on the IO dispatcher or rebuilds the item list from data already
 * held. Every result goes out through one LiveData. Its Loaded value keeps the raw response, so a
 * change of the shown flag can re-map the items without a new fetch. A failed fetch becomes Error
 * only when nothing was loaded before.
 */
package com.lorrinia.history.wallet.loan.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.history.wallet.toggleIsShown
import com.lorrinia.history.wallet.walletShown
import com.lorrinia.history.wallet.loan.domain.WalletLoanRepository
import com.lorrinia.history.wallet.loan.domain.WalletLoanResponseModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
internal class WalletLoanViewModel
@Inject
constructor(private val repository: WalletLoanRepository) : ViewModel(){

    // Starts as Loading so observers see a progress state before the first fetch finishes.
    private val _state = MutableLiveData<WalletLoanState>(WalletLoanState.Loading)

    val state : LiveData<WalletLoanState> = _state

    private fun loadInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the current value from a background thread, while postValue is delivered later
            // on the main thread, so this check can see a value that is about to change. A Loaded
            // screen is left as it is during the reload, so the loaded list stays visible.
            if (_state.value !is WalletLoanState.Loaded){
                _state.postValue(WalletLoanState.Loading)
            }
            try {
                updateState(repository.getWalletLoan())
            } catch (e: Exception) {
                e.printStackTrace()
                // Keep already loaded data visible instead of replacing it with an error
                if (_state.value !is WalletLoanState.Loaded){
                    _state.postValue(WalletLoanState.Error(e))
                }
            }
        }
    }

    private fun marketBaseSelected(marketBase: MarketBase) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                updateState()
            }
        }
    }

    private fun refreshRequested() {
        // Set with setValue, so this must run on the main thread. Setting Loading before loadInfo
        // makes its Loaded check fail, so a failed fetch is reported as Error rather than hidden
        // behind old data.
        _state.value = WalletLoanState.Loading
        loadInfo()
    }

    private fun retryButtonClick() {
        _state.value = WalletLoanState.Loading
        loadInfo()
    }

    // Copies each loan field one to one and stamps every item with the same showValue flag; an
    // empty loan list yields an empty item list.
    private fun toWalletLoanItemState(
        info: WalletLoanResponseModel,
        showValue: Boolean
    ): List<TraderCryptoLoan> {
        return info.traderCryptoLoans.map {
            TraderCryptoLoan(
                showValues = showValue,
                collateralAmount = it.collateralAmount,
                collateralCurrency = it.collateralCurrency,
                cryptoLoanPlan = it.cryptoLoanPlan,
                durationInMonth = it.durationInMonth,
                id = it.id,
                installmentAmount = it.installmentAmount,
                remainingInstallmentAmount = it.remainingInstallmentAmount,
                remoteCreated = it.remoteCreated,
                remoteOperationCost = it.remoteOperationCost,
                remotePayed = it.remotePayed,
                remoteState = it.remoteState,
                totalInstallmentAmount = it.totalInstallmentAmount,
                totalLoanAmount = it.totalLoanAmount,
                remainingFrozenCollateralAmount = it.remainingFrozenCollateralAmount
            )
        }
    }

    private fun toggleShowValues() {
        viewModelScope.launch(Dispatchers.IO) {
            // Any exception from toggling or re-mapping is swallowed, and the state stays as it
            // was.
            runCatching {
                toggleIsShown()
                updateState()
            }
        }
    }

    private fun uiResumed() {
        loadInfo()
    }

    // Reads walletShown once and uses that one value for both the items and showValues, so the two
    // always match within a state.
    private fun updateState(info: WalletLoanResponseModel) {
        val isShown = walletShown
        val traderCryptoLoan = toWalletLoanItemState(info, isShown)
        _state.postValue(
            WalletLoanState.Loaded(
                info = info,
                items = traderCryptoLoan,
                showValues = isShown
            ),
        )
    }

    fun onUIEvent(event: WalletLoanUIEvent) {
        when (event) {
            WalletLoanUIEvent.ToggleShowValues -> toggleShowValues()
            WalletLoanUIEvent.UIResumed -> uiResumed()
            WalletLoanUIEvent.RetryButtonClick -> retryButtonClick()
            WalletLoanUIEvent.RefreshRequested -> refreshRequested()
        }
    }

    private fun updateState() {
        // Only a Loaded state has info to re-map. In Loading or Error this returns without change,
        // and the flag is picked up at the next successful fetch.
        val loadedState = _state.value as? WalletLoanState.Loaded ?: return
        val isShown = walletShown
        _state.postValue(
            loadedState.copy(
                items = toWalletLoanItemState(loadedState.info, isShown),
                showValues = isShown,
            )
        )
    }

}
