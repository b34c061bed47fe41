/*
 * Collects the education use case's flow on the IO dispatcher and republishes every emitted state
 * through education. On each Success it also builds educationScriptItems, one entry per script,
 * all sharing the icon URL of the category keyed "scripts". Observers see education update first
 * and the script list after it. Call loadEducation to start loading.
 */
package com.lorrinia.futures.trade.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.DataState
import com.lorrinia.futures.trade.domain.model.FuturesEducationModel
import com.lorrinia.futures.trade.domain.use_case.GetFuturesEducationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class FuturesEducationViewModel @Inject constructor(
    private val getFuturesEducationUseCase: GetFuturesEducationUseCase
) : ViewModel() {

    private companion object {
        const val CATEGORY_SCRIPTS = "scripts"
    }

    private val _education = MutableLiveData<DataState<FuturesEducationModel>>()
    val education: LiveData<DataState<FuturesEducationModel>> = _education

    private val _educationScriptItems = MutableLiveData<List<FuturesEducationListItem>>()
    val educationScriptItems: LiveData<List<FuturesEducationListItem>> = _educationScriptItems

    fun loadEducation() {
        // Returns early while the last posted state is Loading, so that repeated calls during a
        // load do not start a second collection.
        if (_education.value is DataState.Loading) return
        // The flow is collected off the main thread, which is why both LiveData fields are written
        // with postValue instead of setting value.
        viewModelScope.launch(Dispatchers.IO) {
            getFuturesEducationUseCase().collect { state ->
                _education.postValue(state)
                (state as? DataState.Success)?.data?.let { data ->
                    val scriptsIconUrl = data.categories
                        .firstOrNull { it.key == CATEGORY_SCRIPTS }
                        ?.iconUrl
                    // scriptsIconUrl is null when no category has the "scripts" key, and then
                    // every item carries a null icon. An empty scripts list still posts an empty
                    // list.
                    val scriptItems = data.scripts.map { script ->
                        FuturesEducationListItem(item = script, iconUrl = scriptsIconUrl)
                    }
                    _educationScriptItems.postValue(scriptItems)
                }
            }
        }
    }

}
