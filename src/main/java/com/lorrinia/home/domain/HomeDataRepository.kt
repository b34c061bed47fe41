/*
 * Declares two suspending calls, one for the overview wallet DTO and one for special leverage.
 */
package com.lorrinia.home.domain

import com.lorrinia.home.data.dto.specialleverage.HomeOverviewWalletDto
import com.lorrinia.home.data.dto.specialleverage.HomeSpecialLeverageDto

interface HomeDataRepository {
    suspend fun getOverviewWallet(): HomeOverviewWalletDto
    suspend fun getHomeSpecialLeverage(): HomeSpecialLeverageDto
}
