/*
 * Turns trader verification data into an ordered list of verification steps and handles the
 * start-verification button. The UI calls onEvent. TraderInfoChanged replaces the state with a
 * fresh Success. StartVerificationButtonClick reads that Success state and either fetches a UID
 * link from the repository or emits OpenUrl. Because state begins as Loading, a click before any
 * TraderInfoChanged does nothing. One-shot actions go out through event, wrapped in Event, while
 * screen data goes through state.
 */
package com.lorrinia.dialog.verification_start.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.dialog.verification_start.domain.VerificationStartRepository
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.Event
import com.lorrinia.market_tmp.domain.entities.trader.Verification
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class VerificationStartViewModel @Inject constructor(private val repository: VerificationStartRepository):ViewModel() {
    private val _state = MutableLiveData<DataState<VerificationStartState>>(DataState.Loading)
    val state:LiveData<DataState<VerificationStartState>> = _state

    private val _event = MutableLiveData<Event<VerificationStartVMEvent>>()
    val event:LiveData<Event<VerificationStartVMEvent>> = _event

    private fun findSteps(
        verifications: List<Verification>
    ): List<VerificationStartStepEnum> {
        // If any verification is flagged is_base, only the flagged ones count; otherwise every
        // verification counts.
        val baseSteps = verifications.any { it.is_base }
        val verificationsToUse =
            if (baseSteps) verifications.filter { it.is_base } else verifications
        // The result follows enum declaration order, not input order, and lists each step at most
        // once, even when several verifications share a step_display.
        return VerificationStartStepEnum.entries.filter { step ->
            verificationsToUse.any { verification ->
                verification.step_display == step.key
            }
        }
    }

    private fun startVerificationButtonClick(){
        // The coroutine runs on the IO dispatcher, so every update below uses postValue instead of
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // Without a Success state there is no isUid to branch on, so the click is ignored.
            val state = (_state.value as? DataState.Success) ?: return@launch
            if(state.data.isUid){
                try {
                    // The loading flag is raised before the network call so the UI can show
                    // progress while getUidLink runs.
                    _state.postValue(state.copy(data = state.data.copy(isLoadingUidLink = true)))
                    val link = repository.getUidLink()
                    _event.postValue(Event(VerificationStartVMEvent.OpenUidLinkInBrowser(link)))
                }catch (e:Exception){
                    // Any exception from the link fetch becomes a UidLinkError event instead of
                    // crashing the coroutine.
                    _event.postValue(Event(VerificationStartVMEvent.UidLinkError(e)))
                }finally {
                    // Re-read the current state so the loading flag is cleared on the latest value
                    val current = (_state.value as? DataState.Success) ?: return@launch
                    _state.postValue(current.copy(data = current.data.copy(isLoadingUidLink = false)))
                }
            }else{
                _event.postValue(Event(VerificationStartVMEvent.OpenUrl))
            }
        }
    }

    private fun verificationStepsChanged(event: VerificationStartUIEvent.TraderInfoChanged){
        // Only steps and isUid are passed, so every other state field takes its constructor
        // default.
        _state.postValue(DataState.Success(
            VerificationStartState(
                steps = findSteps(event.verifications),
                isUid = event.isUid
            )
        ))
    }

    fun onEvent(event: VerificationStartUIEvent){
        when(event){
            VerificationStartUIEvent.StartVerificationButtonClick -> startVerificationButtonClick()
            is VerificationStartUIEvent.TraderInfoChanged -> verificationStepsChanged(event)
        }
    }
}
