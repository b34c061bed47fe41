/*
 * Lists the survey categories, and Gson maps each constant to and from the string in its
 * SerializedName.
 */
package com.lorrinia.market_tmp.data.remote.dto.survey

import com.google.gson.annotations.SerializedName

/**
 * Each key equals its SerializedName, so keep the two in step when adding a constant.
 */
enum class SurveyType(val key: String) {
    @SerializedName("Spot")
    SPOT("Spot"),

    @SerializedName("Margin")
    MARGIN("Margin"),

    @SerializedName("General")
    GENERAL("General"),

    @SerializedName("VipGeneral")
    VIP_GENERAL("VipGeneral"),

    @SerializedName("EasyMargin")
    EASY_MARGIN("EasyMargin")
}
