/*
 * Only when given true and a spot symbol is set does it request the user's balance for that
 * symbol.
 */
package com.lorrinia.market.viewmodel

private class EnabledCollector(
    private val model: SpotViewModel
) {
    suspend fun invoke(
        it: Boolean
    ) {
        if (it) {
            model._spotSymbol.value?.let { market_symbol ->
                model.getUserBalance(
                    market_symbol
                )
            }
        }
    }
}
