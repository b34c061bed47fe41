/*
 * Maps a story DTO to the domain StoryItem, copying every field except categoryName.
 */
package com.lorrinia.home.data.dto

import com.lorrinia.home.domain.model.StoryItem

fun StoriesItemDto.toStoryItem() = StoryItem(
    iconUrl = this.iconUrl,
    categoryNameFa = this.categoryNameFa,
    hasSlide = this.hasSlide,
    index = this.index,
    id = this.id,
    seenCompletely = this.seenCompletely
)
