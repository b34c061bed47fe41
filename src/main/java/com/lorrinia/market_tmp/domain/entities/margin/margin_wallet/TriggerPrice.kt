/*
 * Parcelable holder of two optional price strings, sl_price and tp_price, both null by default.
 */
package com.lorrinia.market_tmp.domain.entities.margin.margin_wallet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TriggerPrice(
    val sl_price: String? = null,
    val tp_price: String? = null
) : Parcelable
