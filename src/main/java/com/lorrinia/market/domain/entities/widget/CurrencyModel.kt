/*
 * Wraps an optional list of currency items for kotlinx.serialization encoding and decoding.
 */
package com.lorrinia.market.domain.entities.widget

import com.lorrinia.market_tmp.domain.entities.widget.CurrencyModelItem
import kotlinx.serialization.Serializable

/**
 * The null default lets decoded input omit dataCurrency entirely.
 */
@Serializable
data class CurrencyModel(
    val dataCurrency: List<CurrencyModelItem>? = null
)
