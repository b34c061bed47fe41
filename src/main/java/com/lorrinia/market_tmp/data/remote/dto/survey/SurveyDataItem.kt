/*
 * One survey entry, made of a link that is empty by default and an optional SurveyType.
 */
package com.lorrinia.market_tmp.data.remote.dto.survey

import com.google.gson.annotations.SerializedName

data class SurveyDataItem(
    @SerializedName("link")
    val link: String = "",
    @SerializedName("type")
    val type: SurveyType? = null
)
