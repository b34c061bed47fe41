package com.lorrinia.extfunctions.announcement.domain

/**
 * Holds one app route of an announcement, with the excluded routes flattened to plain strings.
 */
data class AnnouncementModel(
    val id: Long,
    val type: AnnouncementType?,
    val excludedList: List<String>?,
    val clickableUrl: String?,
    val title: String?,
    val isClosable: Boolean?,
    val message: String?,
    val buttonText: String?,
    val appUrl: String?,
    val updated: String?,
    val showDialog: Boolean?
)
