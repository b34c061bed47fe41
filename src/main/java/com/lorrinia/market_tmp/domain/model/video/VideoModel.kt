/*
 * Holds one video's trade type, title, id and thumbnail, each nullable.
 */
package com.lorrinia.market_tmp.domain.model.video

data class VideoModel (

    val tradeType: String?,
    val title: String?,
    val videoId: String?,
    val thumbnail: String?
)
