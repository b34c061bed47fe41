/*
 * Domain contract for looking up a transaction's receipt link by id.
 */
package com.lorrinia.history.presentation.pages.details.item_transaction.domain

interface ItemTransactionRepository {

    suspend fun getTransactionLink(id: Long): ItemTransactionLinkResponseModel

}
