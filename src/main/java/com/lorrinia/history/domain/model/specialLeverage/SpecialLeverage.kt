/*
 * Groups a list of position results with a count, a page total and IRT and USDT values, all
 * nullable.
 */
package com.lorrinia.history.domain.model.specialLeverage

data class SpecialLeverage(
    val count: Int?,
    val irtValue: Double?,
    val numberOfPages: Int?,
    val results: List<SpecialLeverageResult>?,
    val usdtValue: Double?
)
