/*
 * Fetches the bot leaderboard, choosing the authenticated or anonymous endpoint by whether a
 * stored token exists.
 */
package com.lorrinia.home.data

import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.home.domain.HomeBotRepository
import com.lorrinia.home.domain.HomeBotsResponseModel
import javax.inject.Inject

class HomeBotRepositoryImpl @Inject constructor(
    private val api: HomeBotApi
) : HomeBotRepository {

    override suspend fun getBots(): HomeBotsResponseModel {
        // An empty token selects the headerless call.
        return if (getTokenOrEmpty().isEmpty()) {
            api.getBotsNotLoggedIn()
        } else {
            // Sent unchanged as the Authorization header value.
            api.getBotsLoggedIn(getTokenOrEmpty())
        }
    }

}
