/*
 * Cancels an order on the IO dispatcher through OrdersRepository and reports the outcome through
 * two LiveData: a busy flag and an Event carrying whether cancellation succeeded. The busy flag
 * goes true before the call and back to false in finally, so it clears on success and failure
 * alike; the returned Job lets callers wait for or cancel the request.
 */
package com.lorrinia.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.normal_order.CancelOrderModel
import com.lorrinia.market_tmp.data.repository.OrdersRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ItemNormalTransactionViewModel @Inject constructor(
  private val historyRepository: OrdersRepository
)
: ViewModel() {
  private val _isCancelSuccessfulEvent = MutableLiveData<Event<Boolean>>()
  private val _isCanceling = MutableLiveData(false)

  /**
   * postValue is used because this body runs off the main thread.
   */
  fun cancelOrder(orderId: BigInteger, orderType: Int): Job = viewModelScope.launch(Dispatchers.IO) {
    _isCanceling.postValue(true)
    try {
      historyRepository.cancelOrder(CancelOrderModel(orderId, orderType))
      _isCancelSuccessfulEvent.postValue(Event(true))
    } catch (e: Exception) {
      e.printStackTrace()
      _isCancelSuccessfulEvent.postValue(Event(false))
    } finally {
      _isCanceling.postValue(false)
    }
  }

  fun isCancelSuccessfulEvent(): LiveData<Event<Boolean>> {
    return _isCancelSuccessfulEvent
  }

  fun isCanceling(): LiveData<Boolean> {
    return _isCanceling
  }
}
