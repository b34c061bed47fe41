/*
 * Turns one position result DTO into the domain item, passing most fields through unchanged and
 * converting the nested currency, market-rules and trigger-price DTOs only when they are present.
 */
package com.lorrinia.futures.position.data.dto.position

import com.lorrinia.extfunctions.futures.data.dto.toDomain
import com.lorrinia.futures.position.domain.model.FuturesPositionItemModel
import com.lorrinia.futures.position.domain.model.PositionType

/**
 * Direction is LONG only when isLong is true, so both null and false give SHORT. The pnl and
 * pnlPercent texts are parsed with toBigDecimalOrNull, so text such as "abc" gives null instead of
 * throwing. The third argument is always null.
 */
fun FuturesPositionResultDtoModel.toDomain(): FuturesPositionItemModel =
    FuturesPositionItemModel(
        this.amount,
        this.askOrBidPrice,
        null,
        this.avgExitPrice,
        this.breakEvenPrice,
        this.closePrice,
        this.closeReason,
        this.closedDate,
        this.currencyDtoModel?.toDomain(),
        this.id,
        this.irtAverageEntryPrice,
        this.irtValue,
        if (this.isLong == true) PositionType.LONG else PositionType.SHORT,
        this.isOrderFilled,
        this.leverage,
        this.liquidationPrice,
        this.marketId,
        this.marketRulesDtoModel?.toDomain(),
        this.openedDate,
        this.pnl?.toBigDecimalOrNull(),
        this.pnlPercent?.toBigDecimalOrNull(),
        this.realizedPnl,
        this.reducedAmount,
        this.secondCurrency?.toDomain(),
        this.side,
        this.state,
        this.totalCommissionPaid,
        this.triggerPricesDtoModel?.toDomain(),
        this.usdtAverageEntryPrice,
        this.usdtValue
    )
