/*
 * Loads one story's slides and converts each to SlideDetails. The result comes through a cold flow
 * as Loading, then Success or Error, and the request runs again on each collection.
 */
package com.lorrinia.home.domain.use_cases

import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.home.data.dto.toSlideDetails
import com.lorrinia.home.domain.StoryRepository
import com.lorrinia.home.domain.model.SlideDetails
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StoryDetailsUseCase @Inject constructor(
    private val storyRepository: StoryRepository
) {

    suspend operator fun invoke(storyId: Int): Flow<DataState<List<SlideDetails>?>> {
        return flow {
            emit(DataState.Loading)
            try{
                // A null response or a null slides list gives Success(null), not an Error, while
                // an empty list stays an empty list.
                val result = storyRepository.getStoryDetails(storyId)?.slides?.map { it.toSlideDetails() }
                emit(DataState.Success(result))
            }catch (e: Exception){
                emit(DataState.Error(ErrorType.obtainErrorType(e)))
            }
        }
    }

}
