/*
 * Declares the read endpoints for futures orders and bonus transfers, each sending the token as
 * the Authorization header.
 */
package com.lorrinia.extfunctions.futures.data

import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.extfunctions.futures.bonus.data.BonusResponseDto
import com.lorrinia.extfunctions.futures.data.dto.doneorder.DoneOrdersDtoModel
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface FuturesCoreApi {

    /**
     * By default this asks for ten items from page one, sorted by created in descending order.
     * Retrofit drops null query values, so a null page, market_id or is_done is left out.
     */
    @GET("/r/special-margin/order/")
    suspend fun getFuturesDoneOrders(
        @Header("Authorization") token : String,
        @Query("page_size") itemsPerPage : Int = 10,
        @Query("page") page : Int? = 1,
        @Query("ordering") sortBy : String = "created",
        @Query("sortDesc") sortDesc : Boolean = true,
        @Query("market_id") marketId : String? = null,
        @Query("is_done") isDone : Int? = null
    ): DoneOrdersDtoModel

    /**
     * Paging is fixed in the path, so this returns only the first ten entries. The default token
     * is evaluated each time the call is made.
     */
    @GET("/r/special-margin/transfer/?page_size=10&page=1&purpose=2")
    suspend fun getBonuses(
        @Header("Authorization") token: String = getTokenOrEmpty()
    ): BonusResponseDto
}
