/*
 * Declares suspend operations to refresh and read cached app configuration, send the fingerprint
 * preference, and fetch home promotions.
 */
package com.lorrinia.marketlist.repository

import com.lorrinia.extfunctions.ConfigData
import com.lorrinia.marketlist.remote.api.dto.imageSlider.PromotionItem

interface AppInfoRepository {
    suspend fun updateAppInfo()
    suspend fun getAppInfo(): ConfigData?
    suspend fun appFingerPrintStateRequest(isAppFingerPrintActive: Boolean)
    suspend fun getHomePromotion(): List<PromotionItem>?
}
