/*
 * Declares Retrofit suspend endpoints for the full currency price list and for reading, adding and
 * removing favourite currencies, each favourite call taking a caller-supplied Authorization
 * header.
 */
package com.lorrinia.marketlist.remote.api

import com.lorrinia.currency_prices.remote.dto.CurrencyModel
import com.lorrinia.market_tmp.domain.entities.SubmitFavReqModel
import com.lorrinia.market_tmp.domain.entities.fav.FavCurrenciesModel
import com.lorrinia.market_tmp.domain.entities.fav.get.FavListModel
import com.lorrinia.market_tmp.domain.entities.normal_order.DeleteFavModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST

interface CurrencyPricesAPI {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not under the base
     * URL's path.
     */
    @GET("/plots/currency_prices/")
    suspend fun getAllMarketList(): List<CurrencyModel>

    @GET("r/api/favorite-currencies/")
    suspend fun getAllFavoriteMarketList(
        @Header("Authorization") authorization: String,
    ): FavListModel

    /**
     * Response lets the caller read the status code; a non-2xx reply doesn't throw here.
     */
    @POST("api/favorite-currencies/")
    suspend fun addToFavorites(
        @Header("Authorization") authorization: String,
        @Body submitFavReqModel: SubmitFavReqModel,
    ): Response<FavCurrenciesModel>

    @HTTP(method = "DELETE", path = "api/favorite-currencies/", hasBody = true)
    suspend fun removeFromFavorites(
        @Header("Authorization") authorization: String,
        @Body request: DeleteFavModel
    ): Any?

}
