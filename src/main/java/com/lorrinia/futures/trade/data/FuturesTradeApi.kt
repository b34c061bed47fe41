/*
 * Retrofit suspend endpoints for margin trading: leverage and market config, placing and closing
 * orders, accepting the disclaimer, and reading content from a separate CMS host. Trading calls
 * take the Authorization header value from the caller, while the CMS calls send only a
 * response-format header that defaults to "v5". FuturesTradeModule turns this interface into an
 * implementation with Retrofit.create. Suspend calls that declare no return type ignore the
 * response body, so a failure reaches the caller only as a thrown exception.
 */
package com.lorrinia.futures.trade.data

import com.lorrinia.extfunctions.model.CMSResponseModel
import com.lorrinia.futures.trade.data.dto.FuturesClosePositionRequestDto
import com.lorrinia.futures.trade.data.dto.FuturesDisclaimerDtoModel
import com.lorrinia.futures.trade.data.dto.FuturesEducationDtoModel
import com.lorrinia.futures.trade.data.dto.PositionShareImageDtoModel
import com.lorrinia.futures.trade.data.leverageDto.response.FuturesMarketConfigResponseDtoModel
import com.lorrinia.futures.trade.data.leverageDto.response.FuturesSubmitMarketConfigResponseDtoModel
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderRequestModel
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface FuturesTradeApi {

    /**
     * This PUT and getMarketConfig's POST use the same path, and the HTTP method decides whether
     * leverage is set or the config is read. Retrofit leaves a null leverage out of the form body.
     */
    @FormUrlEncoded
    @PUT("special-margin/trader-market-config/")
    suspend fun submitLeverage(
        @Header("Authorization") token: String,
        @Field("leverage") leverage: Int?,
        @Field("market_symbol") marketSymbol: String,
    ): FuturesSubmitMarketConfigResponseDtoModel


    /**
     * Both order calls post to this path, so the body type alone tells a new order from a
     * close-position order.
     */
    @POST("special-margin/order/")
    suspend fun submitOrder(
        @Header("Authorization") token: String,
        @Body order: FuturesTradeOrderRequestModel,
    )

    @POST("special-margin/order/")
    suspend fun submitClosePositionOrder(
        @Header("Authorization") token: String,
        @Body order: FuturesClosePositionRequestDto,
    )

    /**
     * Leverage is sent as 10 when the caller passes none.
     */
    @FormUrlEncoded
    @POST("special-margin/trader-market-config/")
    suspend fun getMarketConfig(
        @Header("Authorization") token: String,
        @Field("market_symbol") marketSymbol: String,
        @Field("leverage") leverage: Int = 10,
    ): FuturesMarketConfigResponseDtoModel

    /**
     * The leading slash resolves against the host root, which drops any path segment in the base
     * URL.
     */
    @POST("/special-margin/account/")
    suspend fun acceptDisclaimer(
        @Header("Authorization") token: String,
    )

    /**
     * An absolute URL bypasses the Retrofit base URL, and no Authorization header is sent.
     */
    @GET("https://cms.exchange.example/api/special-margin-education?pLevel=3")
    suspend fun getFuturesEducation(
        @Header("Strapi-Response-Format") responseFormat: String = "v5",
    ): CMSResponseModel<FuturesEducationDtoModel>


    @GET("https://cms.exchange.example/api/special-margin-disclaimer")
    suspend fun getFuturesDisclaimer(
        @Header("Strapi-Response-Format") responseFormat: String = "v5",
    ): CMSResponseModel<FuturesDisclaimerDtoModel>

    @GET("https://cms.exchange.example/api/position-share-image?pLevel=3")
    suspend fun getPositionShareImage(
        @Header("Strapi-Response-Format") responseFormat: String = "v5",
    ): CMSResponseModel<PositionShareImageDtoModel>

}
