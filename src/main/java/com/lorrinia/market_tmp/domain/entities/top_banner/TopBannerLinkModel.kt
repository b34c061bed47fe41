/*
 * Gson model of one banner link, holding an image source, a destination URL, a view string and an
 * external-for-app flag.
 */
package com.lorrinia.market_tmp.domain.entities.top_banner

import com.google.gson.annotations.SerializedName

 /**
  * All fields are nullable, so readers must handle null even though each field declares a default.
  */
 data class TopBannerLinkModel(
     @SerializedName("image_source_url")
     val imageSourceUrl: String? = null,
     @SerializedName("external_for_app")
     val externalForApp: Boolean? = false,
     @SerializedName("destination_url")
     val destinationUrl : String? = null,
    @SerializedName("view")
    val view: String? = null,
)
