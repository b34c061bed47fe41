package com.lorrinia.market.presentation

import android.app.Activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.lorrinia.market.model.BottomSheetSelect
import com.lorrinia.market.presentation.tab.Exchange
import com.lorrinia.market.presentation.tab.OrderBookList
import com.lorrinia.market.presentation.tab.bottom_orders.BottomTabsOrder
import com.lorrinia.market.presentation.tab.component.CustomTabbar
import com.lorrinia.ui.theme.bgWidget

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrollable column with the exchange section, the tab bar / order book row and the bottom order tabs.
 */
@OptIn(ExperimentalMaterialApi::class)
private class MarketPageContent(
    private val activity: Activity,
    private val ref1: Ref.BooleanRef,
    private val selectedTab: Int,
    private val ref: Ref.BooleanRef,
    private val sheetState: ModalBottomSheetState,
    private val symbolState: MutableState<String>,
    private val scaffoldState: ScaffoldState,
    private val navigator: DestinationsNavigator,
    private val selectState: MutableState<BottomSheetSelect>,
    private val scope: CoroutineScope,
) {
    /**
     * Rebuilt on every recomposition; the Ref flags and MutableStates are shared with the caller,
     * so writes here are seen outside without triggering recomposition for the Ref ones.
     */
    @Composable
    operator fun invoke() {
        // The scroll state is remembered, so the scroll position survives recomposition but is
        // lost when this leaves the composition.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            Exchange(
                exchangeCallback1 = {
                    scope.launch {
                        // show() suspends until the sheet animation ends, so it runs in the scope;
                        // the selection below is set at once, before the sheet finishes opening.
                        sheetState.show()
                    }
                    selectState.value = BottomSheetSelect.TimeFrame()
                },
                exchangeCallback2 = {
                    scope.launch {
                        // This only reads the current snackbar data and discards it; the flag set
                        // below is the effect that lasts.
                        scaffoldState.snackbarHostState.currentSnackbarData
                    }
                    ref.element = true
                },
                exchangeCallback3 = {
                    navigator.navigate(
                        SelectSymbolDestination(
                            currentSymbol = symbolState.value,
                        ),
                    )
                },
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Groups the tab bar, order book and bottom tabs on one rounded widget background; the
            // 6 in RoundedCornerShape is a percent of the size, not dp.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(
                            color = bgWidget,
                            shape = RoundedCornerShape(6),
                        )
                        .padding(vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Weights 0.62 and 0.38 sum to 1, so the tab bar and order book split the
                    // width left after the 10dp spacer and padding.
                    Box(
                        modifier =
                            Modifier
                                .weight(0.62f)
                                .fillMaxWidth(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Both tab callbacks drop keyboard focus and mark ref1 true only when a
                        // symbol is chosen; an empty symbol sets it false.
                        CustomTabbar(
                            tabbarCallback1 = {
                                activity.currentFocus?.clearFocus()
                                ref1.element = symbolState.value.isNotEmpty()
                            },
                            tabbarCallback2 = {
                                activity.currentFocus?.clearFocus()
                                ref1.element = symbolState.value.isNotEmpty()
                            },
                            nowSelectTabState = selectedTab,
                        )
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    Box(
                        modifier =
                            Modifier
                                .weight(0.38f)
                                .fillMaxWidth(),
                    ) {
                        OrderBookList(
                            orderBookCallback1 = {
                                scope.launch {
                                    // Hides first and sets the selection after the hide finishes,
                                    // so the sheet content does not change while still visible.
                                    sheetState.hide()
                                    selectState.value = BottomSheetSelect.OrderBook
                                }
                            }, orderBookCallback2 = {
                                scope.launch {
                                    // Here the order is reversed: the selection is set before
                                    // showing, so the sheet opens with order book content rather
                                    // than a previous selection.
                                    selectState.value = BottomSheetSelect.OrderBook
                                    sheetState.show()
                                }
                            },
                        )
                    }
                }
                // All three bottom tabs share the same focus-clear and ref1 update as the tab bar.
                BottomTabsOrder(
                    bottomTabCallback1 = {
                        activity.currentFocus?.clearFocus()
                        ref1.element = symbolState.value.isNotEmpty()
                    },
                    bottomTabCallback2 = {
                        activity.currentFocus?.clearFocus()
                        ref1.element = symbolState.value.isNotEmpty()
                    },
                    bottomTabCallback3 = {
                        activity.currentFocus?.clearFocus()
                        ref1.element = symbolState.value.isNotEmpty()
                    },
                )
            }
        }
    }
}
