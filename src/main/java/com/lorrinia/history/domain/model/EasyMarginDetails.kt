/*
 * Mirrors the DTO's fields and nullability as a domain model; @Parcelize generates the Parcelable
 * code so instances can travel in Bundles or Intents.
 */
package com.lorrinia.history.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EasyMarginDetails(
    val averageEntryPrice: String?,
    val baseAmount: Double?,
    val baseValue: Double?,
    val id: Long?,
    val isLong: Boolean?,
    val leverage: String?,
    val openedTime: String?,
    val receivedAmount: Double?,
    val totalDebtAmount: Double?,
    val totalPositionAmount: Double?
) : Parcelable
