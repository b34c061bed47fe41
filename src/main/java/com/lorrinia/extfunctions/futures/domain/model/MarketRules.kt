/*
 * Holds per-market precision and margin settings, each of which may be null, and can be passed
 * between Android components as a Parcelable.
 */
package com.lorrinia.extfunctions.futures.domain.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class MarketRules(
    val firstCurrencyDisplayPrecision: Int?,
    val firstCurrencyPrecision: Int?,
    val maintenanceMarginRate: Double?,
    val pricePrecision: Int?,
    val secondCurrencyDisplayPrecision: Int?,
) : Parcelable
