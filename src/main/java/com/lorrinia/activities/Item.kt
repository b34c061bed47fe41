/*
 * Holds one navigation entry's badge count, color, icon, name and route.
 */
package com.lorrinia.activities

data class Item(
    val badgeNumber: Int,
    val color: String,
    val icon: String,
    val name: String,
    val route: String
)
