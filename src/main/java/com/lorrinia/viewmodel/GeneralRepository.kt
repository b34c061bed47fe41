/*
 * Wraps MarketAPI calls for user activation, notifications, NPS count, logout, trader, commission
 * and banner data, sending the token from getTokenOrEmpty on most calls. The Flow-returning
 * methods wait for the response and then give it to RemoteDataSource.callApi, which turns it into
 * a Flow of DataState. The other methods return parsed fields directly.
 */
package com.lorrinia.viewmodel

import com.google.gson.JsonObject
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.RemoteDataSource
import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.domain.entities.commission.CommissionLevelV2
import com.lorrinia.market_tmp.domain.entities.notifications.NotificationsModel
import com.lorrinia.market_tmp.domain.entities.notifications.NotificationsModelItem
import com.lorrinia.market_tmp.domain.entities.top_banner.TopBannerLinkModel
import com.lorrinia.market_tmp.domain.entities.top_banner.UserActivationInfoModel
import com.lorrinia.market_tmp.domain.entities.trader.TraderInfo
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class GeneralRepository(
    private val api: MarketAPI
) {

    /**
     * Returns null without a network call when no token is stored. getTokenOrEmpty is read twice:
     * once for the check and once for the request.
     */
    suspend fun getUserActivationInfoModel(): UserActivationInfoModel? {
        return if (getTokenOrEmpty().isNotEmpty())
            api.getUserActivationInfo(getTokenOrEmpty())
        else null
    }

    // The request runs first; callApi only wraps the already received response.
    suspend fun getNotifications(): Flow<DataState<Response<NotificationsModel>>> {
        val response = api.getNotifications(getTokenOrEmpty())
        return RemoteDataSource.callApi { response }
    }

    /**
     * A missing data field gives an empty list instead of null.
     */
    suspend fun pullNotifications(): List<NotificationsModelItem> = (api.pullNotifications(getTokenOrEmpty())).data ?: emptyList()

    /**
     * Returns null when npsData or its count is absent.
     */
    suspend fun getNpsCount(): String? = (api.getNpsCount(getTokenOrEmpty())).npsData?.count

    suspend fun logout(): Flow<DataState<Response<JsonObject>>> {
        val response = api.logout(getTokenOrEmpty())
        return RemoteDataSource.callApi { response }
    }

    suspend fun getTraderInfo(): Flow<DataState<Response<TraderInfo>>> {
        val response = api.getTraderInfo(getTokenOrEmpty())
        return RemoteDataSource.callApi { response }
    }

    /**
     * Unlike the other calls, this one and getTopBanner send no token.
     */
    suspend fun getSentrySampleRateConfig(): Map<String, Float> {
        return api.getSentrySampleRateConfig()
    }

    suspend fun getTopBanner(): List<TopBannerLinkModel> {
        // Both non-null assertions throw a NullPointerException if the response lacks data or
        // links.
        return api.getTopBanner().data!!.links!!
    }

    suspend fun getCommissionLevel(): Flow<DataState<Response<CommissionLevelV2>>> {
        val response = api.getCommissionLevel(getTokenOrEmpty())
        return RemoteDataSource.callApi { response }
    }
}
