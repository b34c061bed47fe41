/*
 * Immutable commission tier whose percentages and trade volume stay unparsed strings.
 */
package com.lorrinia.market_tmp.domain.entities.commission

data class CommissionLevelX(
    val id: Int,
    val maker_commission_percent: String,
    val name: String,
    val taker_commission_percent: String,
    val trade_volume: String
)
