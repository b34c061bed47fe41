/*
 * Runs order cancellation for the normal-order history page and reports the outcome to the screen
 * through three LiveData streams. cancelOrder does the repository call on the IO dispatcher and
 * brackets it with a loading-start and a loading-end event, both keyed by the order id. A
 * successful result also posts a refresh event and sends an analytics event. The observer can
 * match the start and end events by id to show or clear a per-order loading state.
 */
package com.lorrinia.history.presentation.pages.childs.normal_order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.designsystem.HistoryType
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.main_class.SellOrBuy
import com.lorrinia.extfunctions.normal_order.CancelOrderModel
import com.lorrinia.history.domain.HistoryRepository
import com.lorrinia.history.domain.order.normal.Order
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.Sentry
import java.math.BigDecimal
import java.math.BigInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
internal class NormalOrderChildViewModel @Inject constructor(private val historyRepository: HistoryRepository) :
    ViewModel() {
    /**
     * Fires after a cancellation the repository reports as successful, so the observer can reload
     * the list.
     */
    private val _refreshEvent = MutableLiveData<Event<Unit>>()
    val refreshEvent: LiveData<Event<Unit>> = _refreshEvent
    /**
     * Carries the id of the order whose cancellation has just started.
     */
    private val _setLoadingEvent = MutableLiveData<Event<BigInteger>>()
    val setLoadingEvent: LiveData<Event<BigInteger>> = _setLoadingEvent
    /**
     * Carries the id of the order whose cancellation attempt has ended, whatever its outcome.
     */
    private val _cancelLoadingEvent = MutableLiveData<Event<BigInteger>>()
    val cancelLoadingEvent: LiveData<Event<BigInteger>> = _cancelLoadingEvent

    /**
     * Reports a cancellation to WebEngage; failures go to Sentry so that analytics never breaks
     * the cancel flow.
     */
    private fun sendWebEngageEvent(order: Order, historyType: HistoryType) {
        try {
            // A link like "abc_xyz" gives primary "abc" and secondary "xyz"; a link without "_"
            // makes the index 1 lookup throw, which the catch below handles.
            val primary = order.market_name_link.split("_")[0]
            val secondary = order.market_name_link.split("_")[1]
            WebEngageEvents.onOrderStatusUpdated(
                "cancelled",
                primary,
                secondary,
                order.amount,
                order.amount * (order.price ?: BigDecimal.ZERO),
                historyType.toString(),
                if (order.side == SellOrBuy.BUY.typeId) "Buy" else "Sell"
            )
        } catch (e: Exception) {
            Sentry.captureException(e)
        }
    }

    fun cancelOrder(
        order: Order,
        historyType: HistoryType
    ) =
        viewModelScope.launch(Dispatchers.IO) {
            val order_id = order.id
            try {
                // postValue is used because this coroutine runs on Dispatchers.IO; setValue must
                // be called on the main thread.
                _setLoadingEvent.postValue(Event(order_id))
                val result = historyRepository.cancelOrder(
                    CancelOrderModel(
                        order_id,
                        order.order_type
                    )
                )
                // A false result posts no refresh and no analytics event, but the loading-end
                // event below still fires.
                if (result) {
                    _refreshEvent.postValue(Event(Unit))
                    sendWebEngageEvent(order, historyType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Posted in finally so the loading state is cleared after success, a false result
                // or an exception.
                _cancelLoadingEvent.postValue(Event(order_id))
            }
        }
}
