/*
 * Holds a currency's names, symbol and precision; every field is nullable, and Parcelize lets it
 * be passed in Bundles.
 */
package com.lorrinia.history.domain.futureshistory

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FirstCurrency (
    val name: String?,
    val nameFa: String?,
    val precision: Int?,
    val representationName: String?,
    val symbol: String?
): Parcelable
