/*
 * Loads the wallet bot list from the repository and turns it into screen state, rebuilding the
 * item rows when the market base or value visibility changes. Events arrive through onUIEvent;
 * fetches and preference writes run on the IO dispatcher and publish with postValue. The market
 * base is stored in shared preferences and visibility comes from walletShown; both are reread on
 * each rebuild and copied into every item.
 */
package com.lorrinia.history.wallet.bot.ui

import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.sharedPreferences
import com.lorrinia.history.wallet.toggleIsShown
import com.lorrinia.history.wallet.walletShown
import com.lorrinia.history.wallet.bot.domain.WalletBotModel
import com.lorrinia.history.wallet.bot.domain.WalletBotRepository
import com.lorrinia.history.wallet.bot.domain.WalletBotResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
internal class WalletBotViewModel @Inject constructor(
    private val repository: WalletBotRepository,
) : ViewModel() {
    /**
     * Starts in Loading so the screen shows progress before the first fetch finishes.
     */
    private val _state = MutableLiveData<WalletBotState>(WalletBotState.Loading)
    val state: LiveData<WalletBotState> = _state

    fun onUIEvent(event: WalletBotUIEvent) {
        when (event) {
            WalletBotUIEvent.ToggleShowValues -> toggleShowValues()
            WalletBotUIEvent.UIResumed -> uiResumed()
            WalletBotUIEvent.RetryButtonClick -> retryButtonClick()
            WalletBotUIEvent.RefreshRequested -> refreshRequested()
            is WalletBotUIEvent.MarketBaseSelected -> marketBaseSelected(event.marketBase)
        }
    }

    private fun uiResumed() {
        loadInfo()
    }

    private fun loadInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only a screen with nothing loaded switches to Loading, so a background reload on
            // resume keeps the current bots visible.
            if (_state.value !is WalletBotState.Loaded) {
                _state.postValue(WalletBotState.Loading)
            }

            try {
                val info = repository.getBotInfo()
                updateState(info)
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure replaces the screen with Error only when nothing is loaded yet;
                // otherwise the stale data stays and the exception is just printed.
                if (_state.value !is WalletBotState.Loaded) {
                    _state.postValue(WalletBotState.Error(e))
                }
            }
        }
    }

    private fun updateState(info: WalletBotResponseModel) {
        val showValues = walletShown
        val marketBase = getMarketBase()

        _state.postValue(
            WalletBotState.Loaded(
                info = info,
                marketBase = marketBase,
                showValues = showValues,
                items = info.bots.map { it.toWalletBotItemState(marketBase, showValues) },
            ),
        )
    }

    private fun updateState() {
        // Setting changes made before the first successful load are saved but not shown; the
        // load's own rebuild reads them later.
        val loadedState = _state.value as? WalletBotState.Loaded ?: return

        val showValues = walletShown
        val marketBase = getMarketBase()

        _state.postValue(
            loadedState.copy(
                marketBase = marketBase,
                showValues = showValues,
                items = loadedState.info.bots.map { it.toWalletBotItemState(marketBase, showValues) },
            ),
        )
    }

    private fun retryButtonClick() {
        // Set synchronously so loadInfo sees a non-Loaded state, shows progress and turns a
        // failure into Error instead of keeping old data.
        _state.value = WalletBotState.Loading
        loadInfo()
    }

    private fun refreshRequested() {
        // Same as retry: clearing Loaded first makes a failed refresh show Error.
        _state.value = WalletBotState.Loading
        loadInfo()
    }

    private fun marketBaseSelected(marketBase: MarketBase) {
        viewModelScope.launch(Dispatchers.IO) {
            // Exceptions, such as an unknown stored market name, are swallowed, leaving the
            // current state unchanged.
            runCatching {
                setMarketBase(marketBase)
                updateState()
            }
        }
    }

    private fun toggleShowValues() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                toggleIsShown()
                updateState()
            }
        }
    }

    private fun getMarketBase(): MarketBase {
        // Defaults to Tether when nothing is stored; a stored string that is not a MarketBase
        // constant makes valueOf throw IllegalArgumentException.
        val prefMarket = sharedPreferences.getString("walletBotMarketBase", "Tether")!!
        return MarketBase.valueOf(prefMarket)
    }

    private fun setMarketBase(marketBase: MarketBase) {
        sharedPreferences.edit {
            putString("walletBotMarketBase", marketBase.name)
        }
    }

    private fun WalletBotModel.toWalletBotItemState(
        marketBase: MarketBase,
        showValues: Boolean,
    ): WalletBotItemState {
        // Market ids are split at underscores, for example BTC_USDT gives base BTC and quote USDT;
        // an id without an underscore throws IndexOutOfBoundsException.
        return WalletBotItemState(
            id = id,
            marketBase = marketBase,
            showValues = showValues,
            base = market.split("_")[0],
            quote = market.split("_")[1],
            nameFa = marketFa,
            baseValue = baseCurrencyRemainder,
            quoteValue = quoteCurrencyRemainder,
            totalIrtValue = totalRemainderIrt,
            totalUsdtValue = totalRemainderUsdt,
            pnlIrtValue = pnlIrt,
            pnlUsdtValue = pnlUsdt,
            pnlPercent = pnlPercent,
        )
    }
}
