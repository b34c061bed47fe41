/*
 * Holds one announcement's display state; @Parcelize generates its Parcelable code so it can
 * travel in a Bundle.
 */
package com.lorrinia.extfunctions.announcement.ui

import android.os.Parcelable

import com.lorrinia.extfunctions.announcement.domain.AnnouncementType

import kotlinx.parcelize.Parcelize

/**
 * Only type is nullable; every other property must be supplied when constructing.
 */
@Parcelize
data class AnnouncementState(
    val id: Long,
    val type: AnnouncementType?,
    val excludedList: List<String>,
    val clickableUrl: String,
    val title: String,
    val isClosable: Boolean,
    val message: String,
    val buttonText: String,
    val hasButton: Boolean,
    val updated: String,
    val showDialog: Boolean,
) : Parcelable
