/*
 * Keeps the user's favorite markets as observable Compose state and wraps the favorite-currency
 * endpoints of the market API. Each call sends the token stored in shared preferences, or an empty
 * string when none is stored. Adding or deleting a favorite waits for the server reply and then
 * fetches the full list again, so the state follows the server after every change.
 */
package com.lorrinia.market.repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.google.gson.JsonObject
import com.lorrinia.api.RetrofitInstance
import com.lorrinia.market.domain.entities.SubmitFavReqModel
import com.lorrinia.market.domain.entities.fav.FavCurrenciesModel
import com.lorrinia.market.domain.entities.fav.get.FavListModel
import com.lorrinia.market.domain.entities.normal_order.DeleteFavModel
import com.lorrinia.utils.sharedPreferences
import com.lorrinia.utils.tokenKey
import retrofit2.Response

class FavRepository {


    //get fav list
    private val _favCurrencyList: MutableState<FavListModel?> = mutableStateOf<FavListModel?>(null)
    /**
     * Read-only view for the UI, which recomposes whenever a fetch replaces the list.
     */
    val favCurrencyList : State<FavListModel?> = _favCurrencyList


    //submit fev market with send req
    suspend fun submitFavCurrencies(currencies:SubmitFavReqModel): Response<FavCurrenciesModel> {
        val response = RetrofitInstance.marketApi.submitFavMarket(
            sharedPreferences.getString(tokenKey, "")?: "", currencies
        )
        // The list is fetched again even when the submit failed, and the caller gets the submit
        // response, not the list response.
        getFavCurrencies()
        return response
    }


    //delete fav market
    suspend fun deleteFavCurrencies(deleteFav: DeleteFavModel):Response<JsonObject>{
         val response = RetrofitInstance.marketApi.deleteFromFavOfCurrency(
            sharedPreferences.getString(tokenKey, "")?:"",deleteFav
        )
        getFavCurrencies()
        return response
    }



    //get fav list
    suspend fun getFavCurrencies():Response<FavListModel>{
        val response = RetrofitInstance.marketApi.getFavCurrencies(sharedPreferences.getString(tokenKey,"")?:"")
        // Retrofit gives a null body for a non-2xx reply, so a failed fetch clears the list to
        // null.
        _favCurrencyList.value = response.body()
        return response
    }




    fun resetDataWhenDestroy(){

    }
}
