/*
 * Declares the Retrofit endpoints the currency data layer calls: two reads for live market prices
 * and static currency details with no Authorization header, plus reading, adding and removing
 * favorites, each taking the Authorization header value from the caller. All are suspend
 * functions, so they run inside coroutines.
 */
package com.lorrinia.extfunctions.currency.data

import com.lorrinia.extfunctions.currency.data.model.staticmodel.CurrencyDetails
import com.lorrinia.extfunctions.currency.data.model.staticmodel.MarketsPricesDto
import com.lorrinia.extfunctions.currency.domain.AddFavoriteCurrenciesRequestModel
import com.lorrinia.extfunctions.currency.domain.AddFavoriteCurrenciesResponseModel
import com.lorrinia.extfunctions.currency.domain.FavoriteCurrenciesResponseModel
import com.lorrinia.extfunctions.currency.domain.RemoveFavoriteCurrencyRequestModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST

interface CurrencyApi {
    @GET("r/plots/currencies/dynamic-info/")
    suspend fun getDynamicCurrencyPriceDetails(): MarketsPricesDto

    /**
     * The response is a JSON object keyed by string, decoded straight into a map.
     */
    @GET("r/treasury/currencies/static/")
    suspend fun getStaticCurrencyDetails(): Map<String, CurrencyDetails>

    @GET("r/api/favorite-currencies/")
    suspend fun getAllFavorites(@Header("Authorization") token: String): FavoriteCurrenciesResponseModel

    @POST("api/favorite-currencies/")
    suspend fun addToFavorites(
        @Header("Authorization") token: String,
        @Body body: AddFavoriteCurrenciesRequestModel
    ): AddFavoriteCurrenciesResponseModel

    /**
     * Declared through HTTP because Retrofit's plain DELETE annotation does not allow a request
     * body.
     */
    @HTTP(method = "DELETE", path = "api/favorite-currencies/", hasBody = true)
    suspend fun removeFromFavorites(
        @Header("Authorization") token: String,
        @Body body: RemoveFavoriteCurrencyRequestModel
    ): Any
}
