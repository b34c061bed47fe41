/*
 * Balances for one wallet entry, all kept as nullable strings, so absent JSON fields become null
 * without failing parsing.
 */
package com.lorrinia.futures.wallet.data.dto.wallet

import com.google.gson.annotations.SerializedName

data class FutureWalletDetailsDtoModel(
    @SerializedName("available_credit") val availableCredit: String?,
    @SerializedName("credit") val credit: String?,
    @SerializedName("frozen_credit") val frozenCredit: String?,
    @SerializedName("withdrawable_amount") val withdrawableAmount: String?
)
