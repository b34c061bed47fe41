/*
 * Declares the single HTTP call that fetches a transaction's receipt link.
 */
package com.lorrinia.history.presentation.pages.details.item_transaction.data

import com.lorrinia.history.presentation.pages.details.item_transaction.domain.ItemTransactionLinkResponseModel
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ItemTransactionApi {
    /**
     * Sends the token as the Authorization header and the id as the transaction_id query
     * parameter; Gson maps the reply.
     */
    @GET("r/treasury/transaction_receipt/")
    suspend fun getTransactionLink(
        @Header("Authorization") token: String,
        @Query("transaction_id") id: Long,
    ): ItemTransactionLinkResponseModel
}
