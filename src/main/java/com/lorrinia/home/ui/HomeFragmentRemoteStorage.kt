/*
 * Decides whether the email bar is shown from two stored values, a close count and a date, and
 * writes new values each time the bar is closed. getRemoteStorage reads both entries, sets the
 * bar's visibility and binds the close button to onCloseEmailBarClicked. That handler writes the
 * incremented count and a date 3 or 7 days ahead through setRemoteStorage, then hides the bar.
 */
package com.lorrinia.home.ui

import android.view.View
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.market_tmp.data.remote.dto.remote_storage.RemoteStorage
import com.lorrinia.market_tmp.data.remote.dto.remote_storage.RemoteStorageModel
import com.lorrinia.market_tmp.model.NotifyLater
import retrofit2.Response

fun HomeFragment.onCloseEmailBarClicked(remoteStorage: RemoteStorage?) {

    // A missing or non-numeric count becomes 0. The first close postpones the bar by 3 days and
    // later closes by 7, so a stored "1" gives 7 days and writes "2".
    val visibilityCount = remoteStorage?.value?.toIntOrNull()?:0
    val days = if(visibilityCount == 0) 3 else 7
    
    // update visibility count value
    setRemoteStorage(
        key = NotifyLater.EMAIL_BAR_CLOSED_COUNT.param,
        value = (visibilityCount + 1).toString())
    // update visibility date value
    setRemoteStorage(
        key = NotifyLater.EMAIL_BAR_VISIBILITY_DATE.param,
        value = ExtensionFunction.getCurrentPlusNDaysLegacy(days)
    )
    
    binding.submitEmailLayout.root.visibility = View.GONE
}
fun HomeFragment.getRemoteStorage(result: DataState<Response<RemoteStorageModel>>) {
    when (result) {
        DataState.Loading -> Unit
        is DataState.Success -> {
            result.data.body()?.let { remoteStorageModel ->
                
                val remoteStorage = remoteStorageModel.remoteStorageList?.firstOrNull{
                    it.param == NotifyLater.EMAIL_BAR_CLOSED_COUNT
                }
                val visibilityDate = remoteStorageModel.remoteStorageList?.firstOrNull{
                    it.param == NotifyLater.EMAIL_BAR_VISIBILITY_DATE
                }
                
                // With no stored count entry, the bar is shown.
                if (remoteStorage == null) {
                    binding.submitEmailLayout.root.visibility = View.VISIBLE
                } else {
                    // For counts "1" and "2", the bar is shown only when hasNDaysPassedLegacy
                    // accepts the stored date, and a missing date is passed as an empty string.
                    // Otherwise visibility is left as it was. Any other count, such as "3", hides
                    // the bar.
                    if (remoteStorage.value == "1") {
                        if ( ExtensionFunction.hasNDaysPassedLegacy(visibilityDate?.value ?: "") ) {
                            binding.submitEmailLayout.root.visibility = View.VISIBLE
                        }
                    } else {
                        if (remoteStorage.value != "2") {
                            binding.submitEmailLayout.root.visibility = View.GONE
                        } else {
                            if (ExtensionFunction.hasNDaysPassedLegacy(visibilityDate?.value ?: "")) {
                                binding.submitEmailLayout.root.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                
                // The listener keeps the count entry read here, so each click increments that
                // value.
                binding.submitEmailLayout.imgClose.setOnClickListener {
                    onCloseEmailBarClicked(remoteStorage = remoteStorage)
                }
            }
        }
        is DataState.Error -> Unit
    }
}
