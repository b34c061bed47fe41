/*
 * Parcelable stop-loss and take-profit prices with their trigger sources, all nullable, for
 * passing through a Bundle.
 */
package com.lorrinia.futures.position.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TriggerPricesModel(
    val slPrice: String?,
    val tpPrice: String?,
    val slTriggerSource: FuturesTriggerSource?,
    val tpTriggerSource: FuturesTriggerSource?
) : Parcelable
