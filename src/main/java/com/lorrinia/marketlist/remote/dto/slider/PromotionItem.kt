/*
 * One promotion slide, with separate desktop and mobile image addresses, a target link and flags
 * for how it opens.
 */
package com.lorrinia.marketlist.remote.dto.slider

data class PromotionItem(
    val id: Int,
    val image_url_desktop: String,
    val image_url_mobile: String,
    val link: String,
    val open_in_new_tab: Boolean,
    val panel: Boolean,
    val promotion_id: String,
    val rel: String,
    val title: String
)
