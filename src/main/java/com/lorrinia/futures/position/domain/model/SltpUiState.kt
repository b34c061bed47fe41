/*
 * Immutable stop-loss and take-profit form state; every field has a default, so SltpUiState()
 * gives no prices, no errors, current-price triggers and submit disabled.
 */
package com.lorrinia.futures.position.domain.model

data class SltpUiState(
    val slPrice: String? = null,
    val tpPrice: String? = null,
    val slPercent: Float? = null,
    val tpPercent: Float? = null,
    val slErrorRes: Int? = null,
    val tpErrorRes: Int? = null,
    val slTriggerSource: FuturesTriggerSource? = FuturesTriggerSource.CURRENT_PRICE,
    val tpTriggerSource: FuturesTriggerSource? = FuturesTriggerSource.CURRENT_PRICE,
    val canSubmit: Boolean = false,
    val isSubmitClicked: Boolean = false
)
