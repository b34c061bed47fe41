/*
 * Applies an event's symbol to the fragment and the view models, then loads its cached market
 * information.
 */
package com.lorrinia.activities

private suspend fun TradeFragment.setSymbolFromEvent(symbolValue: String) {
        symbol = symbolValue
        spotViewModel.setSpotSymbol(symbol)
        sharedViewModel.updateSpotSymbol(symbol)
        spotViewModel.getMarketInformationCached(symbol)
    }
