/*
 * Holds a title, an icon as an integer, and a callback to invoke for one entry.
 */
package com.lorrinia.market.enums_class

data class FacilityListModel(
    val title: String,
    val icon: Int,
    val onClick: () -> Unit
)
