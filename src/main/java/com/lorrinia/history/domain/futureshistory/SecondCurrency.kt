/*
 * Parcelable second-currency data for a history result; @Parcelize generates the parcel code, and
 * every field is nullable.
 */
package com.lorrinia.history.domain.futureshistory

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SecondCurrency(
    val name: String?,
    val nameFa: String?,
    val precision: Int?,
    val representationName: String?,
    val symbol: String?
) : Parcelable
