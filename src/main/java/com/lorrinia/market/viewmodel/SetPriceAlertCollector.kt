/*
 * Handles each result of a set-price-alert flow: success posts a fixed message and quietly reloads
 * the alert list, an error forwards its errorType to the messenger, and every emitted value clears
 * the submit loading flag.
 */
package com.lorrinia.market.viewmodel

import com.google.gson.JsonObject
import com.lorrinia.market_tmp.domain.utility.DataState
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class SetPriceAlertCollector(private val model: PriceAlertViewModel) :
    FlowCollector<DataState<Response<JsonObject>>> {
    override suspend fun emit(value: DataState<Response<JsonObject>>) {
        if (value is DataState.Success) {
            model._messenger.postValue(DataState.Success("با موفقیت انجام شد."))
            model.getAlertList(false)
        } else if (value is DataState.Error) {
            model._messenger.postValue(DataState.Error(value.errorType))
        }
        model._submitLoading.value = false
    }
}
