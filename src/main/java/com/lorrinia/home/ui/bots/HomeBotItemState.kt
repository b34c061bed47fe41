/*
 * Holds one read-only bot entry: ranking, base/quote symbol pair, subscriber count, roi and two
 * image URLs, compared by value.
 */
package com.lorrinia.home.ui.bots

data class HomeBotItemState(
    val id: Long,
    val ranking: Int,
    val baseSymbol: String,
    val quoteSymbol: String,
    val nameFa: String,
    val numberOfSubscribers: Int,
    val roi: Double,
    val baseImageUrl: String,
    val quoteImageUrl: String,
    val isActive: Boolean
)
