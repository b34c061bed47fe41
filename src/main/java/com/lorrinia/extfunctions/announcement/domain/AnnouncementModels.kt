/*
 * Expands an API announcement into one model per app URL, then picks the model whose route matches
 * a screen path, ignoring case and leading or trailing slashes; the list overload tries paths in
 * order.
 */
package com.lorrinia.extfunctions.announcement.domain

fun List<AnnouncementModel>.findMatchingAnnouncementModel(path: String): AnnouncementModel? {
    val cleanPath = path.lowercase().trim('/')
    // Exact routes are checked before wildcard routes
    val sortedList = sortedWith(compareByDescending {
        if (it.appUrl?.contains("*") == true) 1 else 2
    })
    return sortedList.find { model ->
        (model.excludedList?.map { it.lowercase().trim('/') } ?: emptyList()).any { excluded ->
            if (excluded.contains("*"))
                // Exclusions win, so a path matching any excluded pattern skips the model even
                // when its appUrl matches.
                cleanPath.startsWith(excluded.substringBefore("*"))
            else
                cleanPath == excluded
        } == false && ((model.appUrl ?: "").lowercase().trim('/').let {
            if (it.contains("*"))
                cleanPath.startsWith(it.substringBefore("*"))
            else
                cleanPath == it
        })
    }
}

fun AnnouncementApiModel.toDomain(): List<AnnouncementModel> {
    // A per-URL title or message replaces the shared one only when it is non-empty, and a missing
    // id becomes 0.
    return (appUrls ?: emptyList()).map { urlModel ->
        AnnouncementModel(
            urlModel.id ?: 0,
            type,
            (excludedList ?: emptyList()).map { it.url ?: "" },
            clickableUrl,
            urlModel.title?.ifEmpty { null } ?: title,
            isClosable,
            urlModel.message?.ifEmpty { null } ?: message,
            buttonText,
            urlModel.url,
            updated,
            urlModel.showDialog
        )
    }
}

fun List<AnnouncementModel>.findMatchingAnnouncementModel(paths: List<String>): AnnouncementModel? {
    paths.forEach {
        val foundAnnouncement = findMatchingAnnouncementModel(it)
        if (foundAnnouncement != null) return foundAnnouncement
    }
    return null
}
