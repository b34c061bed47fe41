/*
 * Refreshes market data on the IO dispatcher within the view model's scope, asking the repository
 * whether its data is current and calling updateMarkets only when it is not.
 */
package com.lorrinia.extfunctions.markets.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.markets.domain.MarketsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MarketsDataViewModel @Inject constructor(
    private val repository: MarketsRepository
) : ViewModel() {

    fun updateMarketsData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Errors from either call are only printed, so callers get no failure signal.
            try {
                if (!repository.isDataUpdated())
                    repository.updateMarkets()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
