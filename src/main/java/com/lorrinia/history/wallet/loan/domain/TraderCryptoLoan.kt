/*
 * Describes one crypto loan as Gson reads it from JSON, each property bound to the snake_case key
 * named in its SerializedName annotation.
 */
package com.lorrinia.history.wallet.loan.domain

import com.google.gson.annotations.SerializedName

/**
 * Only id is a non-null type with no default. Every other property is nullable and defaults to
 * null. Amounts and remote timestamps are kept as strings. remotePayed is typed Any, so its
 * runtime type is whatever Gson produces for that JSON value.
 */
data class TraderCryptoLoan(
    @SerializedName("collateral_amount")
    val collateralAmount: String? = null,
    @SerializedName("collateral_currency")
    val collateralCurrency: CollateralCurrency? = null,
    @SerializedName("crypto_loan_plan")
    val cryptoLoanPlan: CryptoLoanPlan? = null,
    @SerializedName("duration_in_month")
    val durationInMonth: Int? = null,
    @SerializedName("id")
    val id: Int,
    @SerializedName("installment_amount")
    val installmentAmount: String? = null,
    @SerializedName("remaining_installment_amount")
    val remainingInstallmentAmount: String? = null,
    @SerializedName("remote_created")
    val remoteCreated: String? = null,
    @SerializedName("remote_operation_cost")
    val remoteOperationCost: String? = null,
    @SerializedName("remote_payed")
    val remotePayed: Any? = null,
    @SerializedName("remote_state")
    val remoteState: String? = null,
    @SerializedName("total_installment_amount")
    val totalInstallmentAmount: String? = null,
    @SerializedName("total_loan_amount")
    val totalLoanAmount: String? = null,
    @SerializedName("remaining_frozen_collateral_amount")
    val remainingFrozenCollateralAmount: String? = null
)
