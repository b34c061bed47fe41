/*
 * Holds one slide of a story as read from the slides response. The button name and link may be
 * null, and every other field has a non-null default.
 */
package com.lorrinia.home.data.dto

import com.google.gson.annotations.SerializedName

data class SlidesItemDto(

	@SerializedName("image_url")
	val imageUrl: String = "",

	@SerializedName("button_name")
	val buttonName: String? = null,

	@SerializedName("button_redirect_link")
	val buttonRedirectLink: String? = null,

	@SerializedName("index")
	val index: Int=0,

	@SerializedName("id")
	val id: Int=0,

	@SerializedName("seen")
	val seen:Boolean=false,

	@SerializedName("story")
	val story: Int= 0
)
