/*
 * Retrofit suspend endpoints for raw app info, home promotions from an external CMS, and a
 * form-encoded fingerprint preference update sent with an Authorization token.
 */
package com.lorrinia.marketlist.remote.api

import com.lorrinia.extfunctions.model.CMSResponseModel
import com.lorrinia.marketlist.remote.api.dto.imageSlider.PromotionItemsModel
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AppInfoApi {
    @GET("/r/app_info/")
    suspend fun getAppInfo(
    ): ResponseBody

    /**
     * This absolute URL means the call ignores the Retrofit base URL, and the format header is
     * always sent, v5 by default.
     */
    @GET("https://cms.exchange.example/api/homepage-promotion?populate=*")
    suspend fun getHomePromotion(
        @Header("Strapi-Response-Format") format: String = "v5"
    ): CMSResponseModel<PromotionItemsModel>
    @FormUrlEncoded
    @POST("/preferences/")
    suspend fun setPreferences(
        @Header("Authorization") token: String,
        @Field("app_finger_print_is_active") isAppFingerPrintActive: Boolean
    )
}
