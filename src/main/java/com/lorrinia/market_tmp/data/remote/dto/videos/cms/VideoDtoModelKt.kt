@file:JvmName("VideoDtoModelKt")

package com.lorrinia.market_tmp.data.remote.dto.videos.cms

import com.lorrinia.market_tmp.domain.model.video.VideoModel

/**
 * Maps the CMS video DTO to its domain model.
 */
fun VideoDtoModel.toDomain(): VideoModel {
    // Every field may be null; a missing video or cover at any level yields null videoId or
    // thumbnailUrl rather than failing.
    return VideoModel(
        tradeType = this.tradeType,
        title = this.title,
        videoId = this.videoDetailsDtoModel?.videoId,
        thumbnail = this.videoDetailsDtoModel?.cover?.formats?.thumbnail?.url
    )
}
