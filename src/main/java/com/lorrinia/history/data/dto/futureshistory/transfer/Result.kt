/*
 * Describes one transfer record parsed by Gson and converts it to the domain
 * FuturesTransferHistoryItem. All fields but state are handed over unchanged, so nulls survive the
 * mapping.
 */
package com.lorrinia.history.data.dto.futureshistory.transfer

import com.google.gson.annotations.SerializedName
import com.lorrinia.history.domain.futureshistory.transfer.FuturesTransferHistoryItem

/**
 * The three debt fields default to null, so code that builds a Result directly may leave them out.
 */
data class Result(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("currency")
    val currency: Currency?,
    @SerializedName("from")
    val from: String?,
    @SerializedName("side")
    val side: String?,
    @SerializedName("state")
    val state: FuturesState?,
    @SerializedName("to")
    val to: String?,
    @SerializedName("debt_amount")
    val debtAmount: String? = null,
    @SerializedName("debt_expiration_date")
    val debtExpirationDate: String? = null,
    @SerializedName("debt_revoked")
    val debtRevoked: Boolean? = null
)

/**
 * The state is matched by constant name through valueOf, for example SUCCEEDED to the domain
 * SUCCEEDED. A null state stays null, and a name the domain enum lacks throws
 * IllegalArgumentException.
 */
fun Result.toDomain(): FuturesTransferHistoryItem {
    return FuturesTransferHistoryItem(
        amount = amount,
        created = created,
        currency = currency,
        from = from,
        side = side,
        state = state?.name?.let { com.lorrinia.history.domain.futureshistory.transfer.FuturesState.valueOf(it) },
        to = to,
        debtAmount = debtAmount,
        debtExpirationDate = debtExpirationDate,
        debtRevoked = debtRevoked,
    )
}
