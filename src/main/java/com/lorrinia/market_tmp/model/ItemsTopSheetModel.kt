/*
 * One item: a title, a drawable resource id for its icon, and a click callback.
 */
package com.lorrinia.market_tmp.model

import androidx.annotation.DrawableRes

data class ItemsTopSheetModel(
    val title : String,
    @DrawableRes
    val iconRef : Int,
    val click : () -> Unit
)
