/*
 * Converts a closed futures history result into a FuturesPositionItemModel. Its currency fields
 * are built by two private converters that copy the same five fields from each currency type.
 */
package com.lorrinia.history.domain.futureshistory

import com.lorrinia.extfunctions.futures.domain.model.CurrencyModel
import com.lorrinia.futures.position.domain.model.FuturesPositionItemModel
import com.lorrinia.futures.position.domain.model.PositionType
import com.lorrinia.history.data.dto.pnl.PnlPositionType

/**
 * Arguments are positional, so their order must match the model's constructor. realizedPnl goes in
 * twice, once as text and once parsed with toBigDecimalOrNull, which gives null for non-numeric
 * text, as it does for realizedPnlPercent.
 */
fun FuturesHistoryResult.toSharePosition(): FuturesPositionItemModel {
    // A closed position has no live price, so the close price stands in for it.
    return FuturesPositionItemModel(
        this.amount,
        this.closePrice,
        this.closePrice,
        this.avgExitPrice,
        this.breakEvenPrice,
        this.closePrice,
        this.closeReason?.name,
        this.closedDate,
        this.firstCurrency?.toCurrencyModel(),
        this.id,
        this.irtAverageEntryPrice,
        null,
        if (this.positionType == PnlPositionType.LONG) {
            PositionType.LONG
        } else {
            // Any other value, including a null positionType, becomes SHORT.
            PositionType.SHORT
        },
        this.isOrderFilled,
        this.leverage,
        null,
        this.marketId,
        null,
        this.openedDate,
        this.realizedPnl?.toBigDecimalOrNull(),
        this.realizedPnlPercent?.toBigDecimalOrNull(),
        this.realizedPnl,
        this.reducedAmount,
        this.secondCurrency?.toCurrencyModel(),
        this.side,
        this.state,
        this.commission,
        null,
        this.avgEntryPrice,
        null
    )
}

private fun FirstCurrency.toCurrencyModel(): CurrencyModel {
    return CurrencyModel(
        this.name,
        this.nameFa,
        this.precision,
        this.representationName,
        this.symbol
    )
}

/**
 * Does the same field-by-field copy as the FirstCurrency converter, but on the separate
 * SecondCurrency type.
 */
private fun SecondCurrency.toCurrencyModel(): CurrencyModel {
    return CurrencyModel(
        this.name,
        this.nameFa,
        this.precision,
        this.representationName,
        this.symbol
    )
}
