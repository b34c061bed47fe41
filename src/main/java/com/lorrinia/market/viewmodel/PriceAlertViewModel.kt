/*
 * Holds the state of a price-alert screen: the loaded alert list with its loading flag, the form
 * choices (trigger type, trigger side, inform methods, note visibility, submit enablement) and a
 * messenger for results. Submitting and deleting run repository flows in viewModelScope and hand
 * each emission to SetPriceAlertCollector or DeletePriceAlertCollector, which post messages and
 * call getAlertList back. The list loads on creation only when isLogin() returns true.
 */
package com.lorrinia.market.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.market.SingleLiveData
import com.lorrinia.market_tmp.data.remote.mapper.toPriceAlert
import com.lorrinia.market_tmp.domain.repository.PriceAlertRepository
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.enums.InformMethods
import com.lorrinia.market_tmp.model.enums.TriggerSide
import com.lorrinia.market_tmp.model.enums.TriggerType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PriceAlertViewModel @Inject constructor(
    private val priceAlertRepository: PriceAlertRepository,
    private val application: Application
) : ViewModel() {

    private val _priceAlertState = MutableLiveData(PriceAlertState())
    val priceAlertState: LiveData<PriceAlertState> = _priceAlertState

    /**
     * Internal and mutable so the collector classes in this package can post results to it.
     */
    internal val _messenger = SingleLiveData<DataState<String>>()
    val messenger: LiveData<DataState<String>> = _messenger

    private val _triggerType = MutableLiveData(TriggerType.PRICE_AMOUNT_CHANGE)
    val triggerType: LiveData<TriggerType> = _triggerType

    private val _triggerSide = MutableLiveData(TriggerSide.MORE)
    val triggerSide: LiveData<TriggerSide> = _triggerSide

    private val _informMethods = MutableLiveData(listOf(InformMethods.SMS))
    val informMethods: LiveData<List<InformMethods>> = _informMethods

    private val _showNote = MutableLiveData(false)
    val showNote: LiveData<Boolean> = _showNote

    private val _submitEnable = MutableLiveData(false)
    val submitEnable: LiveData<Boolean> = _submitEnable

    /**
     * Set to true by setPriceAlert and back to false by SetPriceAlertCollector after each
     * emission, which is why it is internal.
     */
    internal val _submitLoading = MutableLiveData(false)
    val submitLoading: LiveData<Boolean> = _submitLoading

    /**
     * The first list load starts as soon as the view model is created, but only for logged-in
     * users.
     */
    init {
        getAlertListWithCheckLogin()
    }

    fun setTriggerType(type: TriggerType) {
        _triggerType.value = type
    }

    fun setTriggerSide(side: TriggerSide) {
        _triggerSide.value = side
    }

    fun addInformMethod(newMethod: InformMethods) {
        val currentList = _informMethods.value ?: emptyList()
        // Passing through a Set drops a repeat while keeping insertion order, for example [SMS]
        // plus SMS stays [SMS].
        val newList = (currentList + newMethod).toSet().toList() // avoid duplicates
        _informMethods.value = newList
    }

    fun removeInformMethod(method: InformMethods) {
        // Copies into a new list and assigns it, so observers receive a new value; removing a
        // method that is absent leaves the contents unchanged.
        val currentList = _informMethods.value?.toMutableList() ?: mutableListOf()
        currentList.remove(method)
        _informMethods.value = currentList
    }

    fun toggleShowDescription() {
        // A null value leaves the flag untouched instead of being given a default.
        val currentValue = _showNote.value ?: return
        _showNote.value = !currentValue
    }

    fun setPriceAlert(
        marketSymbol: String,
        triggerAmount: Double?,
        triggerPercent: Double?,
        note: String?
    ) = viewModelScope.launch {
        try {
            _submitLoading.value = true
            // Only each method's key is sent; a null list is sent as an empty list.
            val methodsList= _informMethods.value?.map {
                it.key
            } ?: emptyList()
            // A null value falls back to the same default this LiveData starts with.
            val currentTriggerType = _triggerType.value ?: TriggerType.PRICE_AMOUNT_CHANGE
            val triggerTypeKey = currentTriggerType.key

            val currentTriggerSide = _triggerSide.value ?: TriggerSide.MORE
            val triggerSideKey = currentTriggerSide.key
            // Collection suspends until the flow completes; each emission goes to
            // SetPriceAlertCollector, which posts the message, reloads the list on success and
            // clears _submitLoading.
            priceAlertRepository.setPriceAlert(
                marketSymbol,
                triggerAmount,
                triggerPercent,
                triggerTypeKey,
                triggerSideKey,
                methodsList,
                note
            ).collect(
                SetPriceAlertCollector(this@PriceAlertViewModel)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun setSubmitEnable(isEnable:Boolean){
        _submitEnable.value = isEnable
    }

    internal fun getAlertList(showLoading: Boolean) =
        viewModelScope.launch {
            // Sets the flag synchronously on the main dispatcher of viewModelScope and keeps the
            // current list; passing false lets reloads after a change run without a spinner.
            priceAlertState.value?.let { state ->
                _priceAlertState.value = state.copy(loadingPriceAlertList = showLoading)
            }
            try {
                val response = priceAlertRepository.getPriceAlertList()
                // On an unsuccessful response or a null body the loading flag is cleared and the
                // current list is kept.
                val body = if (response.isSuccessful) response.body() else null
                if (body != null) {
                    // Replaces the state with a new PriceAlertState built from false and the
                    // mapped body.data, instead of copying the old state.
                    _priceAlertState.postValue(PriceAlertState(false, body.data.map {
                        it.toPriceAlert()
                    }))
                } else {
                    _priceAlertState.value?.let { state ->
                        _priceAlertState.postValue(state.copy(loadingPriceAlertList = false))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On any exception the loading flag is cleared in the same way and the current
                // list is kept.
                _priceAlertState.value?.let { state ->
                    _priceAlertState.postValue(state.copy(loadingPriceAlertList = false))
                }
            }
        }

    fun deletePriceAlert(id: Int) =
        viewModelScope.launch {
            try {
                // On success the collector reloads the list; an exception only prints its stack
                // trace.
                priceAlertRepository.deletePriceAlert(id)
                    .collect(DeletePriceAlertCollector(this@PriceAlertViewModel))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Reloads with the loading flag shown, and does nothing for users who are not logged in.
     */
    fun getAlertListWithCheckLogin() {
        if (isLogin()){
            getAlertList(true)
        }
    }
}
