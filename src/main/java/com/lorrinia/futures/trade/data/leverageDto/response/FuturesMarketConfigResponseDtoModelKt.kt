/*
 * Maps the leverage response into its domain model by parsing each string field.
 */
package com.lorrinia.futures.trade.data.leverageDto.response

import com.lorrinia.futures.trade.domain.model.leverage.FuturesMarketConfigModel

/**
 * A missing or unparsable field becomes null instead of throwing, e.g. "abc" gives null.
 */
fun FuturesMarketConfigResponseDtoModel.toDomain(): FuturesMarketConfigModel {
    return FuturesMarketConfigModel(
        leverage = this.leverage?.toFloatOrNull(),
        sellPower = this.sellPower?.toBigDecimalOrNull(),
        buyPower = this.buyPower?.toBigDecimalOrNull()
    )
}
