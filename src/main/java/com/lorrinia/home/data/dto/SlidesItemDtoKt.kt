/*
 * Maps a slide DTO to the domain SlideDetails, copying every field except story, which is dropped.
 */
package com.lorrinia.home.data.dto

import com.lorrinia.home.domain.model.SlideDetails

fun SlidesItemDto.toSlideDetails() = SlideDetails(
    imageUrl = this.imageUrl,
    buttonName = this.buttonName,
    buttonRedirectLink = this.buttonRedirectLink,
    index = this.index,
    id = this.id,
    seen = this.seen
)
