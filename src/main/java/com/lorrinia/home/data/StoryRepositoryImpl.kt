/*
 * Serves the story repository through StoriesApiService, filling the Authorization header from
 * getTokenOrEmpty on each call. Results go back as raw DTOs for callers to map.
 */
package com.lorrinia.home.data

import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.home.data.dto.StoryDetailsDto
import com.lorrinia.home.data.dto.StoryDto
import com.lorrinia.home.domain.StoryRepository
import javax.inject.Inject

class StoryRepositoryImpl @Inject constructor(
    private val storiesApiService: StoriesApiService
) : StoryRepository {

    override suspend fun getStories(): StoryDto {
        return storiesApiService.getStories(getTokenOrEmpty())
    }

    override suspend fun getStoryDetails(
        storyId: Int,
    ): StoryDetailsDto {
        return storiesApiService.getStoryDetails(getTokenOrEmpty(), storyId)
    }

    override suspend fun seenStory(hashMap: HashMap<String, Int>) {
        // Copies the map into a HashMap with nullable values, because the service signature takes
        // Int? values.
        return storiesApiService.seenStory(getTokenOrEmpty(), HashMap<String, Int?>(hashMap))
    }
}
