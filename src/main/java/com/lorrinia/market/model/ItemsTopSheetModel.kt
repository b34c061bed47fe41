/*
 * Pairs a title and an icon reference with the callback run on click.
 */
package com.lorrinia.market.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ItemsTopSheetModel(
    val title: String,
    val iconRef: Int,
    val click: () -> Unit
)
