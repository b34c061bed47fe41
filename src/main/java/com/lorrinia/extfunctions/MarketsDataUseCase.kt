/*
 * Declares a StateFlow of market item lists and a load method that takes a caller's
 * CoroutineScope.
 */
package com.lorrinia.extfunctions

import com.lorrinia.extfunctions.main_class.MarketItemState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface MarketsDataUseCase {
    val marketsStateFlow: StateFlow<List<MarketItemState>>
    fun load(scope: CoroutineScope)
}
