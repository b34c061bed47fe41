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
import com.lorrinia.designsystem.theme.bgWidget

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.DisposableEffect
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.lorrinia.common.ExtensionFunction
import com.lorrinia.market.viewmodel.FavCurrencyViewModel
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market.viewmodel.OrdersViewModel
import com.lorrinia.utils.ShowMessage
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import com.lorrinia.market.presentation.destinations.DetailsPageDestination

/**
 * Scrollable column with the exchange section, the tab bar / order book row and the bottom order tabs.
 */
@OptIn(ExperimentalMaterialApi::class)
private class MarketPageContent1(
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

/**
 * Page body inside the bottom-sheet layout. Renders header + swipe-to-refresh content,
 * shows dialogs and handles bottom-sheet / drawer visibility.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class MarketPageContent(
    private val paddingValues: PaddingValues,
    private val scope: CoroutineScope,
    private val isDrawerOpen: Ref.BooleanRef,
    private val scaffoldState: ScaffoldState,
    private val isSheetVisible: Ref.BooleanRef,
    private val bottomSheetState: ModalBottomSheetState,
    private val orderBookListViewModel: OrderBookListViewModel,
    private val context: Activity?,
    private val hideBottomSheetFlag: MutableState<Boolean>,
    private val closeDrawerFlag: MutableState<Boolean>,
    private val navigator: DestinationsNavigator,
    private val txtSearch: MutableState<String>,
    private val isRefreshing: MutableState<Boolean>,
    private val marketViewModel: MarketViewModel,
    private val ordersViewModel: OrdersViewModel,
    private val favCurrencyViewModel: FavCurrencyViewModel,
    private val isLoaded: MutableState<Boolean>,
    private val selectedTabIndex: MutableState<Int>,
    private val bottomSheetSelect: MutableState<BottomSheetSelect>,
    private val selectedTabIndexMainPage: Int,
    private val showDialogProfile: Int,
    private val showDialog23: Ref.BooleanRef,
    private val parentViewModel: ShowMessage,
) {

    /**
     * Runs on every recomposition, so the side effects below must hold up when repeated.
     */
    @Composable
    operator fun invoke() {
        val contentModifier = Modifier.padding(paddingValues)

        Column(
            modifier = contentModifier
        ) {

            Header(
                func = MarketPageHeaderAction(
                    navigator = navigator,
                    txtSearch = txtSearch,
                )
            )
            SwipeRefresh(
                state = rememberSwipeRefreshState(isRefreshing = flag18(flag = isRefreshing)),
                onRefresh = MarketPageRefreshAction(
                    scope = scope,
                    isRefreshing = isRefreshing,
                    marketViewModel = marketViewModel,
                    ordersViewModel = ordersViewModel,
                    orderBookListViewModel = orderBookListViewModel,
                    favCurrencyViewModel = favCurrencyViewModel,
                    isLoaded = isLoaded,
                    txtSearch = txtSearch,
                    selectedTabIndex = selectedTabIndex,
                ),
                indicator = { state, trigger ->
                    SwipeRefreshIndicator(state = state, refreshTriggerDistance = trigger)
                },
                content = MarketPageSwipeContent(
                    scope = scope,
                    bottomSheetState = bottomSheetState,
                    bottomSheetSelect = bottomSheetSelect,
                    scaffoldState = scaffoldState,
                    isDrawerOpen = isDrawerOpen,
                    navigator = navigator,
                    txtSearch = txtSearch,
                    selectedTabIndex = selectedTabIndexMainPage,
                    showDialogProfile = showDialogProfile,
                    showDialog23 = showDialog23,
                    context = context,
                )
            )
        }

        // This launches a new coroutine on every recomposition, not just once, so the message
        // check can run many times.
        scope.launch {
            showMessageIfProfileOrSettingsDataLoaded(
                messageVM = parentViewModel,
                marketVM = marketViewModel
            )
        }
        ShowConfirmDialog(marketViewModel, parentViewModel)
        ShowErrorDialog(marketViewModel)

        // The Unit key means the message state is cleared only when this content leaves the
        // composition, not when it recomposes.
        DisposableEffect(key1 = Unit) {
            onDispose {
                marketViewModel.setMessageStateNull()
            }
        }

        // The snapshot is written into shared refs because the sheet content and the drawer read
        // these refs outside Compose state.
        isDrawerOpen.element = scaffoldState.drawerState.isOpen

        isSheetVisible.element = bottomSheetState.isVisible
        // This mirrors sheet visibility into the view model so that code outside the sheet can
        // tell whether it is open.
        orderBookListViewModel.isOpenBottomSheet.value = isSheetVisible.element
        // The keyboard is hidden while the sheet shows, so it does not cover the sheet under
        // imePadding.
        if (isSheetVisible.element) {
            with(ExtensionFunction) {
                context?.hideKeyboard()
            }
        }
        // The request is handled only while the sheet is visible. A flag set while the sheet is
        // hidden stays true and fires the next time the sheet shows.
        if (hideBottomSheetFlag.value && isSheetVisible.element) {
            scope.launch {
                hideBottomSheet(bottomSheetState)
            }
            // The flag and the ref are cleared at once, before the hide animation ends, so the
            // next recomposition does not launch another hide.
            hideBottomSheetFlag.value = false
            isSheetVisible.element = false
        }
        // This follows the same rule as the sheet: a close request waits until the drawer is
        // actually open.
        if (closeDrawerFlag.value && isDrawerOpen.element) {
            scope.launch {
                closeDrawer(scaffoldState)
            }
            // This is cleared right away, so repeated recompositions during the close animation do
            // not launch more close calls.
            closeDrawerFlag.value = false
            isDrawerOpen.element = false
        }
    }
}

