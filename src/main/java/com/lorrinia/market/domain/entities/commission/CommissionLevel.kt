/*
 * Holds three lists of level names, volumes and commission values, plus the trader's own
 * commission, level name and volume.
 */
package com.lorrinia.market.domain.entities.commission

/**
 * Every field is nullable and defaults to null, so any subset may be given.
 */
data class CommissionLevel(
    val commission_level_names : List<String>? = null,
    val commission_level_volumes : List<Long>? = null,
    val commission_levels : List<Double>? = null,
    val trader_commission : Double? = null,
    val trader_level_name : String? = null,
    val trader_volume : Int? = null
)
