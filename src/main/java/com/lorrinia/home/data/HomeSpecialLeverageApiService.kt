/*
 * Retrofit endpoints for the home screen: active special leverage markets fetched anonymously and
 * the treasury wallet overview, which carries an Authorization header.
 */
package com.lorrinia.home.data

import com.lorrinia.home.data.dto.specialleverage.HomeOverviewWalletDto
import com.lorrinia.home.data.dto.specialleverage.HomeSpecialLeverageDto
import retrofit2.http.GET
import retrofit2.http.Header

interface HomeSpecialLeverageApiService {
    /**
     * active=1 is hard-coded in the URL.
     */
    @GET("/r/special_leverage/markets/?active=1")
    suspend fun getHomeSpecialLeverage(
    ): HomeSpecialLeverageDto

    @GET("/r/treasury/wallet-overview/")
    suspend fun getWalletOverview(
        @Header("Authorization") token: String
    ): HomeOverviewWalletDto
}
