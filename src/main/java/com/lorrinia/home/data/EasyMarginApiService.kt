/*
 * Retrofit endpoint that suspends while fetching the easy-margin list as an EasyMarginDto.
 */
package com.lorrinia.home.data

import com.lorrinia.home.data.dto.easymargin.EasyMarginDto
import retrofit2.http.GET

interface EasyMarginApiService {
    @GET("r/margin/list-easy-margin-v2/")
    suspend fun getEasyMargin(): EasyMarginDto
}
