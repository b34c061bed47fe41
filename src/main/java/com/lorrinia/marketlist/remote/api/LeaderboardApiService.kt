/*
 * Retrofit endpoint that fetches the margin leaderboard as a parsed DTO in one suspend call.
 */
package com.lorrinia.marketlist.remote.api

import com.lorrinia.marketlist.remote.api.dto.leaderboard.LeaderBoardResponseDto
import retrofit2.http.GET

interface LeaderboardApiService {
    @GET("/margin/leaderboard/")
    suspend fun getLeaderboard(): LeaderBoardResponseDto
}
