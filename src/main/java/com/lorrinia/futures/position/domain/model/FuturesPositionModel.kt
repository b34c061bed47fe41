/*
 * Holds a list of positions with a count and a page total; every field may be null.
 */
package com.lorrinia.futures.position.domain.model

data class FuturesPositionModel (
    val count : Int?,
    val numberOfPages : Int?,
    val futurePositionItemModels: List<FuturesPositionItemModel>?
)
