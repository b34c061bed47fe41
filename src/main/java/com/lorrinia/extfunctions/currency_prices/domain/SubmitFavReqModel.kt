/*
 * Holds a list of currency strings that Gson maps under the JSON key "currencies".
 */
package com.lorrinia.extfunctions.currency_prices.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubmitFavReqModel(
    @SerializedName("currencies")
    val currencies: List<String>
)
