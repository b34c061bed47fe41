/*
 * Drives a transaction's receipt button. It sets whether the button is visible, loads the receipt
 * link off the main thread, and emits one-shot events that tell the UI to open the link or show an
 * error toast. The UI observes only the read-only LiveData; the mutable backing fields change only
 * inside this class.
 */
package com.lorrinia.history.presentation.pages.details.item_transaction.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.hasTraderPrivilege
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.history.presentation.pages.details.item_transaction.domain.ItemTransactionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
internal class ItemTransactionViewModel @Inject constructor(
    private val repository: ItemTransactionRepository
): ViewModel() {

    /**
     * Visibility is read once from the trader privilege when the ViewModel is built and is never
     * updated after that.
     */
    private val _isTransactionButtonVisible = MutableLiveData(hasTraderPrivilege())
    val isTransactionButtonVisible: LiveData<Boolean> = _isTransactionButtonVisible

    private val _isTransactionLinkLoading = MutableLiveData(false)
    val isTransactionLinkLoading: LiveData<Boolean> = _isTransactionLinkLoading

    private val _goToBrowserEvent = MutableLiveData<Event<String>>()
    val goToBrowserEvent: LiveData<Event<String>> = _goToBrowserEvent

    private val _showToastEvent = MutableLiveData<Event<Unit>>()
    val showToastEvent: LiveData<Event<Unit>> = _showToastEvent

    fun loadTransactionLink(transactionId: Long) {
        // Runs on Dispatchers.IO, so every update uses postValue rather than setting the value
        // directly.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // When the user is not logged in, no request is made and no event fires, but
                // finally still posts false.
                if (isLogin()) {
                    _isTransactionLinkLoading.postValue(true)
                    val response = repository.getTransactionLink(transactionId)
                    _goToBrowserEvent.postValue(Event(response.link))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure yields one toast event with no detail.
                _showToastEvent.postValue(Event(Unit))
            } finally {
                _isTransactionLinkLoading.postValue(false)
            }
        }
    }

}
