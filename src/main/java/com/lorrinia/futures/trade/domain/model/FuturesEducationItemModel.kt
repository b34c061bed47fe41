package com.lorrinia.futures.trade.domain.model

/**
 * Domain model representing a single educational item.
 *
 * @property title       Item title.
 * @property description Short description/subtitle.
 * @property link        Action URL.
 * @property imageUrl    URL of the icon image.
 */
data class FuturesEducationItemModel(
    val title: String,
    val description: String?,
    val link: String?,
    val imageUrl: String?
)
