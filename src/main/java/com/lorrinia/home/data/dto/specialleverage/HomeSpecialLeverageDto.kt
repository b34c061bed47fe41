/*
 * Holds one Gson-parsed page of special-leverage results, which toHomeSpecialLeverage later maps
 * for the UI.
 */
package com.lorrinia.home.data.dto.specialleverage

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and results may hold null entries, which the mapper drops.
 */
data class HomeSpecialLeverageDto(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("number_of_pages")
    val numberOfPages: Int?,
    @SerializedName("results")
    val results: List<HomeSpecialLeverageResultDto?>?
)
