/*
 * Maps a leaderboard DTO to the UI HighModel, splitting the pair symbols into names and a quote
 * unit and building an icon URL from the base symbol.
 */
package com.lorrinia.marketlist.remote.api.dto.leaderboard

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.marketlist.new_code.market.ui.model.HighModel

fun HighProfitPositionDto.toHighProfitPositionModel() : HighModel {
    return HighModel(
        faName = this.pair?.symbolFa?.split("-")?.get(0),
        enName = this.pair?.symbol?.split("_")?.get(0),
        enUnit = this.pair?.symbol?.split("_")?.get(1),
        pnlPercent = pnlPercent,
        positionType = positionType,
        leverage = leverage,
        imageUrl = pair?.symbol?.split("_")?.get(0)?.let { ExtensionFunction.getIconLinkPng(it) } ?: "",
        currentPrice =  currentPrice,
        entryPrice = entryPrice,
        currentDuration = currentDuration,
        volume = volume,
        traderName = name
    )
}
