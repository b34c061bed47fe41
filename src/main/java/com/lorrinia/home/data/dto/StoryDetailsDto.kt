/*
 * Wraps the slides array returned for one story, and that array may be null.
 */
package com.lorrinia.home.data.dto

import com.google.gson.annotations.SerializedName

data class StoryDetailsDto(

    @SerializedName("slides")
    val slides: List<SlidesItemDto>?
)
