/*
 * Margin wallet state: nullable IRT and USDT totals and a wallet list that defaults to empty.
 */
package com.lorrinia.market_tmp.domain.entities.margin.margin_wallet

import com.lorrinia.extfunctions.Failure

/**
 * failure and loading are var, so they can change on an existing instance while the value fields
 * stay fixed.
 */
data class MarginWalletModel(
    val irt_value: Double? = null,
    val usdt_value: Double? = null,
    val wallets: List<Wallet> = emptyList(),
    var failure: Failure? = null,
    var loading: Boolean = false,
)
