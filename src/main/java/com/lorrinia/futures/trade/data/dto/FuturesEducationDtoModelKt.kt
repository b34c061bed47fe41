/*
 * Converts the education DTO into its domain model, replacing null lists and text with empty
 * values and turning non-blank image paths into CMS URLs. Poster and video URLs are not in the
 * DTO, so the caller supplies them for the selected video.
 */
@file:JvmName("FuturesEducationDtoModelKt")

package com.lorrinia.futures.trade.data.dto

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.futures.trade.domain.model.FuturesEducationCategoryModel
import com.lorrinia.futures.trade.domain.model.FuturesEducationItemModel
import com.lorrinia.futures.trade.domain.model.FuturesEducationModel
import com.lorrinia.futures.trade.domain.model.FuturesEducationVideoModel

// Blank or missing paths map to null; others are turned into a full CMS image URL.
private fun String?.toCmsUrl(): String? =
    this?.takeIf { it.isNotBlank() }?.let { with(ExtensionFunction) { it.toCmsImageUrl } }

fun FuturesEducationDtoModel.toDomain(posterUrl: String?, videoUrl: String?): FuturesEducationModel {
    return FuturesEducationModel(
        categories = categories.orEmpty().mapNotNull { dto ->
            val key = dto.key ?: return@mapNotNull null
            // A category without a key is dropped, and it is visible only when show is exactly
            // true, so a null show gives false.
            FuturesEducationCategoryModel(
                key = key,
                title = dto.title.orEmpty(),
                description = dto.description.orEmpty(),
                iconUrl = dto.image?.url.toCmsUrl(),
                isVisible = dto.show == true
            )
        },
        motions = motions.orEmpty().map { it.toDomain() },
        scripts = scripts.orEmpty().map { it.toDomain() },
        selectedVideo = selectedVideo?.let {
            // If video or its id is missing, videoId becomes an empty string rather than null.
            FuturesEducationVideoModel(
                title = it.title.orEmpty(),
                videoId = it.video?.videoId.orEmpty(),
                posterUrl = posterUrl,
                videoUrl = videoUrl
            )
        }
    )
}

/**
 * Title defaults to empty, while description and link stay nullable.
 */
private fun FuturesEducationItemDtoModel.toDomain(): FuturesEducationItemModel = FuturesEducationItemModel(
    title = title.orEmpty(),
    description = description,
    link = link,
    imageUrl = image?.url.toCmsUrl()
)
