/*
 * Holds one pair's margin settings: leverage plus liquidation, margin-call and transfer-out bars.
 */
package com.lorrinia.market_tmp.domain.entities.margin.margin_config

data class MarginConfig(
    val leverage: Double,
    val liquidation_bar: Double,
    val margin_call_bar: Double,
    val pair: Pair,
    val transfer_out_bar: Double
)
