/*
 * Holds the receipt URL, read from the JSON field "receipt" into link.
 */
package com.lorrinia.history.presentation.pages.details.item_transaction.domain

import com.google.gson.annotations.SerializedName

data class ItemTransactionLinkResponseModel(
    @SerializedName("receipt") val link: String
)
