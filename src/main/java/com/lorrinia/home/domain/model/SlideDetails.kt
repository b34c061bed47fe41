/*
 * Describes one story slide; defaults let it be built with no arguments.
 */
package com.lorrinia.home.domain.model

data class SlideDetails(
    val imageUrl :String = "",
    val buttonName:String? = null,
    val buttonRedirectLink:String? = null,
    val index:Int = 0,
    val id: Int = 0,
    val seen : Boolean = false,
)
