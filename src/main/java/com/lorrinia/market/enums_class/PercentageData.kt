/*
 * Groups a text view and an image view with one percentage value string.
 */
package com.lorrinia.market.enums_class

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

data class PercentageData(
    val textViewPercent: TextView,
    val ivPercent: AppCompatImageView,
    val percentValue: String
)
