/*
 * Gson-mapped page of PnL results; numberOfPages defaults to 0, results may be null.
 */
package com.lorrinia.history.data.dto.pnl

import com.google.gson.annotations.SerializedName

data class PnlDto(

    @field:SerializedName("number_of_pages")
    val numberOfPages: Int = 0,

    @field:SerializedName("results")
    val results: List<ResultsItemDto>?
)
