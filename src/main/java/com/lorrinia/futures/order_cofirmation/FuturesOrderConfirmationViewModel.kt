/*
 * Sends futures orders and position-closing orders to the repository on the IO dispatcher and
 * reports the outcome through LiveData. Both submit methods share one job, so starting either
 * cancels a submission still in flight. Each run sets isSubmitting to true, then posts a success
 * or error Event, and clears the flag only if its coroutine is still active. Values are posted,
 * not set, because the work runs off the main thread.
 */
package com.lorrinia.futures.order_cofirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.standardNumberFieldWithMinus
import com.lorrinia.extfunctions.standardNumberFieldWithoutMinus
import com.lorrinia.futures.trade.domain.model.FuturesClosePositionOrderRequestModel
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderRequestModel
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType
import com.lorrinia.futures.trade.domain.repository.FuturesTradeRepository
import com.lorrinia.futures.trade.presentation.FuturesTradeState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
internal class FuturesOrderConfirmationViewModel @Inject constructor(
    private val repository: FuturesTradeRepository
) : ViewModel() {
    /**
     * Shared by both submit methods, so a new submission of either kind cancels the previous one.
     */
    private var job: Job? = null

    private val _isSubmitting = MutableLiveData(false)
    val isSubmitting: LiveData<Boolean> = _isSubmitting

    private val _showError = MutableLiveData<Event<ErrorType>>()
    val showError: LiveData<Event<ErrorType>> = _showError

    private val _showSuccess = MutableLiveData<Event<Unit>>()
    val showSuccess: LiveData<Event<Unit>> = _showSuccess

    fun submitClosePositionOrder(
        amount: String,
        marketSymbol: String,
        orderType: FuturesTradeOrderType,
        price: String,
        side: String
    ) {
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            _isSubmitting.postValue(true)
            try {
                // Price is sent only for LIMIT orders and is null for MARKET orders. reduceOnly is
                // true for every close request.
                val request = FuturesClosePositionOrderRequestModel(
                    amount = amount.standardNumberFieldWithoutMinus(),
                    marketSymbol = marketSymbol,
                    orderType = orderType.key,
                    price = price
                        .standardNumberFieldWithMinus()
                        .takeIf { orderType == FuturesTradeOrderType.LIMIT },
                    reduceOnly = true,
                    side = side,
                    timeInForce = when (orderType) {
                        // The when has no else branch, so a new order type added to the enum needs
                        // its own case here.
                        FuturesTradeOrderType.LIMIT -> "RO_GTC"
                        FuturesTradeOrderType.MARKET -> "RO_MARKET"
                    }
                )
                repository.submitClosePositionOrder(request)
                _showSuccess.postValue(Event(Unit))
            } catch (e: CancellationException) {
                // Rethrown so that cancellation by a newer submission is not posted as an error by
                // the general catch below.
                throw e
            } catch (e: Exception) {
                _showError.postValue(Event(ErrorType.obtainErrorType(e)))
            } finally {
                // Clears the flag whether the call succeeded or failed; a cancelled job leaves it
                // to the newer submission.
                if (isActive) _isSubmitting.postValue(false)
            }
        }
    }

    fun submitOrder(state: FuturesTradeState) {
        job?.cancel()
        // The event is logged before launching, so it is recorded on every call, whatever the
        // request's outcome.
        GTMEvents.setNewEvent("special_margin_order_submit")
        job = viewModelScope.launch(Dispatchers.IO) {
            _isSubmitting.postValue(true)
            try {
                // A null amount makes !! throw, and the catch below posts it as an error. The
                // symbol joins base and quote with an underscore, so BTC and USDT give BTC_USDT.
                val request = FuturesTradeOrderRequestModel(
                    amount = state.amountInputState.value!!,
                    marketSymbol = state.market.let { "${it.base}_${it.quote}" },
                    orderType = state.orderType.key,
                    price = state.unitPriceInputState.value,
                    side = state.orderSide.key
                )
                repository.submitOrder(request)
                _showSuccess.postValue(Event(Unit))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _showError.postValue(Event(ErrorType.obtainErrorType(e)))
            } finally {
                if (isActive) _isSubmitting.postValue(false)
            }
        }
    }
}
