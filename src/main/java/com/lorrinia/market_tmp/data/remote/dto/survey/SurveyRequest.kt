/*
 * Request body that sends never_show, which is false unless set, and a survey_type that may be
 * null.
 */
package com.lorrinia.market_tmp.data.remote.dto.survey

import com.google.gson.annotations.SerializedName

data class SurveyRequest(
    @SerializedName("never_show")
    val neverShow: Boolean = false,
    @SerializedName("survey_type")
    val surveyType: SurveyType?
)
