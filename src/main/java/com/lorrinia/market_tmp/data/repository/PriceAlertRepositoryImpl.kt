/*
 * Implements PriceAlertRepository over MarketAPI for creating, listing and deleting price alerts.
 * Each call passes getTokenOrEmpty() as the token. Create and delete await the API call, then give
 * the finished Response to RemoteDataSource.callApi, which returns a Flow of DataState. The list
 * call returns the raw Response without that wrapping.
 */
package com.lorrinia.market_tmp.data.repository

import com.google.gson.JsonObject
import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.market_tmp.data.remote.RemoteDataSource
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.data.remote.dto.PriceAlertDeleteRequest
import com.lorrinia.market_tmp.data.remote.dto.PriceAlertListResponse
import com.lorrinia.market_tmp.data.remote.dto.PriceAlertRequest
import com.lorrinia.market_tmp.domain.repository.PriceAlertRepository
import com.lorrinia.market_tmp.domain.utility.DataState
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class PriceAlertRepositoryImpl(private val api: MarketAPI) : PriceAlertRepository {
    override suspend fun setPriceAlert(
        marketSymbol: String,
        triggerAmount: Double?,
        triggerPercent: Double?,
        triggerType: String,
        triggerSide: String,
        informMethods: List<String>,
        note: String?
    ): Flow<DataState<Response<JsonObject>>> {
        // Arguments are positional, so their order must follow PriceAlertRequest's constructor,
        // which differs from this method's parameter order.
        val request = PriceAlertRequest(
            marketSymbol,
            triggerAmount,
            triggerSide,
            informMethods,
            triggerPercent,
            note
        )
        // The request is sent before the flow is built; the flow only wraps the received response.
        val response = api.setPriceAlert(
            token = getTokenOrEmpty(),
            priceAlertRequest = request
        )
        return RemoteDataSource.callApi { response }
    }

    /**
     * The caller gets the Response as is, so it must check success and body itself.
     */
    override suspend fun getPriceAlertList(): Response<PriceAlertListResponse> {
        return api.getPriceAlertList(token = getTokenOrEmpty())
    }

    override suspend fun deletePriceAlert(priceAlertId: Int): Flow<DataState<Response<JsonObject>>> {
        // The id travels in a PriceAlertDeleteRequest body, and the call finishes before the flow
        // exists.
        val response = api.deletePriceAlert(
            token = getTokenOrEmpty(),
            priceAlertDeleteRequest = PriceAlertDeleteRequest(priceAlertId)
        )
        return RemoteDataSource.callApi { response }
    }
}
