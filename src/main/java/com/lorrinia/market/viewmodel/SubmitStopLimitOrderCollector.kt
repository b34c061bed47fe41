/*
 * Handles the stream of stop-limit order submission states for the market view model by updating
 * its confirm dialog. Each emitted DataState picks a branch by its type. An error shows the
 * failure message. Loading marks the dialog as loading. Success reloads market data for
 * marketSymbolGlobal and resets the inputs before reporting success with a fixed message.
 * showDialog is set to false in each branch.
 */
package com.lorrinia.market.viewmodel

import android.util.Log
import com.google.gson.JsonObject
import com.lorrinia.market.domain.utility.DataState
import com.lorrinia.market.model.StateDialog
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Collects stop-limit order submission states into the confirm dialog; every branch keeps the
 * side and type already held by the dialog.
 */
internal class SubmitStopLimitOrderCollector(
    private val model: MarketViewModel,
) : FlowCollector<DataState<Response<JsonObject>>> {
    /**
     * Each state is handled as it arrives through this when; nothing is buffered or returned.
     */
    override suspend fun emit(value: DataState<Response<JsonObject>>) {
        when (value) {
            is DataState.Error -> {
                // Only the failure's message is logged, and that same text becomes the dialog
                // message.
                Log.e("submitStopLimitOrder: ", value.failure.message)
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
                // The response body is not read; success is only acknowledged in the dialog.
                model.getMarketList(
                    model.marketSymbolGlobal,
                )
                // The inputs are reset after the market list request and before the dialog
                // changes.
                model.cleanAllInputs()
                // Only message and stateDialog change on success; the dialog's other fields are
                // copied back unchanged.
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
                Log.e("submitStopLimitOrder: ", "Loading")
                // Loading keeps whatever message the dialog already held, since copy leaves
                // unnamed fields unchanged.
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