/**
 * Body of the market page's Compose content, holding every state, view model and flag the scaffold
 * body and drawer need, and passing them through unchanged.
 */
private class MarketPageContent3(
    private val scaffoldState: ScaffoldState,
    private val scope: CoroutineScope,
    private val isSheetShown: Ref.BooleanRef,
    private val marketViewModel: MarketViewModel,
    private val orderBookListViewModel: OrderBookListViewModel,
    private val selectedSymbol: MutableState<String>,
    private val bottomSheetState: ModalBottomSheetState,
    private val isSheetVisible: MutableState<Boolean>,
    private val bottomSheetSelect: MutableState<BottomSheetSelect>,
    private val isFilterShown: Ref.BooleanRef,
    private val activity: Activity,
    private val showMessage: ShowMessage,
    private val selectedTab: MutableState<Int>,
    private val isDialogShown: Ref.BooleanRef,
    private val isDialogShownState: MutableState<Boolean>,
    private val isSheetShownState: MutableState<Boolean>,
    private val navigator: DestinationsNavigator,
    private val isOrderSheetShown: MutableState<Boolean>,
    private val ordersViewModel: OrdersViewModel,
    private val favCurrencyViewModel: FavCurrencyViewModel,
    private val isNavigating: MutableState<Boolean>,
    private val tabIndex: Int,
    private val pageSize: Int,
    private val shouldExit: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 of changed is the "nothing changed" marker; with the other tested bits clear and
        // the composer skipping, recomposing would redraw the same output.
        if ((changed and 0xb xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.fillMaxSize()
            val scaffoldState = scaffoldState
            // The true argument tracks the lambda for recomposition, and the fixed key keeps its
            // slot stable between recompositions.
            val bodyContent = composableLambda(composer, -819901163, true, MarketPageBodyContent(bottomSheetState, isSheetVisible, orderBookListViewModel, marketViewModel, bottomSheetSelect, scope, isFilterShown, activity, selectedSymbol, showMessage, selectedTab, isSheetShown, scaffoldState, isDialogShown, isDialogShownState, isSheetShownState, navigator, isOrderSheetShown, ordersViewModel, favCurrencyViewModel, isNavigating, tabIndex, pageSize, shouldExit))
            val scaffoldState2Local = scaffoldState
            val drawerContent = composableLambda(composer, -819904139, true, MarketPageDrawerContent(scaffoldState2Local, scope, isSheetShown, marketViewModel, orderBookListViewModel, selectedSymbol))
            // The drawer swipe gesture is enabled only while the drawer is already open, so it
            // closes by swipe but won't open by one.
            val drawerGestureEnabled = scaffoldState2Local.drawerState.isOpen
            // The three trailing integers are change and default bitmasks; a bit set in the last
            // one makes Scaffold use its own default for that parameter.
            Scaffold(modifier, scaffoldState, null, null, null, null, 0, false, drawerContent, drawerGestureEnabled, null, 0f, 0L, 0L, 0L, 0L, 0L, bodyContent, composer, 100663302, 12582912, 130300)
            // Passing false as the first argument registers this handler disabled, so none of the
            // branches below run on a back press.
            BackHandler(false, onBack = {
                if (isDialogShown.element) {
                    isDialogShownState.value = true
                    return@BackHandler
                }
                if (isSheetShown.element) {
                    isSheetShownState.value = true
                    return@BackHandler
                }
                if (!isNavigating.value) {
                    isSheetVisible.value = true
                }
                navigator.navigate(DetailsPageDestination(selectedSymbol.value))
            }, composer, 0, 1)
        }
    }
}
