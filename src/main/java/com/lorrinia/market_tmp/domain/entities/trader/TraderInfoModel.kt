/*
 * Carries optional trader data with mutable loading and error flags, all empty or false by
 * default.
 */
package com.lorrinia.market_tmp.domain.entities.trader

import com.lorrinia.extfunctions.error.ErrorType

data class TraderInfoModel(
    val traderInfo: TraderInfo? = null,
    var isLoading: Boolean = false,
    var errorType: ErrorType? = null
)
