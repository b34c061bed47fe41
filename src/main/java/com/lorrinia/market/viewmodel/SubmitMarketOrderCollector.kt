/*
 * Receives each submission state of a market order as a flow collector and mirrors it in the view
 * model's confirm dialog. An error sets the failure message, loading sets only the state, and
 * success reloads the market list, clears the inputs and sets a fixed success message. The
 * collector keeps no state of its own; every update is written straight into model, which it
 * receives at construction.
 */
package com.lorrinia.market.viewmodel

import android.util.Log
import com.google.gson.JsonObject
import com.lorrinia.market.domain.entities.SideType
import com.lorrinia.market.domain.utility.DataState
import com.lorrinia.market.model.OrderType
import com.lorrinia.market.model.StateDialog
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Collects market order submission states into the confirm dialog; every branch keeps the side
 * and type already held by the dialog.
 */
internal class SubmitMarketOrderCollector(
    private val model: MarketViewModel,
) : FlowCollector<DataState<Response<JsonObject>>> {
    /**
     * Called once for each emitted state; the branch taken depends only on the state's type.
     */
    override suspend fun emit(value: DataState<Response<JsonObject>>) {
        when (value) {
            is DataState.Error -> {
                // The failure message is logged and then shown as the dialog text, while
                // showDialog stays false.
                Log.e("submitMarketOrder: ", value.failure.message)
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
                // The market list is requested for marketSymbolGlobal, the symbol currently held
                // by the model.
                model.getMarketList(
                    model.marketSymbolGlobal,
                )
                Log.e("submitMarketOrder: ", "Success")
                // The whole state is logged here, rather than only its data as the limit-order
                // handler does.
                Log.i("report", value.toString())
                model.getMarketList(
                    model.marketSymbolGlobal,
                )
                // The inputs are cleared before the dialog reports success, and cleared once more
                // after it.
                model.cleanAllInputs()
                model.confirmDialogValue.value =
                    model.confirmDialogValue.value.copy(
                        showDialog = false,
                        sideId = model.confirmDialogValue.value.sideId,
                        orderTypeId = model.confirmDialogValue.value.orderTypeId,
                        message = "\u0633\u0641\u0627\u0631\u0634 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f",
                        stateDialog = StateDialog.SUCCESS,
                    )
                model.cleanAllInputs()
            }

            is DataState.Loading -> {
                Log.e("submitMarketOrder: ", "Loading")
                // Loading changes only stateDialog, so the message from an earlier state stays on
                // the dialog.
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
