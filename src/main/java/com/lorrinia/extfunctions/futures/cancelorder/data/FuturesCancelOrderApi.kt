/*
 * Declares the form-encoded DELETE that cancels a futures order. The id and type travel in the
 * body because hasBody is true, and Retrofit omits null field values.
 */
package com.lorrinia.extfunctions.futures.cancelorder.data

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HTTP
import retrofit2.http.Header

interface FuturesCancelOrderApi {

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/special-margin/order/", hasBody = true)
    suspend fun cancelOrder(
        @Header("Authorization") token: String,
        @Field("order_id") orderId : Long?,
        @Field("order_type") orderType : String?

    )

}
