/*
 * Describes one story category entry with slide and seen flags; every field has a default.
 */
package com.lorrinia.home.domain.model

data class StoryItem(
    val iconUrl: String = "",
    val categoryNameFa: String = "",
    val hasSlide:Boolean = false,
    val index:Int = 0,
    val id :Int = 0,
    val seenCompletely:Boolean = false
)
