/*
 * Fulfils the leaderboard repository by delegating to the injected Retrofit service. The DTO is
 * returned unmapped, and any failure of the call propagates to the caller.
 */
package com.lorrinia.marketlist.remote.api

import com.lorrinia.marketlist.new_code.market.ui.LeaderboardRepository
import com.lorrinia.marketlist.remote.api.dto.leaderboard.LeaderBoardResponseDto
import javax.inject.Inject

class LeaderboardRepositoryImpl @Inject constructor(
    private val leaderboardApiService: LeaderboardApiService
) : LeaderboardRepository {
    override suspend fun getLeaderboard(): LeaderBoardResponseDto {
        return leaderboardApiService.getLeaderboard()
    }
}
