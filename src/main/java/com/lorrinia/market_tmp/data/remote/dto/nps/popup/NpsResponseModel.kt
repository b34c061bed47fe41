/*
 * Wraps the survey list found under the key data, which may be null.
 */
package com.lorrinia.market_tmp.data.remote.dto.nps.popup

import com.google.gson.annotations.SerializedName

data class NpsResponseModel(
    @SerializedName("data")
    val surveyData: List<SurveyData>?
)
