/*
 * Bundles an optional loading flag, ErrorType, message and UiEvent; each defaults to null.
 */
package com.lorrinia.market_tmp.domain.entities.margin

import com.lorrinia.extfunctions.error.ErrorType

data class SetSlTpResponseModel(
    val isLoading: Boolean? = null,
    val errorType: ErrorType? = null,
    val message: String? = null,
    val uiEvent: UiEvent? = null

)
