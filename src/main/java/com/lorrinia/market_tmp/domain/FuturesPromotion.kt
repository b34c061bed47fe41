/*
 * Holds a futures promotion's text content and image URL, either of which may be null.
 */
package com.lorrinia.market_tmp.domain

data class FuturesPromotion(
    val content: String?,
    val imageUrl: String?,
)
