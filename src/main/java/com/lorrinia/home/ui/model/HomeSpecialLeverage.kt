/*
 * Holds a paged result: item count, page count and result list, each nullable.
 */
package com.lorrinia.home.ui.model

data class HomeSpecialLeverage(
    val count: Int?,
    val numberOfPages: Int?,
    val results: List<HomeSpecialLeverageResult>?
)
