/*
 * Holds one currency's numeric id, its two name strings and its symbol as an immutable value that
 * can be sent as a Parcelable.
 */
package com.lorrinia.market_tmp.domain.entities.margin.position

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Currency(
    val id: Int,
    val name: String,
    val name_fa: String,
    val symbol: String
) : Parcelable
