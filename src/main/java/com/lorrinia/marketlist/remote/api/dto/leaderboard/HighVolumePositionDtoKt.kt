/*
 * Maps a high-volume position DTO onto the UI's HighModel, deriving the names, unit and icon from
 * the pair symbols.
 */
package com.lorrinia.marketlist.remote.api.dto.leaderboard

import com.lorrinia.extfunctions.ExtensionFunction.getIconLinkPng
import com.lorrinia.marketlist.new_code.market.ui.model.HighModel

/**
 * For symbol "BTC_USDT", enName is "BTC" and enUnit is "USDT"; a symbol lacking '_' makes get(1)
 * throw, and a null pair gives null names and an empty imageUrl.
 */
fun HighVolumePositionDto.toHighVolumePositionModel(): HighModel =


    HighModel(
        faName = pair?.symbolFa?.split("-")?.get(0),
        enName = pair?.symbol?.split("_")?.get(0),
        enUnit = pair?.symbol?.split("_")?.get(1),
        pnlPercent = pnlPercent,
        positionType = positionType,
        leverage = leverage,
        imageUrl = pair?.symbol?.split("_")?.get(0)?.getIconLinkPng() ?: "",
        currentPrice = currentPrice,
        entryPrice = entryPrice,
        currentDuration = currentDuration,
        volume = volume,
        traderName = name
    )
