/*
 * Immutable snapshot of a trader's cross-margin flags, leverage and risk state.
 */
package com.lorrinia.market_tmp.domain.entities.margin.position

/**
 * risk_ratio is a String, so numeric comparisons must parse it first.
 */
data class TraderCrossMargin(
    val active: Boolean,
    val borrow_active: Boolean,
    val leverage: Int,
    val liquidating: Boolean,
    val risk_name: String,
    val risk_ratio: String,
    val trader: Int,
    val transfer_active: Boolean,
    val under_liquidation: Boolean
)
