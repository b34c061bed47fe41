/*
 * Turns the states of a sell OCO order submission into confirm-dialog updates on the market view
 * model. As a FlowCollector, it handles each emitted DataState in turn through emit. Error and
 * Loading change only the dialog. Success also refreshes the market list and clears the form
 * before the dialog shows a fixed success message. Because copy keeps every field it does not
 * name, a message set by one state carries over into a later Loading state.
 */
package com.lorrinia.market.viewmodel

import android.util.Log
import com.google.gson.JsonObject
import com.lorrinia.market.domain.utility.DataState
import com.lorrinia.market.model.StateDialog
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Collects sell OCO order submission states into the confirm dialog; every branch keeps the side
 * and type already held by the dialog.
 */
internal class SubmitNewOcoOrderSellCollector(
    private val model: MarketViewModel,
) : FlowCollector<DataState<Response<JsonObject>>> {
    override suspend fun emit(value: DataState<Response<JsonObject>>) {
        when (value) {
            is DataState.Error -> {
                // The failure's message is both logged and passed on to the dialog.
                Log.e("submitNewOcoOrderSell: ", value.failure.message)
                model.confirmDialogValue.value =
                    model.confirmDialogValue.value.copy(
                        showDialog = false,
                        sideId = model.confirmDialogValue.value.sideId,
                        orderTypeId = model.confirmDialogValue.value.orderTypeId,
                        message = value.failure.message,
                        stateDialog = StateDialog.ERROR,
                    )
            }

            is DataState.Success<*> -> {
                // The response body is not read; success only refreshes the market and resets
                // inputs.
                model.getMarketList(
                    model.marketSymbolGlobal,
                )
                // The form is reset after the refresh request and before the dialog reports
                // success.
                model.cleanAllInputs()
                // sideId and orderTypeId are read from the current dialog and written back, so
                // they keep their values; showDialog is set to false.
                model.confirmDialogValue.value =
                    model.confirmDialogValue.value.copy(
                        showDialog = false,
                        sideId = model.confirmDialogValue.value.sideId,
                        orderTypeId = model.confirmDialogValue.value.orderTypeId,
                        message = "\u0633\u0641\u0627\u0631\u0634 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f",
                        stateDialog = StateDialog.SUCCESS,
                    )
            }

            is DataState.Loading -> {
                Log.e("submitNewOcoOrderSell: ", "Loading")
                // Loading changes only stateDialog and leaves the message as it was.
                model.confirmDialogValue.value =
                    model.confirmDialogValue.value.copy(
                        showDialog = false,
                        sideId = model.confirmDialogValue.value.sideId,
                        orderTypeId = model.confirmDialogValue.value.orderTypeId,
                        stateDialog = StateDialog.LOADING,
                    )
            }
        }
    }
}
