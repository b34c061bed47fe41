/*
 * Names the two price kinds a chart can take its values from: last price or mark price.
 */
package com.lorrinia.market_tmp.domain.entities.chart

enum class ChartPriceSource {
    LAST_PRICE,
    MARK_PRICE
}
