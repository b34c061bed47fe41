/*
 * Builds the detail screen state for a single portfolio taken from the saved-state arguments, and
 * handles its sell action. Each time updateState runs, it rebuilds the whole state from the stored
 * portfolio and the loading flag, so only that flag differs between emissions. A sell click loads
 * sell data off the main thread. It then hands the portfolio and that data to the view as a
 * one-shot event, posting loading state before and after.
 */
package com.lorrinia.history.wallet.portfolio_details

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.ExtensionFunction.convertToPersianDateTime
import com.lorrinia.extfunctions.ExtensionFunction.getIconLinkWebp
import com.lorrinia.history.R
import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioCurrencyModel
import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioModel
import com.lorrinia.history.wallet.portfolio.domain.WalletPortfolioRiskType
import com.lorrinia.history.wallet.portfolio.ui.WalletPortfolioInvestmentCurrency
import com.lorrinia.history.wallet.portfolio.ui.WalletPortfolioKeyValueUIState
import com.lorrinia.history.wallet.portfolio_sell.domain.WalletPortfolioSellDataModel
import com.lorrinia.history.wallet.portfolio_sell.domain.WalletPortfolioSellRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
internal class WalletPortfolioDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sellRepository: WalletPortfolioSellRepository
) : ViewModel() {

    /**
     * Must stay declared above _state, since property initializers run in order and calculateState
     * reads this value. The !! throws when the arguments lack "portfolio_key".
     */
    private val portfolioFromArgs: WalletPortfolioModel =
        savedStateHandle.get<WalletPortfolioModel>("portfolio_key")!!

    private val _state = MutableLiveData(calculateState())
    val state: LiveData<WalletPortfolioDetailsState?> = _state

    private var isLoadingSellData = false

    private val _goToSell =
        MutableLiveData<Event<Pair<WalletPortfolioModel, WalletPortfolioSellDataModel>>>()
    val goToSell: LiveData<Event<Pair<WalletPortfolioModel, WalletPortfolioSellDataModel>>> =
        _goToSell

    /**
     * Any exception while mapping yields a null state rather than a crash, so observers must
     * handle null. Values are always shown, because true is the only argument passed.
     */
    private fun calculateState(): WalletPortfolioDetailsState? {
        return try {
            portfolioFromArgs.toWalletPortfolioDetailsState(true)
        } catch (e: Exception) {
            null
        }
    }

    private fun sellButtonClick() {
        // Runs on the IO dispatcher, which is why every LiveData write on this path uses postValue
        // rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isLoadingSellData = true
                updateState()
                // The event is posted only when getSellData returns; a thrown request skips it and
                // goes straight to finally.
                _goToSell.postValue(
                    Event(
                        Pair(
                            portfolioFromArgs,
                            sellRepository.getSellData(portfolioFromArgs.id)
                        )
                    )
                )
            } catch (e: Exception) {
                // a failed request only ends the loading state
            } finally {
                // Cleared in finally so the loading indicator ends on success and failure alike.
                isLoadingSellData = false
                updateState()
            }
        }
    }

    fun onSellButtonClick() {
        sellButtonClick()
    }

    private fun WalletPortfolioModel.toListOfWalletPortfolioKeyValueUIState(showValues: Boolean): List<WalletPortfolioKeyValueUIState> {
        // Active portfolios get four rows, including target profit and stop loss. Inactive ones
        // get only the invested amount and a sold amount, which reuses the current-value field.
        return if (isActive) {
            listOf(
                WalletPortfolioKeyValueUIState(
                    R.string.investment_amount,
                    investmentAmount,
                    false,
                    showValue = showValues
                ),
                WalletPortfolioKeyValueUIState(
                    R.string.current_worth,
                    changePercentageAndInvestmentCurrentValue.investmentCurrentValue,
                    true,
                    changePercentageAndInvestmentCurrentValue.changePercentage,
                    showValues
                ),
                WalletPortfolioKeyValueUIState(R.string.target_profit, targetProfit, false, showValue = showValues),
                WalletPortfolioKeyValueUIState(R.string.stop_loss, stopLoss, false, showValue = showValues)
            )
        } else {
            listOf(
                WalletPortfolioKeyValueUIState(
                    R.string.investment_amount,
                    investmentAmount,
                    false,
                    showValue = showValues
                ),
                WalletPortfolioKeyValueUIState(
                    R.string.sold_amount,
                    changePercentageAndInvestmentCurrentValue.investmentCurrentValue,
                    true,
                    changePercentageAndInvestmentCurrentValue.changePercentage,
                    showValues
                )
            )
        }
    }

    private fun WalletPortfolioCurrencyModel.toWalletPortfolioDetailsCurrencyUIState(): WalletPortfolioDetailsCurrencyUIState {
        return WalletPortfolioDetailsCurrencyUIState(
            symbol = data.symbol,
            imageUrl = data.symbol.split("_").first().getIconLinkWebp(),
            percentage = portionPercentage.toFloat(),
            color = try {
                // A colour string that parseColor rejects falls back to 0 instead of failing the
                // whole state.
                Color.parseColor(data.detail.primaryColor)
            } catch (e: Exception) {
                0
            }
        )
    }

    private fun WalletPortfolioModel.toWalletPortfolioDetailsState(showValues: Boolean): WalletPortfolioDetailsState {

        return WalletPortfolioDetailsState(
            id = id,
            name = data.name,
            currencies = this.data.currencies.map { it.toWalletPortfolioDetailsCurrencyUIState() }
                .sortedByDescending { it.percentage },
            isActive = isActive,
            keyValues = toListOfWalletPortfolioKeyValueUIState(showValues),
            risk = this.risk,
            createDate = convertToPersianDateTime(this.created.replace(
                " ",
                "T"
            )).first,
            sellDate = convertToPersianDateTime(this.updated.replace(
                " ",
                "T"
            )).first,
            isLoadingSellData = isLoadingSellData,
            investmentCurrency = if (investmentCurrencySymbol.equals("usdt", true))
                WalletPortfolioInvestmentCurrency.TETHER
            else
                WalletPortfolioInvestmentCurrency.TOMAN
        )
    }

    private fun updateState() {
        _state.postValue(calculateState())
    }
}
