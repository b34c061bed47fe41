/*
 * Parcelable trade sides, each with a numeric id and an optional display name.
 */
package com.lorrinia.extfunctions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SideType(val sideId: Int, val faName: String?) : Parcelable {
    BUY(1, "خرید"),
    SELL(2, "فروش")
}
