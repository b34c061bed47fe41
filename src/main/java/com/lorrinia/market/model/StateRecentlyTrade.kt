/*
 * Holds recent trades alongside loading and failure state.
 */
package com.lorrinia.market.model

import com.lorrinia.common.Failure
import com.lorrinia.market.domain.entities.trade.Trade

data class StateRecentlyTrade(
        var list: List<Trade>? = null,
        var loading: Boolean = false,
        var isError: Failure? = null,
)
