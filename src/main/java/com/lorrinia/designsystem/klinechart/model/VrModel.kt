/*
 * Carries nullable vr and maVr values as a Parcelable data class whose parceling @Parcelize
 * generates.
 */
package com.lorrinia.designsystem.klinechart.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VrModel(
  val vr: Double?,
  val maVr: Double?
) : Parcelable {
  override fun describeContents() = 0
}
