/*
 * Suspending contract that the story use cases call to list stories, load one story's details and
 * report a view.
 */
package com.lorrinia.home.domain

import com.lorrinia.home.data.dto.StoryDetailsDto
import com.lorrinia.home.data.dto.StoryDto

interface StoryRepository {
    suspend fun getStories(): StoryDto?
    suspend fun seenStory(hashMap: HashMap<String, Int>)
    suspend fun getStoryDetails(storyId: Int): StoryDetailsDto?
}
