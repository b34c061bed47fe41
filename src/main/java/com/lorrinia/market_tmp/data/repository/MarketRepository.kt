/*
 * Wraps MarketAPI calls for market data, commission levels, CMS content, margin transfers and
 * order submission, passing the token from getTokenOrEmpty to authenticated endpoints. Some
 * methods return the API result as it is, while others wrap a Response in a Flow of DataState
 * through RemoteDataSource.callApi. Market information and a single refreshed item are kept in
 * Compose State, so observers recompose when they change.
 */
package com.lorrinia.market_tmp.data.repository

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.google.gson.JsonObject
import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.extfunctions.markets.domain.MarketList
import com.lorrinia.extfunctions.model.CMSResponseModel
import com.lorrinia.market_tmp.data.remote.RemoteDataSource
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.data.remote.dto.FuturesPromotionDto
import com.lorrinia.market_tmp.data.remote.dto.orderTypeDialogInfo.dto.OrderTypeDataItem
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.MarginToSpotTransferRequest
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.TransferToMarginRequestModel
import com.lorrinia.market_tmp.data.remote.dto.othermargintransfer.TransferToMarginResponseDTO
import com.lorrinia.market_tmp.domain.OrderTypeRequest
import com.lorrinia.market_tmp.domain.entities.commission.CommissionLevelV2
import com.lorrinia.market_tmp.domain.entities.marketinfo.MarketInformationItem
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.domain.limitToLimitDto
import com.lorrinia.market_tmp.domain.toMarketDto
import com.lorrinia.market_tmp.domain.toOcODto
import com.lorrinia.market_tmp.domain.toStopLimitDto
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class MarketRepository(private val api: MarketAPI) {

    /**
     * Each cache pairs a private mutable state with a public read-only State, so only this
     * repository can write it.
     */
    private val _marketList = mutableStateOf<MarketList?>(null)
    val marketList: State<MarketList?> = _marketList

    /**
     * Stays null until getMarketInformationCached first completes; after that it holds the latest
     * Response, successful or not.
     */
    private val _marketInformationCached = mutableStateOf<Response<List<MarketInformationItem>>?>(null)
    val marketInformationCached: State<Response<List<MarketInformationItem>>?> = _marketInformationCached

    /**
     * Written only by refreshMarketInfoCached and kept apart from the list cache, which it does
     * not change.
     */
    private val _refreshMarketInfoCached = mutableStateOf<MarketInformationItem?>(null)
    val refreshMarketInfoCached: State<MarketInformationItem?> = _refreshMarketInfoCached
    suspend fun getAvailableCurrentMarginCredit() =
        api.getAvailableCurrentMarginCredit(getTokenOrEmpty())


    /**
     * An exception from the request leaves this function before callApi is reached, and the cache
     * keeps its earlier value.
     */
    suspend fun getMarketInformationCached(): Flow<DataState<Response<List<MarketInformationItem>>?>> {
        // The request runs before callApi; its response is cached and then wrapped
        val tmpResponse = api.getMarketInformationCached()
        _marketInformationCached.value = tmpResponse
        return RemoteDataSource.callApi { tmpResponse }
    }
    suspend fun getCommissionLevel(): Flow<DataState<Response<CommissionLevelV2>?>> {
        // The request is made here, before callApi, so callApi only wraps a response that has
        // already arrived; the submit methods below instead make the request inside callApi's
        // block.
        val response = api.getCommissionLevel(getTokenOrEmpty())
        return RemoteDataSource.callApi { response }
    }

    suspend fun getFuturesPromotionContent():
        CMSResponseModel<FuturesPromotionDto> = api.getFuturesPromotionContent()

    suspend fun getOrderTypeDialogInfo(): CMSResponseModel<List<OrderTypeDataItem>> {
        return api.getOrderTypeDialog()
    }

    suspend fun getOtherMarginMarketsAvailableAmounts(pairSymbol: String) =
        api.getOtherMarginMarketsAvailableAmounts(apiToken = getTokenOrEmpty(), pairSymbol)

    /**
     * The market symbol comes before the token here, unlike the other authenticated calls.
     */
    suspend fun getUserBalanceAmount(marketSymbol:String): Flow<DataState<Response<JsonObject>?>> {
        val response = api.getUserBalanceData(marketSymbol,getTokenOrEmpty())
        return RemoteDataSource.callApi { response }
    }

    /**
     * Returns Unit and drops the API result, so callers learn only whether the call threw.
     */
    suspend fun setTransferAmountMarginToSpot(marginToSpotTransferRequest: MarginToSpotTransferRequest){
        api.setTransferFromMarginToSpot(
            getTokenOrEmpty(),
            marginToSpotTransferRequest
        )
    }
    /**
     * Returns the DTO directly, without DataState wrapping, so any error reaches the caller as an
     * exception.
     */
    suspend fun setTransferAmountsToMargin(
        transferToMarginRequestModel: TransferToMarginRequestModel
    ): TransferToMarginResponseDTO {
        return api.setTransferAmountsToMargin(
            getTokenOrEmpty(),
            transferToMarginRequestModel
        )
    }
    /**
     * Each call replaces the previous item, so the last one wins.
     */
    fun refreshMarketInfoCached(marketInformationItem: MarketInformationItem){
        _refreshMarketInfoCached.value = marketInformationItem
    }

    suspend fun submitMarketOrder(
        market: OrderTypeRequest.Market
    ): Flow<DataState<Response<JsonObject>?>> {
        // The token is read and the order is mapped to its DTO only when callApi runs this block.
        return RemoteDataSource.callApi {
            api.submitMarketOrder(
                apiToken = getTokenOrEmpty(),
                order = market.toMarketDto()
            )
        }
    }

    suspend fun submitLimitOrder(
        limit: OrderTypeRequest.Limit
    ):Flow<DataState<Response<JsonObject>?>> = RemoteDataSource.callApi {
        api.submitLimitOrder(
            apiToken = getTokenOrEmpty(),
            order = limit.limitToLimitDto()
        )
    }

    suspend fun submitOcoOrder(
        oco: OrderTypeRequest.Oco
    ): Flow<DataState<Response<JsonObject>?>> {
        return RemoteDataSource.callApi {
            api.submitNewOcoOrder(
                apiToken = getTokenOrEmpty(),
                oco = oco.toOcODto()
            )
        }
    }

    /**
     * The return type is inferred from callApi, with the same Flow shape as the other submit
     * methods.
     */
    suspend fun submitStopLimitOrder(
        stopLimit: OrderTypeRequest.StopLimit
    ) = RemoteDataSource.callApi {
        api.submitNewStopOrder(
            apiToken = getTokenOrEmpty(),
            stopOrder = stopLimit.toStopLimitDto()
        )
    }
}
