/*
 * Screen state for the disclaimer; defaults mean idle, no error, no text.
 */
package com.lorrinia.market_tmp.domain.entities.margin.disclaimer

import com.lorrinia.extfunctions.error.ErrorType

data class MarginDisclaimerUIModel(
    val isLoading: Boolean = false,
    var errorType: ErrorType? = null,
    val content: String? = null
)
