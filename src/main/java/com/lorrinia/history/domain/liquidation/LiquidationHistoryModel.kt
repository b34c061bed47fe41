/*
 * Holds a page count plus result items; the property names are used as the JSON keys.
 */
package com.lorrinia.history.domain.liquidation

data class LiquidationHistoryModel(
    val number_of_pages:Int,
    val results:List<ResultsItem> )
