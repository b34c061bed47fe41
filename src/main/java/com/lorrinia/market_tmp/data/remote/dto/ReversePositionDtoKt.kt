/*
 * Converts the network DTO into the domain ReversePosition and copies its four fields unchanged.
 */
@file:JvmName("ReversePositionDtoKt")

package com.lorrinia.market_tmp.data.remote.dto

import com.lorrinia.market_tmp.model.ReversePosition

fun ReversePositionDto.toReversePosition(): ReversePosition {
    // The arguments are positional, so their order must match the constructor.
    return ReversePosition(
        this.positionAmount,
        this.isLong,
        this.receivedAmount,
        this.lastPrice
    )
}
