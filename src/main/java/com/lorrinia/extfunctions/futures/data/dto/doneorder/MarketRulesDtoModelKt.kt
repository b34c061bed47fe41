package com.lorrinia.extfunctions.futures.data.dto.doneorder

import com.lorrinia.extfunctions.futures.domain.model.MarketRules

/**
 * The maintenance margin rate is always null here; only the price precision is carried across.
 */
internal fun MarketRulesDtoModel.toDomain(): MarketRules {
    return MarketRules(
        firstCurrencyDisplayPrecision = this.firstCurrencyDisplayPrecision,
        firstCurrencyPrecision = this.firstCurrencyPrecision,
        maintenanceMarginRate = null,
        pricePrecision = this.price?.precision,
        secondCurrencyDisplayPrecision = this.secondCurrencyDisplayPrecision
    )
}
