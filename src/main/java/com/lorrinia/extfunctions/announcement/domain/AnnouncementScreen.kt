/*
 * A screen's route plus a dark flag that defaults to false.
 */
package com.lorrinia.extfunctions.announcement.domain

data class AnnouncementScreen(
    val route: String,
    val isDark: Boolean = false
)
