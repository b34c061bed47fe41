/*
 * Two view-model scopes, activity or parent fragment; parcelable, so they can be written to a
 * Parcel.
 */
package com.lorrinia.market.charts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class VMProviderType : Parcelable {
    ACTIVITY,
    PARENT_FRAGMENT
}
