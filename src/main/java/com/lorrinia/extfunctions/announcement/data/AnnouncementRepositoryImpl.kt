/*
 * Fetches announcements through the injected API and maps them to domain models.
 */
package com.lorrinia.extfunctions.announcement.data

import com.lorrinia.announcement.domain.AnnouncementRepository
import com.lorrinia.extfunctions.announcement.domain.AnnouncementModel
import com.lorrinia.extfunctions.announcement.domain.toDomain
import javax.inject.Inject

class AnnouncementRepositoryImpl @Inject constructor(
    private val api: AnnouncementApi
) : AnnouncementRepository {
    override suspend fun getAnnouncements(): List<AnnouncementModel> {
        return api.getAnnouncements().data?.flatMap { it.toDomain() } ?: listOf()
    }
}
