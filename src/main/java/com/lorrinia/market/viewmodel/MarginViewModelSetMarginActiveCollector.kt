package com.lorrinia.market.viewmodel

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.market_tmp.domain.entities.margin.MarginMessageModel
import com.lorrinia.market_tmp.domain.utility.DataState
import retrofit2.Response

/**
 * Maps each activation state onto the dialog value. An error posts its localized message and error
 * type and clears loading, and loading states are ignored. Success posts a fixed confirmation only
 * when the response body is non-null, but it always calls getMarginAccount with the original
 * symbol. Each update copies the current value, so a null dialog value stays null.
 */
internal suspend fun MarginViewModel.collectMarginActivation(
    state: DataState<Response<MarginMessageModel>>,
    symbol: String,
) {
    when (state) {
        is DataState.Error -> {
            _marginActivationDialogValue.postValue(
                _marginActivationDialogValue.value?.copy(
                    message = with(ErrorType) { state.errorType.obtainErrorMessage(app) },
                    loading = false,
                    error = state.errorType,
                )
            )
        }

        is DataState.Loading -> { }
        is DataState.Success -> {
            if (state.data.body() != null) {
                _marginActivationDialogValue.postValue(_marginActivationDialogValue.value?.copy(
                    loading = false,
                    error = null,
                    message = "مارجین با موفقیت برای شما فعال شد."
                ))
            }
            getMarginAccount(symbol)
        }
    }
}
