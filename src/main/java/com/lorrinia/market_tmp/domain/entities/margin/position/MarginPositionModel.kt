/*
 * Bundles the list of wallet positions with an error and a loading flag, starting empty, not
 * loading and with no error.
 */
package com.lorrinia.market_tmp.domain.entities.margin.position

import com.lorrinia.extfunctions.error.ErrorType

/**
 * errorType and loading are var, so holders can change them in place without copying.
 */
data class MarginPositionModel(
    val wallets: List<PositionModelItem> = listOf(),
    var errorType: ErrorType? = null,
    var loading: Boolean = false,
)
