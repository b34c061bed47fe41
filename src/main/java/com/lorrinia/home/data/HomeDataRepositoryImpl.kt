/*
 * Thin repository over the special leverage API service: the active special leverage markets are
 * fetched without credentials, while the wallet overview sends the stored token.
 */
package com.lorrinia.home.data

import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.home.data.dto.specialleverage.HomeOverviewWalletDto
import com.lorrinia.home.data.dto.specialleverage.HomeSpecialLeverageDto
import com.lorrinia.home.domain.HomeDataRepository
import javax.inject.Inject

class HomeDataRepositoryImpl @Inject constructor(
    private val homeSpecialLeverageApiService: HomeSpecialLeverageApiService,
) : HomeDataRepository {
    override suspend fun getHomeSpecialLeverage(): HomeSpecialLeverageDto {
        return homeSpecialLeverageApiService.getHomeSpecialLeverage()
    }

    override suspend fun getOverviewWallet(): HomeOverviewWalletDto {
        // No logged-in check here: the token is passed as returned, even when empty.
        return homeSpecialLeverageApiService.getWalletOverview(getTokenOrEmpty())
    }


}
