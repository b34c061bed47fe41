/*
 * Holds one crypto loan's details as an immutable value, with every amount kept as a string rather
 * than a parsed number.
 */
package com.lorrinia.history.wallet.loan.ui

import com.lorrinia.history.wallet.loan.domain.CollateralCurrency
import com.lorrinia.history.wallet.loan.domain.CryptoLoanPlan

/**
 * Only showValues and id are required; every other field defaults to null, and remotePayed accepts
 * any type, so readers must check it.
 */
data class TraderCryptoLoan(
    val showValues: Boolean,
    val collateralAmount: String? = null,
    val collateralCurrency: CollateralCurrency? = null,
    val cryptoLoanPlan: CryptoLoanPlan? = null,
    val durationInMonth: Int? = null,
    val id: Int,
    val installmentAmount: String? = null,
    val remainingInstallmentAmount: String? = null,
    val remoteCreated: String? = null,
    val remoteOperationCost: String? = null,
    val remotePayed: Any? = null,
    val remoteState: String? = null,
    val totalInstallmentAmount: String? = null,
    val totalLoanAmount: String? = null,
    val remainingFrozenCollateralAmount: String? = null
)
