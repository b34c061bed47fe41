/*
 * Holds only the profit positions of a leaderboard response, which may be null.
 */
package com.lorrinia.marketlist.new_code.market.ui

import com.lorrinia.marketlist.remote.api.dto.leaderboard.HighProfitPositionDto

data class LeaderBoardResponse(
    val highProfitPositionDtos: List<HighProfitPositionDto>?
)
