/*
 * Pairs a button's display text and icon resource with its action id.
 */
package com.lorrinia.market.bottomsheet

data class ShowMoreButtonsModel(
    var title:String,
    var icon:Int,
    var id: ShowMoreButtonsEnum
)
