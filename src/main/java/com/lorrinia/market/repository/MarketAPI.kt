/*
 * Declares the Retrofit endpoints the market screens call: public market data such as the market
 * list, trades, the order book and cached market information, plus user operations such as
 * balance, orders, favorites and commission level that take an Authorization header. Paths are
 * relative and resolve against the base URL of the Retrofit instance that builds this interface.
 * Every function is suspend and returns Response, so HTTP error codes arrive as unsuccessful
 * responses instead of exceptions, while network failures still throw.
 */
package com.lorrinia.market.repository

import com.google.gson.JsonObject
import com.lorrinia.market.domain.entities.MarketList
import com.lorrinia.market.domain.entities.Order
import com.lorrinia.market.domain.entities.OrderBooks
import com.lorrinia.market.domain.entities.SubmitFavReqModel
import com.lorrinia.market.domain.entities.commission.CommissionLevel
import com.lorrinia.market.domain.entities.fav.FavCurrenciesModel
import com.lorrinia.market.domain.entities.fav.get.FavListModel
import com.lorrinia.market.domain.entities.marketinfo.MarketInformationItem
import com.lorrinia.market.domain.entities.normal_order.CancelOrderModel
import com.lorrinia.market.domain.entities.normal_order.DeleteFavModel
import com.lorrinia.market.domain.entities.normal_order.NormalOrder
import com.lorrinia.market.domain.entities.reqmodel.OrderReqLimit
import com.lorrinia.market.domain.entities.reqmodel.OrderReqMarket
import com.lorrinia.market.domain.entities.trade.TradeModel
import com.lorrinia.market.domain.entities.trader.TraderProfile
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MarketAPI {

    @GET("r/markets")
    suspend fun getMarketList(): Response<MarketList>

    @GET("r/api/trade")
    suspend fun getRecentlyTrade(@Query("market_id") marketId: Int): Response<TradeModel>

    @GET("r/api/order_book")
    suspend fun getTotalOrderBook(@Query("market_id") marketId: Int): Response<OrderBooks>

    /**
     * The query key here is marketId, unlike market_id on the trade and order book calls.
     */
    @GET("r/api/user")
    suspend fun getUserBalanceData(
        @Query("marketId") marketId: Int,
        @Header("Authorization") token: String
    ): Response<JsonObject>

    @GET("api/user_order/")
    suspend fun userOrder(
        @Header("Authorization") token: String, @QueryMap options: Map<String, @JvmSuppressWildcards Any?>
    ): Response<NormalOrder>

    /**
     * Limit and market orders share this path and differ only in the body model that Gson
     * serializes.
     */
    @POST("api/order/")
    suspend fun submitLimitOrder(
        @Header("Authorization") token: String,
        @Body order: OrderReqLimit
    ): Response<JsonObject>

    @POST("api/order/")
    suspend fun submitMarketOrder(
        @Header("Authorization") token: String,
        @Body order: OrderReqMarket
    ): Response<JsonObject>

    /**
     * A GET that reads the user's stop orders, filtered by is_active and paged by page_size and
     * page_num.
     */
    @GET("api/user_stop_order/")
    suspend fun stopLimitOrder(
        @Header("Authorization") token: String,
        @Query("is_active") isActive: Boolean,
        @Query("page_size") pageSize: Int,
        @Query("page_num") pageNum: Int,
        @Query("ordering") ordering: Int,
        @Query("desc") desc: Boolean
    ): Response<JsonObject>

    @HTTP(method = "DELETE", path = "api/order/", hasBody = true)
    suspend fun cancelOrder(@Header("Authorization") token: String,
                            @Body cancel: CancelOrderModel
    ): Response<JsonObject>


    @GET("r/plots/market_information_cached/")
    suspend fun getMarketInformationCached():Response<List<MarketInformationItem>>

    @GET("r/commission-level/")
    suspend fun getCommissionLevel(@Header("Authorization") token: String):Response<CommissionLevel>

    /**
     * Sent without an Authorization header, unlike the other user calls.
     */
    @GET("r/trader/")
    suspend fun getUserProfileData():Response<TraderProfile>


    @POST("api/favorite-currencies/")
    suspend fun submitFavMarket(
        @Header("Authorization") token: String,
        @Body currencies:SubmitFavReqModel
    ):Response<FavCurrenciesModel>


    @GET("api/favorite-currencies/")
    suspend fun getFavCurrencies(@Header("Authorization") token: String):Response<FavListModel>


    @HTTP(method = "DELETE", path = "api/favorite-currencies/", hasBody = true)
    suspend fun deleteFromFavOfCurrency(@Header("Authorization") token: String,
                                        @Body deleteFav: DeleteFavModel
    ): Response<JsonObject>

    /**
     * OCO and stop orders both send an Order body and differ only in the path.
     */
    @POST("api/oco/")
    suspend fun submitNewOcoOrder(
        @Header("Authorization") token: String,
        @Body oco: Order
    ): Response<JsonObject>

    @POST("api/stop_order/")
    suspend fun submitNewStopOrder(
        @Header("Authorization") token: String,
        @Body stopOrder: Order
    ): Response<JsonObject>

}
