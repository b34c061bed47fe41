/*
 * Gson wrapper for the promotion_items array, where a missing array yields null rather than an
 * empty list.
 */
package com.lorrinia.marketlist.remote.api.dto.imageSlider

import com.google.gson.annotations.SerializedName

data class PromotionItemsModel(
    @SerializedName("promotion_items")
    val promotionItems: List<PromotionItem>?
) {
    override fun toString(): String {
        return "PromotionItemsModel(promotionItems=$promotionItems)"
    }
}
