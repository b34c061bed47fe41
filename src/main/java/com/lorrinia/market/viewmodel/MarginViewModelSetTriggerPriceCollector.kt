package com.lorrinia.market.viewmodel

import com.lorrinia.market_tmp.domain.entities.margin.SetSlTpResponseModel
import com.lorrinia.market_tmp.domain.entities.margin.UiEvent
import com.lorrinia.market_tmp.domain.utility.DataState
import retrofit2.Response

/**
 * Converts each trigger-price state into a finished SetSlTpResponseModel on setSlTpPositionState,
 * always carrying the caller's uiEvent. Errors pass their error type. Success uses the response
 * body string as the message, or an empty string when the body is null. Loading states emit
 * nothing.
 */
internal suspend fun MarginViewModel.collectTriggerPrice(
    it: DataState<Response<String>>,
    uiEvent: UiEvent
) {
    when (it) {
        is DataState.Error -> {
            setSlTpPositionState.emit(
                SetSlTpResponseModel(
                    isLoading = false,
                    errorType = it.errorType,
                    uiEvent = uiEvent
                )
            )
        }

        is DataState.Loading -> { }
        is DataState.Success -> {
            setSlTpPositionState.emit(
                SetSlTpResponseModel(
                    isLoading = false,
                    errorType = null,
                    message = it.data.body()?:"",
                    uiEvent = uiEvent
                )
            )
        }
    }
}
