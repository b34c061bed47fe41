/*
 * Loads the story list, converts each entry to StoryItem and orders the list for display. The
 * result is emitted as Loading, then Success or an Error mapped from the exception.
 */
package com.lorrinia.home.domain.use_cases

import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.home.data.dto.toStoryItem
import com.lorrinia.home.domain.StoryRepository
import com.lorrinia.home.domain.model.StoryItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StoryUseCase @Inject constructor(
    private val storyRepository: StoryRepository
) {

    suspend operator fun invoke(): Flow<DataState<List<StoryItem>?>> {
        return flow {
            emit(DataState.Loading)
            try{
                // Sorting on a Boolean puts false before true, so stories not seen completely come
                // first. The sort is stable and keeps the repository's order within each group,
                // and a null response gives Success(null).
                val result = storyRepository.getStories()?.stories?.map { it.toStoryItem() }?.sortedBy {
                    it.seenCompletely
                }
                emit(DataState.Success(result))
            }catch (e: Exception){
                e.printStackTrace()
                emit(DataState.Error(ErrorType.obtainErrorType(e)))
            }
        }
    }

}
