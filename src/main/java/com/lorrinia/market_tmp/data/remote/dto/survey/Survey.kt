/*
 * Survey response whose JSON data array becomes a list of SurveyDataItem entries, which may be
 * null.
 */
package com.lorrinia.market_tmp.data.remote.dto.survey

import com.google.gson.annotations.SerializedName

data class Survey(
    @SerializedName("data")
    val data: List<SurveyDataItem>?
)
