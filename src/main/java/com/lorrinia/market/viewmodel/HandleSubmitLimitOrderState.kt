/*
 * Maps each state of a limit-order submission onto the confirm dialog held by the market view
 * model. Every branch sets showDialog to false and writes the current sideId and orderTypeId back
 * unchanged, so only the message and stateDialog vary. An error shows the failure message. Success
 * first reloads the market list for marketSymbolGlobal and clears the inputs, then sets a fixed
 * success message. Loading only switches the state.
 */
package com.lorrinia.market.viewmodel

import android.util.Log
import com.google.gson.JsonObject
import com.lorrinia.market.domain.utility.DataState
import com.lorrinia.market.model.StateDialog
import retrofit2.Response

internal suspend fun MarketViewModel.handleSubmitLimitOrderState(
    state: DataState<Response<JsonObject>>,
) {
    when (state) {
        is DataState.Error -> {
            // Only the failure's message is logged, and the same text becomes the dialog message.
            Log.e("submitLimitOrder: ", state.failure.message)
            this.confirmDialogValue.value =
                this.confirmDialogValue.value.copy(
                    showDialog = false,
                    sideId = this.confirmDialogValue.value.sideId,
                    orderTypeId = this.confirmDialogValue.value.orderTypeId,
                    message = state.failure.message,
                    stateDialog = StateDialog.ERROR,
                )
        }

        is DataState.Success<*> -> {
            Log.e("submitLimitOrder: ", "Success")
            // The response data is logged as text; nothing else reads it here.
            Log.i("report", state.data.toString())
            // The market list is requested before the inputs are cleared and the dialog is
            // updated.
            this.getMarketList(
                this.marketSymbolGlobal,
            )
            this.cleanAllInputs()
            this.confirmDialogValue.value =
                this.confirmDialogValue.value.copy(
                    showDialog = false,
                    sideId = this.confirmDialogValue.value.sideId,
                    orderTypeId = this.confirmDialogValue.value.orderTypeId,
                    message = "\u0633\u0641\u0627\u0631\u0634 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f",
                    stateDialog = StateDialog.SUCCESS,
                )
        }

        is DataState.Loading -> {
            Log.e("submitLimitOrder: ", "Loading")
            // Loading leaves the previous message in place, because copy overrides only the fields
            // it names.
            this.confirmDialogValue.value =
                this.confirmDialogValue.value.copy(
                    showDialog = false,
                    sideId = this.confirmDialogValue.value.sideId,
                    orderTypeId = this.confirmDialogValue.value.orderTypeId,
                    stateDialog = StateDialog.LOADING,
                )
        }
    }
}
