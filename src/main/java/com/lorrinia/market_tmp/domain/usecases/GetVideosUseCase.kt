/*
 * Builds a flow that emits Loading, then either Success with the videos whose trade type contains
 * the requested text, or one Error mapped from the exception. Only a successful fetch is stored in
 * the instance field, so a failed call leaves it null and the next collection asks the repository
 * again; later calls rerun only the filter.
 */
package com.lorrinia.market_tmp.domain.usecases

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.market_tmp.data.repository.MarginMarketRepository
import com.lorrinia.market_tmp.domain.model.video.VideoModel
import com.lorrinia.market_tmp.domain.utility.DataState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVideosUseCase @Inject constructor(
    private val marginMarketRepository: MarginMarketRepository
){
    // Result of the first successful request, reused by later calls
    private var cachedResponse: List<VideoModel>? = null
    
    private fun filterByTradeType(
        responseList: List<VideoModel>,
        tradeType: String
    ): List<VideoModel> {
        // A null trade type counts as empty, so it matches only an empty tradeType, and an empty
        // tradeType keeps every item; for example "spot,margin" matches "margin".
        return responseList.filter { filterItem ->
            filterItem.tradeType.orEmpty().contains(tradeType)
        }
    }
    operator fun invoke(tradeType: String): Flow<DataState<List<VideoModel>>> = flow {
        emit(DataState.Loading)
        val videoListResponse = try {
            cachedResponse ?: marginMarketRepository.getVideosDetails().also {
                cachedResponse = it
            }
        } catch(e: Exception) {
            emit(DataState.Error(errorType = ErrorType.obtainErrorType(e)))
            // Leaving the flow here stops a Success from following the Error.
            return@flow
        }
        try {
            emit(value = DataState.Success(data = filterByTradeType(videoListResponse, tradeType)))
        } catch(e: Exception) {
            emit(value = DataState.Error(errorType = ErrorType.obtainErrorType(e)))
        }
    }
}
