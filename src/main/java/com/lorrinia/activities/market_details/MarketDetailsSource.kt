/*
 * Marks whether market details come from the spot or futures side.
 */
package com.lorrinia.activities.market_details

enum class MarketDetailsSource {
    SPOT,

    FUTURES,
}
