/*
 * Fetches homepage promotions from a CMS; @Url replaces the base URL entirely, and callers may
 * pass another address instead of the default.
 */
package com.lorrinia.marketlist.remote.api

import com.lorrinia.market_tmp.domain.entities.cms.CMSResponseModel
import com.lorrinia.marketlist.remote.dto.slider.Attributes
import retrofit2.http.GET
import retrofit2.http.Url

interface PromotionApi {
    @GET
    suspend fun getPromotions(
        @Url url: String = "https://cms.exchange-app.example/api/homepage-promotion?populate=*"
    ): CMSResponseModel<Attributes>
}
