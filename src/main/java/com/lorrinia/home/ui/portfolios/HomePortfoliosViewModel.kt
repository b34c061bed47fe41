/*
 * Loads the user's portfolio baskets from HomePortfolioRepository and exposes them to the UI as
 * HomePortfoliosState LiveData. Loading starts once at construction and again on each refresh or
 * update event. It runs on the IO dispatcher, so state changes go through postValue. Each basket
 * becomes a HomePortfolioUIState with a one-based ranking and an active flag, and each of its
 * currencies becomes a symbol with an icon URL.
 */
package com.lorrinia.home.ui.portfolios

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.home.domain.HomePortfolioCurrencyModel
import com.lorrinia.home.domain.HomePortfolioModel
import com.lorrinia.home.domain.HomePortfolioRepository
import com.lorrinia.home.ui.portfolios.HomePortfoliosState.Error
import com.lorrinia.home.ui.portfolios.HomePortfoliosState.Loaded
import com.lorrinia.home.ui.portfolios.HomePortfoliosState.Loading
import com.lorrinia.home.ui.portfolios.HomePortfoliosState.NotLogin
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class HomePortfoliosViewModel @Inject constructor(
    private val repository: HomePortfolioRepository
) : ViewModel() {

    /**
     * Starts as NotLogin when isLogin() is false, and loadBaskets then returns early, so the state
     * stays NotLogin.
     */
    private val _state = MutableLiveData<HomePortfoliosState>(getInitialState())
    val state: LiveData<HomePortfoliosState> = _state

    init {
        loadBaskets()
    }

    private fun getInitialState() = if (isLogin()) Loading else NotLogin

    private fun loadBaskets() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Login is checked on every load because it can change between events. When the
                // user is not logged in, nothing is posted and the previous state remains.
                if (!isLogin()) return@launch
                _state.postValue(Loading)
                val response = repository.getBaskets()
                // Ranking follows the repository's list order, so the first basket gets 1 and the
                // third gets 3.
                val details = response.baskets.mapIndexed { index, model ->
                    model.toHomePortfolioUIState(
                        index = index + 1,
                        isActive = response.activeBasketsIds.contains(model.id)
                    )
                }
                _state.postValue(Loaded(details))
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from the repository or the mapping ends in Error, which replaces
                // the Loading state posted earlier.
                _state.postValue(Error)
            }
        }
    }

    private fun HomePortfolioModel.toHomePortfolioUIState(index: Int, isActive: Boolean) =
        HomePortfolioUIState(
            id = id,
            ranking = index,
            name = name,
            numberOfSubscribers = numberOfSubscribers,
            annualInterest = annualInterest,
            currencies = currencies.map {
                it.toHomePortfolioCurrencyUIState()
            },
            isActive = isActive
        )

    private fun HomePortfolioCurrencyModel.toHomePortfolioCurrencyUIState() =
        HomePortfolioCurrencyUIState(
            symbol = data.symbol,
            imageUrl = ExtensionFunction.getIconLinkWebp(data.symbol.split("_").first())
        )

    fun onUIEvent(event: HomePortfoliosUIEvent) {
        when (event) {
            // Both events trigger a full reload, which posts Loading again before new data
            // arrives.
            HomePortfoliosUIEvent.RefreshRequested, HomePortfoliosUIEvent.PortfoliosUpdated -> loadBaskets()
        }
    }

}
