/*
 * Reads and writes remote storage entries through MarketAPI, attaching the stored token to each
 * call and returning raw Retrofit Responses, leaving status and error-body checks to callers.
 */
package com.lorrinia.home.data

import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.home.domain.RemoteStorageRepository
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.data.remote.dto.remote_storage.RemoteStorageModel
import javax.inject.Inject
import retrofit2.Response

class RemoteStorageRepositoryImpl @Inject constructor(
    private val marketAPI: MarketAPI,
) : RemoteStorageRepository {

    override suspend fun getRemoteStorage(): Response<RemoteStorageModel> {
        return marketAPI.getRemoteStorage(getTokenOrEmpty())
    }

    override suspend fun setRemoteStorage(
        param: String,
        value: String
    ): Response<RemoteStorageModel> {
        // Token goes first, then param and value, in MarketAPI's argument order.
        return marketAPI.setRemoteStorage(getTokenOrEmpty(), param, value)
    }


}
