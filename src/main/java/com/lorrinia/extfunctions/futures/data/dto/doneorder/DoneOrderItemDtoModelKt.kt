package com.lorrinia.extfunctions.futures.data.dto.doneorder

import com.lorrinia.extfunctions.futures.data.dto.toDomain
import com.lorrinia.extfunctions.futures.domain.model.FuturesTradeOrderSide
import com.lorrinia.extfunctions.futures.domain.model.FuturesTradeOrderType
import com.lorrinia.extfunctions.futures.domain.model.OrderState
import com.lorrinia.extfunctions.futures.domain.model.doneorder.DoneOrderItem
import com.lorrinia.extfunctions.futures.domain.model.doneorder.OrderPurpose

// Manual orders are labelled by their order type, all others by their purpose.
internal fun DoneOrderItemDtoModel.mapToOrderType(): Int? {
    // A null purpose takes the else branch and finds nothing, so it yields null. So does a manual
    // order whose type is null or has no domain constant of the same name.
    return if (this.orderPurpose == OrderPurposeDtoModel.MANUAL) {
        FuturesTradeOrderType.entries.find { it.name == this.orderType?.name }?.titleFaResId
    } else OrderPurpose.entries.find { it.name == this.orderPurpose?.name }?.nameFa
}

/**
 * Every enum field is converted by constant name (the side by its key); an unknown or null value becomes null instead of
 * throwing.
 */
internal fun DoneOrderItemDtoModel.toDomain(): DoneOrderItem {
    // orderType holds the display Int from mapToOrderType, while orderTypeKey holds the matched
    // FuturesTradeOrderType constant itself. Side is matched on the domain key instead of the
    // name, so a DTO side named X maps to the domain side whose key is X.
    return DoneOrderItem(
        id = this.id,
        amount = this.amount,
        averagePrice = this.averagePrice,
        price = this.price,
        created = this.created,
        updated = this.updated,
        filledAmount = this.filledAmount,
        baseCurrency = this.baseCurrency?.toDomain(),
        makerCommissionRatio = this.makerCommissionRatio,
        marketId = this.marketId,
        marketRules = this.marketRulesDtoModel?.toDomain(),
        orderType = mapToOrderType(),
        orderTypeKey = FuturesTradeOrderType.entries.find { it.name == this.orderType?.name },
        orderPurpose = OrderPurpose.entries.find { it.name == this.orderPurpose?.name },
        orderValue = this.orderValue,
        reduceOnly = this.reduceOnly,
        quoteCurrency = this.quoteCurrency?.toDomain(),
        side = FuturesTradeOrderSide.entries.find { it.key == this.side?.name },
        state = OrderState.entries.find { it.name == this.state?.name },
        stopPrice = this.stopPrice,
        takerCommissionRatio = this.takerCommissionRatio
    )
}
