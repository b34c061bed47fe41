/*
 * Declares the suspend call that supplies the leaderboard response DTO.
 */
package com.lorrinia.marketlist.new_code.market.ui

import com.lorrinia.marketlist.remote.api.dto.leaderboard.LeaderBoardResponseDto

interface LeaderboardRepository {
    suspend fun getLeaderboard(): LeaderBoardResponseDto
}
