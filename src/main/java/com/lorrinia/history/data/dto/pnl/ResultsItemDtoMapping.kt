/*
 * Builds the domain ResultsItem from a DTO. It fills missing dates with "---", splits the market
 * symbol and picks a colored PnL label.
 */
@file:JvmName("ResultsItemDtoKt")

package com.lorrinia.history.data.dto.pnl

import com.lorrinia.history.domain.pnl.ResultsItem

/**
 * A symbol like "BTC_USDT" gives marketSymbol "BTC" and unit "USDT". With no underscore, unit is
 * null.
 */
fun ResultsItemDto.toResultItem(): ResultsItem {
    return ResultsItem(
        pnlNet = pnlNet,
        firstCurrencyFa = firstCurrencyFa,
        pnlEnum = changeColorPnl(this),
        closedDate = closedDate ?: "---",
        pnlPercent = pnlPercent,
        secondCurrencyFa = secondCurrencyFa,
        exitFirstCurrencyPrice = exitFirstCurrencyPrice.toString(),
        openedDate = openedDate ?: "---",
        positionType = positionType,
        marketSymbol = marketSymbol?.split("_")?.get(0),
        unit = marketSymbol?.split("_")?.getOrNull(1),
        entryFirstCurrencyPrice = entryFirstCurrencyPrice.toString(),
        firstAndSecondCurrencyFa = "${firstCurrencyFa} - $secondCurrencyFa"
    )
}


private fun changeColorPnl(dto: ResultsItemDto): EnumPnl {
    return when {
        // Null or unparseable pnlNet counts as 0.0 and lands in GRAY. For example, "12.5" with
        // percent "3%" yields GREEN "12.5(3%)".
        dto.pnlNet?.toDoubleOrNull() ?: 0.0 > 0.0 -> EnumPnl.GREEN.withValue(
            dto.pnlNet + "(${dto.pnlPercent})"
        )
        dto.pnlNet?.toDoubleOrNull() ?: 0.0 == 0.0 -> EnumPnl.GRAY.withValue("---")
        else -> EnumPnl.RED.withValue(dto.pnlNet + "(${dto.pnlPercent})")
    }
}
