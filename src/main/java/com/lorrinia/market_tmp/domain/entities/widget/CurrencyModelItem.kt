/*
 * Every field defaults to null, so a market entry with keys missing from the JSON still decodes.
 */
package com.lorrinia.market_tmp.domain.entities.widget

import kotlinx.serialization.Serializable

/**
 * One market of the widget feed (`plots/market_information/`), as the widget reads it.
 */
@Serializable
data class CurrencyModelItem(
    val name_fa: String? = null,
    val open: String? = null,
    val price: String? = null,
    val symbol: String? = null,
    val volume: String? = null
) {
    /**
     * A null or unparsable volume, such as "1,200", yields 0.0 instead of throwing.
     */
    val getVolume: Double
        get() = volume?.toDoubleOrNull() ?: 0.0
}
