/*
 * Retrofit interface for the announcements CMS endpoint.
 */
package com.lorrinia.extfunctions.announcement.data

import com.lorrinia.extfunctions.announcement.domain.AnnouncementApiModel
import com.lorrinia.extfunctions.model.CMSResponseModel
import retrofit2.http.GET
import retrofit2.http.Header

interface AnnouncementApi {
    /**
     * The absolute URL overrides Retrofit's base URL; the query asks for active announcements with
     * relations populated, up to 500 in one page.
     */
    @GET("https://cms.coinmarket.example/api/announcements?populate=*&pagination[limit]=500&filters[active]=true")
    suspend fun getAnnouncements(
        @Header("Strapi-Response-Format") responseFormat: String = "v5",
    ): CMSResponseModel<List<AnnouncementApiModel>>
}
