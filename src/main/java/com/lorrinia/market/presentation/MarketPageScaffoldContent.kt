/*
 * Holds the state a market page's scaffold needs and renders ModalDrawerSample with two callbacks.
 * Closing the drawer and clicking a pair both close the scaffold's drawer in a launched coroutine
 * and then clear drawerOpened. A pair click also copies the pair's name_fa and symbol into the
 * MarketViewModel, passes that symbol to setSymbol and reinitialises the order book model with it.
 */
package com.lorrinia.market.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import unnamed.ModalDrawerSample

internal class MarketPageScaffoldContent(
    private val scaffoldState: ScaffoldState,
    private val scope: CoroutineScope,
    private val drawerOpened: Ref.BooleanRef,
    private val model: MarketViewModel,
    private val orderBookModel: OrderBookListViewModel,
    private val symbolState: MutableState<String>,
) {
    @Composable
    fun ColumnScope.Content() {
        ModalDrawerSample(
            onDrawerClose = {
                scope.launch {
                    scaffoldState.drawerState.close()
                    // drawerOpened is a shared Ref, so other holders see this change, and it is
                    // cleared only after close() has returned.
                    drawerOpened.element = false
                }
            },
            onPairClick = { marketInfo ->
                scope.launch(Dispatchers.IO) {
                    scaffoldState.drawerState.close()
                    drawerOpened.element = false
                }
                model.nameFa.value = marketInfo.name_fa
                model.marketSymbolGlobal = marketInfo.symbol
                setSymbol(symbolState, model.marketSymbolGlobal)
                orderBookModel.initViewModel(model.marketSymbolGlobal)
            },
            isOpen = scaffoldState.drawerState.isClosed,
        )
    }
}
