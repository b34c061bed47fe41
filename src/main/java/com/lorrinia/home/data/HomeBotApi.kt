/*
 * Retrofit declaration of the bot leaderboard GET endpoint in two forms, with and without an
 * Authorization header, both decoding the same response model.
 */
package com.lorrinia.home.data

import com.lorrinia.home.domain.HomeBotsResponseModel
import retrofit2.http.GET
import retrofit2.http.Header

interface HomeBotApi {

    @GET("/r/trading_bots/trading_bot_leaderboard/")
    suspend fun getBotsLoggedIn(
        @Header("Authorization") token: String
    ): HomeBotsResponseModel

    @GET("/r/trading_bots/trading_bot_leaderboard/")
    suspend fun getBotsNotLoggedIn(): HomeBotsResponseModel

}
