/*
 * Gson wrapper holding the list of banner links.
 */
package com.lorrinia.market_tmp.domain.entities.top_banner

import com.google.gson.annotations.SerializedName

/**
 * links defaults to empty but is nullable, so callers still check for null.
 */
data class TopBannerModel(
    @SerializedName("links")
    val links: List<TopBannerLinkModel>? = emptyList()
)
