/*
 * Suspending contract for fetching home special leverage data, which may be null.
 */
package com.lorrinia.home.domain

import com.lorrinia.home.data.dto.specialleverage.HomeSpecialLeverageDto

interface HomeSpecialLeverageRepository {
    suspend fun getHomeSpecialLeverage() : HomeSpecialLeverageDto?
}
