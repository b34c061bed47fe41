/*
 * Cancels an order through HistoryRepository and reports progress and outcome as LiveData.
 * cancelOrder runs on Dispatchers.IO and so uses postValue. It raises isCanceling, posts the
 * repository's Boolean wrapped in an Event, posts false on any exception, and lowers isCanceling
 * in finally.
 */
package com.lorrinia.history.presentation.pages.details.item_normal_transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.normal_order.CancelOrderModel
import com.lorrinia.history.domain.HistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ItemNormalTransactionViewModel @Inject constructor(
    private val historyRepository: HistoryRepository,
) : ViewModel() {

    private val _isCancelSuccessfulEvent = MutableLiveData<Event<Boolean>>()
    val isCancelSuccessfulEvent: LiveData<Event<Boolean>> get() = _isCancelSuccessfulEvent

    private val _isCanceling = MutableLiveData(false)
    val isCanceling: LiveData<Boolean> get() = _isCanceling

    /**
     * The Job is returned so a caller can join or cancel the request. The request itself is also
     * cancelled when viewModelScope is cleared.
     */
    fun cancelOrder(orderId: BigInteger, orderType: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            _isCanceling.postValue(true)
            val response = historyRepository.cancelOrder(
                CancelOrderModel(
                    orderId = orderId,
                    orderType = orderType
                )
            )
            _isCancelSuccessfulEvent.postValue(Event(response))
        } catch (e: Exception) {
            e.printStackTrace()
            _isCancelSuccessfulEvent.postValue(Event(false))
        } finally {
            // Resetting the flag in finally clears it after both success and failure, so a loading
            // state bound to it does not stay on.
            _isCanceling.postValue(false)
        }
    }
}
