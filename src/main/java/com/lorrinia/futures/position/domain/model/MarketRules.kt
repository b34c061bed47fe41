/*
 * Per-market precisions and maintenance margin rate, made Parcelable by @Parcelize so it can
 * travel in Android bundles; every field may be null.
 */
package com.lorrinia.futures.position.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketRules(
    val firstCurrencyDisplayPrecision: Int?,
    val firstCurrencyPrecision: Int?,
    val maintenanceMarginRate: Double?,
    val pricePrecision: Int?,
    val secondCurrencyDisplayPrecision: Int?
): Parcelable
