/*
 * Kind of price change a trigger watches, absolute or percent, with its data key.
 */
package com.lorrinia.market_tmp.model.enums

enum class TriggerType(val key: String) {
    PRICE_AMOUNT_CHANGE("PriceAmountChange"),
    PRICE_PERCENT_CHANGE("PricePercentChange")
}
