/*
 * Maps the JSON values Long and Short to position sides, each carrying English and Persian labels
 * plus text and background color resources.
 */
package com.lorrinia.marketlist.remote.api.dto

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.lorrinia.designsystem.R

enum class PnlPositionType(val enName: String, val faName: String, @ColorRes val color: Int, @ColorRes val backgroundColor: Int) {
    @SerializedName("Long") LONG("long", "لانگ", R.color.green_500, R.color.green_shadow_8),
    @SerializedName("Short") SHORT("short", "شورت", R.color.red_500, R.color.error_history_bg)
}
