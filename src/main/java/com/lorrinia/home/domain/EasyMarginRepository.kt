/*
 * Declares the suspend source of easy margin data, returned as an EasyMarginDto.
 */
package com.lorrinia.home.domain

import com.lorrinia.home.data.dto.easymargin.EasyMarginDto

interface EasyMarginRepository {
    suspend fun getEasyMargin(): EasyMarginDto
}
