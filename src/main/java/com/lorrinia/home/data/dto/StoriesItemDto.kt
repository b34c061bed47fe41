/*
 * Holds one story entry from the stories list response, with JSON keys mapped through
 * SerializedName. Every field has a non-null default value.
 */
package com.lorrinia.home.data.dto

import com.google.gson.annotations.SerializedName

data class StoriesItemDto(

	@SerializedName("icon_url")
	val iconUrl: String ="",

	@SerializedName("category_name_fa")
	val categoryNameFa: String = "",

	@SerializedName("category_name")
	val categoryName: String = "",

	@SerializedName("has_slide")
	val hasSlide: Boolean = false,

	@SerializedName("index")
	val index: Int=0,

	@SerializedName("id")
	val id: Int=0,

	@SerializedName("seen_completely")
	val seenCompletely: Boolean = false
)
