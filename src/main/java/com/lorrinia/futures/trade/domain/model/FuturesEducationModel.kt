/*
 * Holds the data for an education view: a category list, two item lists (motions and scripts) and
 * an optional selected video, which is null when no video is chosen.
 */
package com.lorrinia.futures.trade.domain.model

data class FuturesEducationModel(
    val categories: List<FuturesEducationCategoryModel>,
    val motions: List<FuturesEducationItemModel>,
    val scripts: List<FuturesEducationItemModel>,
    val selectedVideo: FuturesEducationVideoModel?
)
