/*
 * Applies only the first non-null default symbol to the fragment. Once the flag is set, later
 * emissions are ignored.
 */
package com.lorrinia.activities

import kotlinx.coroutines.flow.FlowCollector

internal class DefaultSymbolCollector(
    private val fragment: TradeFragment
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (fragment.isDefaultSymbolSetBefore == false && value != null)
        {
            fragment.symbol= value
            fragment.isDefaultSymbolSetBefore=true
        }
    }
}
