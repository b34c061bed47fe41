/*
 * Holds two optional price strings, sl_price and tp_price, each null unless supplied, as a
 * Parcelable value.
 */
package com.lorrinia.market_tmp.domain.entities.margin.position

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TriggerPrice(
    val sl_price: String? = null,
    val tp_price: String? = null
): Parcelable
