/*
 * Parcelable enum of position directions. Each constant carries two display labels, a text color,
 * a background color and a background drawable resource.
 */
package com.lorrinia.history.data.dto.pnl

import android.os.Parcelable

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.google.gson.annotations.SerializedName
import com.lorrinia.designsystem.DesignSystemResources

import kotlinx.parcelize.Parcelize

@Parcelize
enum class PnlPositionType(
        val enName: String,
        val faName: String,
        @ColorRes val color: Int,
        @ColorRes val backgroundColor: Int,
        @DrawableRes val backgroundDrawable: Int
) : Parcelable {

    /**
     * Gson matches the JSON string "Long" to this constant through SerializedName. An unmatched
     * spelling such as "long" deserializes to null with Gson's enum adapter.
     */
    @SerializedName("Long")
    LONG(
        enName = "long",
        faName = "لانگ",
        color = DesignSystemResources.color.green_500,
        backgroundColor = DesignSystemResources.color.green_shadow_8,
        backgroundDrawable = DesignSystemResources.drawable.rectangle_bg_state_green
    ),

    @SerializedName("Short")
    SHORT(
        enName = "short",
        faName = "شورت",
        color = DesignSystemResources.color.red_500,
        backgroundColor = DesignSystemResources.color.error_history_bg,
        backgroundDrawable = DesignSystemResources.drawable.rectangle_bg_state_error
    )
}
