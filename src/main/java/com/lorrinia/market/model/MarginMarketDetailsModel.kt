/*
 * Holds nullable currency details for a margin market's base and quote sides.
 */
package com.lorrinia.market.model

data class MarginMarketDetailsModel(
    val baseCurrencyDetails: com.lorrinia.extfunctions.entities.Currency?,
    val quoteCurrencyDetails: com.lorrinia.extfunctions.entities.Currency?
)
