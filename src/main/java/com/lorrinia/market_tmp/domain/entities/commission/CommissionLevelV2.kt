/*
 * Holds an optional commission level and trade figures alongside mutable loading and error fields.
 */
package com.lorrinia.market_tmp.domain.entities.commission

import com.lorrinia.extfunctions.error.ErrorType

/**
 * Every parameter has a default, so construction needs no arguments.
 */
data class CommissionLevelV2(
    var loading: Boolean = false,
    var errorType: ErrorType? = null,
    val commission_level: CommissionLevelX? = null,
    val last_fallback_time: String? = null,
    val trader: Int? = null,
    val volume_traded: Int? = null
)
