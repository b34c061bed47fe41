/*
 * Payload attributes of the promotion response: string timestamps plus the list of promotion
 * items.
 */
package com.lorrinia.marketlist.remote.dto.slider

data class Attributes(
    val createdAt: String,
    val promotion_items: List<PromotionItem>,
    val publishedAt: String,
    val updatedAt: String
)
