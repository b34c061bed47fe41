package com.lorrinia.futures.position.data.dto.position

import com.lorrinia.futures.position.domain.model.MarketRules

/**
 * Converts MarketRulesDtoModel to MarketRules domain model.
 */
fun MarketRulesDtoModel.toDomain(): MarketRules = MarketRules(
    this.firstCurrencyDisplayPrecision,
    this.firstCurrencyPrecision,
    this.maintenanceMarginRate,
    this.price?.precision,
    this.secondCurrencyDisplayPrecision
)
