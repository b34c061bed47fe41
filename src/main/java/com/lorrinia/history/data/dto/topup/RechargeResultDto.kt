/*
 * Holds one recharge entry as Gson reads it, with every property nullable so missing keys give
 * null. The JSON keys category and operator are read into differently named properties, and
 * operator parses into OperatorNameDto. Both amounts and created stay unparsed strings.
 */
package com.lorrinia.history.data.dto.topup

import com.google.gson.annotations.SerializedName

data class RechargeResultDto(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("amount_with_tax")
    val amountWithTax: String?,
    @SerializedName("category")
    val rechargeTransactionTypeDto: RechargeTransactionTypeDto?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("operator")
    val operatorName: OperatorNameDto?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("state")
    val state: RechargeStateDto?,
    @SerializedName("title")
    val title: String?
)
