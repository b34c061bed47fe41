/*
 * Gson model carrying a single nullable eligibility flag for the user.
 */
package com.lorrinia.market_tmp.domain.entities.top_banner

import com.google.gson.annotations.SerializedName

 /**
  * isEligible has no default, so code that builds this class must pass it.
  */
 data class UserActivationInfoModel(
     @SerializedName("is_eligible")
     val isEligible: Boolean?,
)
