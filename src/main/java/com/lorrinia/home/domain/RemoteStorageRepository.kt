/*
 * Declares suspending reads and key-value writes of remote storage, returning the raw Retrofit
 * Response so callers check the status.
 */
package com.lorrinia.home.domain

import com.lorrinia.market_tmp.data.remote.dto.remote_storage.RemoteStorageModel
import retrofit2.Response

interface RemoteStorageRepository {
    suspend fun getRemoteStorage(): Response<RemoteStorageModel>
    suspend fun setRemoteStorage(param: String, value: String): Response<RemoteStorageModel>
}
