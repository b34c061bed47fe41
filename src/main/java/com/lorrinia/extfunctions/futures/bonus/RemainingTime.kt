/*
 * Holds the parts of a remaining time span; any part may be null.
 */
package com.lorrinia.extfunctions.futures.bonus

data class RemainingTime(
    val days: Int?,
    val hours: Int?,
    val minutes: Int?,
    val seconds: Int?
)
