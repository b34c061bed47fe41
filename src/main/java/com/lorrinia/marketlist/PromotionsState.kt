package com.lorrinia.marketlist

import com.lorrinia.marketlist.remote.dto.slider.PromotionItem

/**
 * Explicit state for Promotions
 */
data class PromotionsState(
    val items: List<PromotionItem> = emptyList(),
    val isLoading: Boolean = true
)
