/*
 * Declares a suspending source of the promotion items that callers fetch.
 */
package com.lorrinia.marketlist.repository

import com.lorrinia.marketlist.remote.dto.slider.PromotionItem

interface PromotionsRepository {
    suspend fun getPromotions(): List<PromotionItem>
}
