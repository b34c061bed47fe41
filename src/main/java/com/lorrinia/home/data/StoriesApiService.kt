/*
 * Declares the Retrofit endpoints for the story list, one story's slides and reporting a visited
 * slide. Each call takes its Authorization header value from the caller and asks for a JSON
 * response.
 */
package com.lorrinia.home.data

import com.lorrinia.home.data.dto.StoryDetailsDto
import com.lorrinia.home.data.dto.StoryDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface StoriesApiService {
    @GET("/r/get-stories/")
    @Headers("Accept: application/json")
    suspend fun getStories(
        @Header("Authorization") authorizationHeader: String,
    ): StoryDto

    /**
     * The story id is sent as the story_id query parameter.
     */
    @GET("/get-story-slides/")
    @Headers("Accept: application/json")
    suspend fun getStoryDetails(
        @Header("Authorization") authorizationHeader: String,
        @Query("story_id") storyId: Int
    ): StoryDetailsDto

    /**
     * Sends the map as the request body and expects no response data back.
     */
    @POST("/slide-visited/")
    @Headers("Accept: application/json")
    suspend fun seenStory(
        @Header("Authorization") authorizationHeader: String,
        @Body slideId: HashMap<String, Int?>
    )

}
