/*
 * Wraps the stories array from the list endpoint, and that array may be null.
 */
package com.lorrinia.home.data.dto

import com.google.gson.annotations.SerializedName

data class StoryDto(

    @SerializedName("stories")
    val stories: List<StoriesItemDto>?
)
