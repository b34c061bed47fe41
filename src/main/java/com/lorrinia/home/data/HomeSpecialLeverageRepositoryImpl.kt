/*
 * Serves the domain request for special-leverage data by handing it to the injected API service,
 * with no token, caching or mapping added.
 */
package com.lorrinia.home.data

import com.lorrinia.home.data.dto.specialleverage.HomeSpecialLeverageDto
import com.lorrinia.home.domain.HomeSpecialLeverageRepository
import javax.inject.Inject

internal class HomeSpecialLeverageRepositoryImpl @Inject constructor(
    private val homeSpecialLeverageApiService: HomeSpecialLeverageApiService
): HomeSpecialLeverageRepository {
    /**
     * Returns the DTO from the service unchanged, and any exception from the call propagates to
     * the caller.
     */
    override suspend fun getHomeSpecialLeverage(): HomeSpecialLeverageDto {
        return homeSpecialLeverageApiService.getHomeSpecialLeverage()
    }
}
