/*
 * Turns each DataState of an order-submission request into UI state for the spot screen: the
 * confirm-dialog LiveData and the submit-state LiveData. Loading shows the dialog in a loading
 * state. Error hides it and stores the error message and type in the submit state. Success hides
 * it with a message, clears inputs, re-applies the tab, records analytics and then resets the
 * dialog. Every branch reads orderRequestStrategy with !!, so it must be set before this runs, and
 * all values go out through postValue, so observers see them later on the main thread.
 */
package com.lorrinia.market.viewmodel

import com.google.gson.JsonObject
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.market.enums_class.TabState
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.OrderType
import com.lorrinia.market_tmp.model.StateConfirmDialog
import com.lorrinia.market_tmp.model.StateDialog
import com.lorrinia.market_tmp.model.StateSubmitType
import java.util.Date
import retrofit2.Response

/*
	  This function is used to modify the state of receiving information in the response of the pending order
	  which state is checked and ui dialog is applied to the view according to that
	  @param [sideType] give sideType for modify type
	  @param [state]  sealed Class -> Loading , Success , Error -> give own state in response
	  if state response Success for get respond message and show later
	 */

internal suspend fun SpotViewModel.handleOrderRequestState(
    sideType: SideType,
    state: DataState<Response<JsonObject>?>
) {
    when (state) {
        is DataState.Error -> {
            // The message comes from the ErrorType helper using the application context.
            // showDialog false with StateDialog.ERROR tells the observer to close the loading
            // dialog and show the failure.
            _showConfirmDialogValue.postValue(
                StateConfirmDialog(
                    showDialog = false,
                    sideId = sideType,
                    orderTypeId = orderRequestStrategy!!.orderType,
                    message = with(ErrorType) { state.errorType.obtainErrorMessage(application) },
                    stateDialog = StateDialog.ERROR,)
            )
            // The submit state is copied from its current value, so if _submitState has never held
            // a value, null is posted.
            _submitState.postValue(
                _submitState.value?.copy(
                    stateSubmit = StateSubmitType.ERROR,
                    message = with(ErrorType) { state.errorType.obtainErrorMessage(application) },
                    errorType = state.errorType
                )
            )
        }

        is DataState.Loading -> {
            // The message stays empty here; only the side and order type are shown while loading.
            _showConfirmDialogValue.postValue(
                StateConfirmDialog(
                    showDialog = true,
                    sideId = sideType,
                    orderTypeId = orderRequestStrategy!!.orderType,
                    message = "",
                    stateDialog = StateDialog.LOADING)
            )
        }

        is DataState.Success -> {
            // Both state.data and the Retrofit body() may be null, for example on a non-successful
            // response; either case gives a null message and the fixed fallback text below.
            val jsonObject = state.data?.body()
            // If the body has no "message" key, get returns null and the fallback text is used.
            val message = jsonObject?.get("message")
            // Re-applies the current tab through setSelectedTab, or LIMIT when no tab is selected.
            setSelectedTab(selectedTab.value ?: TabState.LIMIT)
            handleShowFuturesPromotion()

            // The server message is used when present; otherwise one of two fixed texts is chosen
            // by whether the order type is MARKET.
            _showConfirmDialogValue.postValue(
                StateConfirmDialog(
                    showDialog = false,
                    sideId = sideType,
                    orderTypeId = orderRequestStrategy!!.orderType,
                    message = message?.asString ?: if (orderRequestStrategy!!.orderType == OrderType.MARKET) "سفارش با موفقیت انجام شد" else "سفارش با موفقیت ثبت شد",
                    stateDialog = StateDialog.SUCCESS
                )
            )
            // The same message goes into the submit state, and errorType is set to null so an
            // earlier failure does not linger.
            _submitState.postValue(
                _submitState.value?.copy(
                    stateSubmit = StateSubmitType.SUCCESS,
                    message = message?.asString ?: if (orderRequestStrategy!!.orderType == OrderType.MARKET) "سفارش با موفقیت انجام شد" else "سفارش با موفقیت ثبت شد",
                    errorType = null
                )
            )
            // Inputs are cleared only after both success values have been posted.
            clearAllInputs()
            // If _isSpot is true the attribute is lastSpotOrderDate; if it is false or null it is
            // lastMarginOrderDate. The value is the current time.
            WebEngageEvents.setUserAttribute(
                if (_isSpot.value == true) "lastSpotOrderDate" else "lastMarginOrderDate",
                Date()
            )
            sendWebEngageUpdateOrderStatus("order_placed")
            // The dialog state is reset as the last step, after the success state has been posted.
            resetConfirmDialogState()
        }
    }
}
