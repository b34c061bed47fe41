/*
 * Gson model of one promotion slider entry: its mobile image URL, link, new-tab flag and
 * identifiers. Every field is nullable because a missing JSON key leaves it null, so callers must
 * null-check.
 */
package com.lorrinia.marketlist.remote.api.dto.imageSlider

import com.google.gson.annotations.SerializedName

data class PromotionItem(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("image_url_mobile")
    val imageUrlMobile: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("open_in_new_tab")
    val openInNewTab: Boolean?,
    @SerializedName("promotion_id")
    val promotionId: String?
) {
    override fun toString(): String {
        return "PromotionItem(id=$id, imageUrlMobile=$imageUrlMobile, link=$link, openInNewTab=$openInNewTab, promotionId=$promotionId)"
    }
}
