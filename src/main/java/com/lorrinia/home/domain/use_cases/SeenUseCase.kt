/*
 * Reports a slide as seen and wraps the call in a cold flow that emits Loading, then Success or an
 * Error built from the exception.
 */
package com.lorrinia.home.domain.use_cases

import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.home.domain.StoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SeenUseCase @Inject constructor(
    val storyRepository: StoryRepository
) {

    suspend operator fun invoke(slideId: Int): Flow<DataState<Unit>> {
        return flow {
            emit(DataState.Loading)
            try{
                // The repository takes a map, so the id goes under the slide_id key.
                val hashMap = hashMapOf<String, Int>()
                hashMap["slide_id"] = slideId
                storyRepository.seenStory(hashMap)
                emit(DataState.Success(Unit))
            }catch (e: Exception){
                // A thrown exception ends the flow with an Error emission instead of reaching the
                // collector.
                emit(DataState.Error(ErrorType.obtainErrorType(e)))
            }
        }
    }

}
