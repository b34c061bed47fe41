/*
 * Wraps a list of RemoteStorage entries together with mutable loading and error state.
 */
package com.lorrinia.market_tmp.data.remote.dto.remote_storage

import com.google.gson.annotations.SerializedName
import com.lorrinia.extfunctions.error.ErrorType

data class RemoteStorageModel(
    var isLoading: Boolean = false,
    var error: ErrorType? = null,
    val message: String? = null,
    @SerializedName("remote_storage_list")
    val remoteStorageList: List<RemoteStorage>? = null,
)
