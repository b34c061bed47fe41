/*
 * A single event-bus message object signalling that baskets were updated.
 */
package com.lorrinia.extfunctions.home_portfolio

internal sealed interface HomePortfoliosEventBusModel {
    object BasketsUpdated : HomePortfoliosEventBusModel
}
