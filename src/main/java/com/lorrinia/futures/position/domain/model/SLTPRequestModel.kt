/*
 * Position id plus optional stop-loss and take-profit prices and trigger sources.
 */
package com.lorrinia.futures.position.domain.model

data class SLTPRequestModel(
    val positionId: Long,
    val slPrice: String?,
    val tpPrice: String?,
    val slTriggerSource: FuturesTriggerSource?,
    val tpTriggerSource: FuturesTriggerSource?
)
