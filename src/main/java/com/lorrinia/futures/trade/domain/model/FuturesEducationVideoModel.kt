/*
 * Describes one education video by its title and id; the poster and video URLs are nullable, so
 * callers must handle either one being absent.
 */
package com.lorrinia.futures.trade.domain.model

data class FuturesEducationVideoModel(
    val title: String,
    val videoId: String,
    val posterUrl: String?,
    val videoUrl: String?
)
