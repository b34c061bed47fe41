/*
 * Handles the results of a price-alert delete flow: each success posts a fixed success message to
 * the view model's messenger and quietly reloads the alert list without a loading indicator.
 */
package com.lorrinia.market.viewmodel

import com.google.gson.JsonObject
import com.lorrinia.market_tmp.domain.utility.DataState
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Every state other than DataState.Success is ignored.
 */
internal class DeletePriceAlertCollector(private val model: PriceAlertViewModel) :
    FlowCollector<DataState<Response<JsonObject>>> {
    override suspend fun emit(value: DataState<Response<JsonObject>>) {
        if (value is DataState.Success) {
            model._messenger.postValue(DataState.Success("با موفقیت انجام شد."))
            model.getAlertList(false)
        }
    }
}
