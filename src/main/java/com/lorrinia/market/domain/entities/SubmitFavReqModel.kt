/*
 * Request body sending a list of currency strings under the JSON key "currencies".
 */
package com.lorrinia.market.domain.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubmitFavReqModel(
    @SerializedName("currencies")
    val currencies: List<String>
)
