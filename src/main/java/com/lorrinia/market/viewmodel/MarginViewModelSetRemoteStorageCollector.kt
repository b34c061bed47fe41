package com.lorrinia.market.viewmodel

import com.lorrinia.market_tmp.data.remote.dto.remote_storage.RemoteStorageModel
import com.lorrinia.market_tmp.domain.utility.DataState
import retrofit2.Response

/**
 * Turns each remote-storage state into a RemoteStorageModel emitted on notifyLaterEvent, and every
 * emitted model has loading set to false. An error carries only its error type. Success forwards
 * the body's message and storage list, but emits nothing when the body is null. Loading states
 * emit nothing, so observers see only finished results.
 */
internal suspend fun MarginViewModel.collectRemoteStorage(
    state: DataState<Response<RemoteStorageModel>>,
) {
    when (state) {
        is DataState.Error -> {
            notifyLaterEvent.emit(
                RemoteStorageModel(
                    isLoading = false,
                    error = state.errorType,
                    message = null,
                    remoteStorageList = null
                )
            )
        }

        is DataState.Success -> {
            state.data.body()?.let { response ->
                notifyLaterEvent.emit(
                    RemoteStorageModel(
                        isLoading = false,
                        error = null,
                        message = response.message,
                        remoteStorageList = response.remoteStorageList
                    )
                )
            }
        }

        is DataState.Loading -> { }
    }
}
