/*
 * Parcelable currency description, so instances can travel through Bundles, with every field
 * nullable.
 */
package com.lorrinia.extfunctions.futures.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyModel(
    val name: String?,
    val nameFa: String?,
    val precision: Int?,
    val representationName: String?,
    val symbol: String?
):Parcelable
