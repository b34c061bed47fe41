/*
 * Fetches promotions through the injected API in one suspending call and unwraps the nested
 * response to its item list.
 */
package com.lorrinia.marketlist.repository

import com.lorrinia.marketlist.remote.api.PromotionApi
import com.lorrinia.marketlist.remote.dto.slider.PromotionItem
import javax.inject.Inject

class PromotionsRepositoryImpl @Inject constructor(
    private val api: PromotionApi
) : PromotionsRepository {
    override suspend fun getPromotions(): List<PromotionItem> {
        val response = api.getPromotions()
        // A null data or attributes field throws NullPointerException here, so callers get an
        // exception and no empty list.
        return response.data!!.attributes!!.promotion_items
    }
}
