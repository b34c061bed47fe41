/*
 * Fetches a transaction's receipt link by attaching the stored auth token to each API call, so
 * callers pass only the id.
 */
package com.lorrinia.history.presentation.pages.details.item_transaction.data

import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.history.presentation.pages.details.item_transaction.domain.ItemTransactionLinkResponseModel
import com.lorrinia.history.presentation.pages.details.item_transaction.domain.ItemTransactionRepository
import javax.inject.Inject

class ItemTransactionRepositoryImpl @Inject constructor(
    private val api: ItemTransactionApi
): ItemTransactionRepository {

    /**
     * The token is read on every call, not cached. Request failures are not caught here; they
     * reach the ViewModel.
     */
    override suspend fun getTransactionLink(id: Long): ItemTransactionLinkResponseModel =
        api.getTransactionLink(getTokenOrEmpty(), id)

}
