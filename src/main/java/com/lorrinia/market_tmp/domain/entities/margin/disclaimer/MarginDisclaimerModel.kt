/*
 * Gson maps the JSON "content" key here; it may be null.
 */
package com.lorrinia.market_tmp.domain.entities.margin.disclaimer

import com.google.gson.annotations.SerializedName

data class MarginDisclaimerModel(
    @SerializedName("content")
    val content: String?,
)
