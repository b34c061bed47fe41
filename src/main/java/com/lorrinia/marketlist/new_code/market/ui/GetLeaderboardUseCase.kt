/*
 * Fetches leaderboard data through LeaderboardRepository and exposes it as a flow of DataState
 * holding HighModel lists. Each collection first emits Loading, then either Success with the list
 * for the requested show type or Error. The fetched response is kept on this instance, so later
 * calls without refresh reuse it instead of calling the repository again.
 */
package com.lorrinia.marketlist.new_code.market.ui

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.marketlist.new_code.market.ui.model.HighModel
import com.lorrinia.marketlist.remote.api.dto.leaderboard.LeaderBoardResponseDto
import com.lorrinia.marketlist.remote.api.dto.leaderboard.toHighProfitPositionModel
import com.lorrinia.marketlist.remote.api.dto.leaderboard.toHighVolumePositionModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLeaderboardUseCase @Inject constructor(
    private val leaderboardRepository: LeaderboardRepository
) {

    /**
     * Stays null until the first successful fetch, and a fetch that throws leaves the previous
     * value in place.
     */
    private var leaderboardResponse: LeaderBoardResponseDto? = null

    suspend operator fun invoke(
        showType: LeaderboardInfoBottomSheet.LeaderBoardShowType,
        isRefresh: Boolean = false
    ): Flow<DataState<List<HighModel>?>> = flow {
        emit(DataState.Loading)
        try {
            // The cached response is reused unless a refresh is requested
            if (leaderboardResponse == null || isRefresh) {
                leaderboardResponse = leaderboardRepository.getLeaderboard()
            }
            when (showType) {
                LeaderboardInfoBottomSheet.LeaderBoardShowType.VOLUME -> {
                    // A null response or missing list gives Success(null), not an error.
                    emit(DataState.Success(leaderboardResponse?.highVolumePositions?.map {
                        it.toHighVolumePositionModel()
                    }))
                }

                LeaderboardInfoBottomSheet.LeaderBoardShowType.PROFIT -> {
                    emit(DataState.Success(leaderboardResponse?.highProfitPositionDtos?.map {
                        it.toHighProfitPositionModel()
                    }))
                }
            }

        } catch (exception: Exception) {
            // If the fetch or the mapping fails, the flow ends with Error after Loading, and no
            // Success is emitted.
            emit(DataState.Error(ErrorType.obtainErrorType(exception)))
        }

    }

}
