/*
 * Mutable holder for one margin account's loaded data, error, loading flag and id, all with
 * defaults.
 */
package com.lorrinia.market_tmp.model

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.market_tmp.domain.entities.margin.margin_account.MarginAccount

data class MarginAccountState(
    var data: MarginAccount? = null,
    var errorType: ErrorType? = null,
    var loading: Boolean = false,
    var id: String = ""
)
