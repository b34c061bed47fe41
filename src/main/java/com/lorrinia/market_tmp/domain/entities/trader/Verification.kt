/*
 * Immutable verification status record; unlike TraderProfile, every field is required and
 * non-null.
 */
package com.lorrinia.market_tmp.domain.entities.trader

data class Verification(
    val is_base: Boolean,
    val state_display: String,
    val step_display: String,
    val support_response_fa: Any,
    val updated: String
)
