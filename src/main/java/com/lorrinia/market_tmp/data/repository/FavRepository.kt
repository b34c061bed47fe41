/*
 * Wraps the market API's favourite-currency endpoints and keeps the latest favourite list in
 * Compose state for the UI to observe. Each request sends the token from getTokenOrEmpty; submit
 * and delete then refetch the list, so the state follows the server after every change.
 */
package com.lorrinia.market_tmp.data.repository

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.google.gson.JsonObject
import com.lorrinia.extfunctions.currency_prices.domain.DeleteFavModel
import com.lorrinia.extfunctions.currency_prices.domain.SubmitFavReqModel
import com.lorrinia.extfunctions.currency_prices.domain.fav.FavCurrenciesModel
import com.lorrinia.extfunctions.currency_prices.domain.fav.get.FavListModel
import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import retrofit2.Response

class FavRepository(private val api : MarketAPI){
    fun resetDataWhenDestroy() {
    }

    /**
     * Null until the first fetch, and reset to null whenever a fetch response has no body.
     */
    private val _favCurrencyList = mutableStateOf<FavListModel?>(null)
    val favCurrencyList: State<FavListModel?> = _favCurrencyList

    suspend fun submitFavCurrencies(currencies: SubmitFavReqModel): Response<FavCurrenciesModel> {
        val response = api.submitFavMarket(getTokenOrEmpty(), currencies)
        // The refetch runs whether or not the submit succeeded; the caller gets only the submit
        // response.
        getFavCurrencies()
        return response
    }

    suspend fun deleteFavCurrencies(deleteFav: DeleteFavModel): Response<JsonObject> {
        val response = api.deleteFromFavOfCurrency(getTokenOrEmpty(), deleteFav)
        getFavCurrencies()
        return response
    }

    suspend fun getFavCurrencies(): Response<FavListModel> {
        val response = api.getFavCurrencies(getTokenOrEmpty())
        _favCurrencyList.value = response.body()
        return response
    }
}
