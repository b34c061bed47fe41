/*
 * Turns a remote-storage result into a RemoteStorageModel emitted on notifyLaterEvent. Errors
 * carry the error type, and successes carry the message and the stored list. Loading emits
 * nothing. After a success, the reverse-position setting is registered if the list lacks it.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.market_tmp.data.remote.dto.remote_storage.RemoteStorageModel
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.NotifyLater
import retrofit2.Response

private suspend fun MarginViewModel.handleRemoteStorage(dataState: DataState<Response<RemoteStorageModel>>) {
    when (dataState) {
        is DataState.Loading -> {

        }
        is DataState.Error -> {
            notifyLaterEvent.emit(
                RemoteStorageModel(
                    false,
                    dataState.errorType,
                    null,
                    null
                )
            )
        }
        is DataState.Success -> {
            // A null body ends handling without emitting an event or registering anything.
            val response = dataState.data.body() ?: return
            notifyLaterEvent.emit(
                RemoteStorageModel(
                    false,
                    null,
                    response.message,
                    response.remoteStorageList
                )
            )
            // Register the reverse-position setting when it is not stored yet
            if (response.remoteStorageList?.firstOrNull { it.param == NotifyLater.REVERSE_POSITION } == null) {
                // A null remoteStorageList also reaches this line, because the safe call makes the
                // whole lookup null.
                setRemoteStorage(NotifyLater.REVERSE_POSITION.param)
            }
        }
    }
}
