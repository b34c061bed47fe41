/*
 * Converts the DTO to FuturesPromotion, dropping title; a null image gives a null imageUrl.
 */
@file:JvmName("FuturesPromotionDtoKt")

package com.lorrinia.market_tmp.data.remote.dto

import com.lorrinia.market_tmp.domain.FuturesPromotion

fun FuturesPromotionDto.toDomain() = FuturesPromotion(
    content = content,
    imageUrl = image?.url
)
