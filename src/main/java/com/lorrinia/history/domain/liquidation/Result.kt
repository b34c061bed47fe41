package com.lorrinia.history.domain.liquidation

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other fields, results has no default and is nullable, so callers must handle null.
 */
data class Result(
    @SerializedName("number_of_pages")
    val numberOfPages: Int = 0,

    @SerializedName("results")
    val results: List<ResultsItem>? // the result is a list of ResultsItem
)
