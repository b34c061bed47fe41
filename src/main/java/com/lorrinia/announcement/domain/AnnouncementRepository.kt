/*
 * Declares a suspending source that returns the list of announcement models.
 */
package com.lorrinia.announcement.domain

import com.lorrinia.extfunctions.announcement.domain.AnnouncementModel

interface AnnouncementRepository {

    suspend fun getAnnouncements(): List<AnnouncementModel>

}
