/*
 * Declares the Retrofit endpoints for futures positions: reads of active positions and active
 * orders, a close call and a stop-loss/take-profit update, each sending the caller's token in the
 * Authorization header.
 */
package com.lorrinia.futures.position.data

import com.lorrinia.futures.position.data.dto.activeorder.FuturesActiveOrderDtoModel
import com.lorrinia.futures.position.data.dto.position.FuturesPositionDtoModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST

interface FuturesPositionApi {
    /**
     * Page size is fixed at 100 in the query and no page number is sent.
     */
    @GET("/r/special-margin/position/?is_active=1&page_size=100")
    suspend fun getFuturesPositions(
        @Header("Authorization") token: String,
    ): FuturesPositionDtoModel

    @GET("/r/special-margin/order/?is_active=1")
    suspend fun getFuturesActiveOrder(
        @Header("Authorization") token: String,
    ): FuturesActiveOrderDtoModel

    @HTTP(method = "DELETE", path = "/special-margin/position/", hasBody = true)
    @FormUrlEncoded
    suspend fun closeFuturesClosePosition(
        @Header("Authorization") token: String,
        @Field("market_symbol") marketSymbol: String
    )

    @POST("/special-margin/trigger-price/")
    @FormUrlEncoded
    suspend fun setSltpPrice(
        @Header("Authorization") token: String,
        @Field("position_id") positionId: Long?,
        @Field("sl_price") slPrice: String?,
        @Field("tp_price") tpPrice: String?,
        @Field("sl_trigger_source") slTriggerSource: Int?,
        @Field("tp_trigger_source") tpTriggerSource: Int?
    )
}
