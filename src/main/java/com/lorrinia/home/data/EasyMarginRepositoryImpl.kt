/*
 * Repository that delegates directly to the injected API service and returns its DTO unchanged;
 * exceptions from the call propagate to the caller.
 */
package com.lorrinia.home.data

import com.lorrinia.home.data.dto.easymargin.EasyMarginDto
import com.lorrinia.home.domain.EasyMarginRepository
import javax.inject.Inject

class EasyMarginRepositoryImpl @Inject constructor(
    private val easyMarginApiService: EasyMarginApiService,
) : EasyMarginRepository {
    override suspend fun getEasyMargin(): EasyMarginDto = easyMarginApiService.getEasyMargin()
}
