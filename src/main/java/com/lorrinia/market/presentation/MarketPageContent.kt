/*
 * Builds the market screen from three nested composable classes: a Scaffold shell with a drawer
 * and the back key, a page body with header, pull-to-refresh, dialogs and effects, and a scrolling
 * column of trading widgets. Sheet and drawer visibility are copied into shared Ref.BooleanRef
 * flags on every composition of the body, so the back handler can read them later without
 * subscribing to state. The back handler does not close anything itself: it raises
 * hideBottomSheetFlag or closeDrawerFlag, and the body, when it next composes, launches the hide
 * or close on the shared scope and clears the flag. All click callbacks are action objects built
 * from the same captured state, so the sheet, drawer and navigation are driven by one set of
 * holders.
 */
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
import com.lorrinia.extfunctions.ExtensionFunction
import androidx.compose.runtime.LaunchedEffect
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
private class MarketPageScrollColumn(
    private val activity: Activity,
    private val backPressed: Ref.BooleanRef,
    private val selectedTab: Int,
    private val isDrawerOpen: Ref.BooleanRef,
    private val sheetState: ModalBottomSheetState,
    private val symbolState: MutableState<String>,
    private val scaffoldState: ScaffoldState,
    private val navigator: DestinationsNavigator,
    private val selectState: MutableState<BottomSheetSelect>,
    private val scope: CoroutineScope,
) {
    /**
     * A new instance is built on every run of the refresh content, so the action objects below are
     * rebuilt from the captured state each time.
     */
    @Composable
    operator fun invoke() {
        // The scroll state is remembered at this call site, so the scroll position survives
        // recompositions even though the class instance is recreated; a vertically scrollable
        // child also lets the enclosing SwipeRefresh detect the pull gesture.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            // The drawer callback calls openDrawer from a coroutine on the page scope, so the
            // click handler returns at once; it passes isDrawerOpen along with the scaffold state.
            Exchange(
                openTopSheet = OpenMenuAction(scope, sheetState, selectState),
                openDrawerMarket = {
                    scope.launch {
                        openDrawer(scaffoldState, isDrawerOpen)
                    }
                },
                goDetailsPage = NavigateToDetailsAction(navigator, symbolState),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Inner card: full width, bgWidget background with corners rounded at 6 percent of the
            // shape size, and 8dp vertical padding around the tab row and bottom tabs.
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
                    // Weights 0.62 and 0.38 add up to 1, so the two boxes share the width left
                    // after the 12dp side padding and the 10dp spacer; for a 360dp row that is
                    // 326dp, split into about 202dp and 124dp.
                    Box(
                        modifier =
                            Modifier
                                .weight(0.62f)
                                .fillMaxWidth(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The deposit and login actions both get backPressed, the activity and the
                        // current symbol; initialTab fixes which tab is shown first.
                        CustomTabbar(
                            increaseBalance = WalletDepositAction(backPressed, activity, symbolState),
                            goLogin = TradeLoginAction(backPressed, activity, symbolState),
                            initialTab = selectedTab,
                        )
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    Box(
                        modifier =
                            Modifier
                                .weight(0.38f)
                                .fillMaxWidth(),
                    ) {
                        // Both callbacks get the same scope, selection state and sheet state as
                        // the exchange menu action, so all three drive one shared modal sheet.
                        OrderBookList(
                            selectTypeMarket = OrderTypeSelectAction(scope, selectState, sheetState),
                            selectPrecision = PrecisionSelectAction2(scope, selectState, sheetState),
                        )
                    }
                }
                // The bottom tabs' links open only after the login check.
                BottomTabsOrder(
                    clickAllOrders = OpenOrdersAction(backPressed, activity, symbolState),
                    clickDetails = OrderInvoiceAction(backPressed, activity, symbolState),
                    goLogin = LoginRequiredAction2(backPressed, activity, symbolState),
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
    private val symbolState: MutableState<String>,
    private val isRefreshing: MutableState<Boolean>,
    private val marketViewModel: MarketViewModel,
    private val ordersViewModel: OrdersViewModel,
    private val favCurrencyViewModel: FavCurrencyViewModel,
    private val isConnected: MutableState<Boolean>,
    private val precisionState: MutableState<Int>,
    private val bottomSheetSelect: MutableState<BottomSheetSelect>,
    private val startTab: Int,
    private val showDialogProfile: Int,
    private val backPressed: Ref.BooleanRef,
    private val showMessage: ShowMessage,
) {

    /**
     * Composes the layout first, then starts the effects, then runs the sheet and drawer syncing
     * at the end of each composition.
     */
    @Composable
    operator fun invoke() {
        // The scaffold padding is applied to the whole column, so the header and the refresh area
        // stay clear of the scaffold's bars.
        val contentModifier = Modifier.padding(paddingValues)

        Column(
            modifier = contentModifier
        ) {

            // The header's back arrow uses the same details navigation action type as the exchange
            // section's goDetailsPage.
            Header(
                goBack = NavigateToDetailsAction(
                    navigator = navigator,
                    symbolState = symbolState,
                )
            )
            // rememberSwipeRefreshState gets the current isRefreshing value on each composition,
            // and RefreshAction receives the same holder as loadingState, so the indicator shows
            // exactly while that flag is true; the refresh also gets all four view models,
            // connectivity, symbol and precision.
            SwipeRefresh(
                state = rememberSwipeRefreshState(isRefreshing = flagValue(flag = isRefreshing)),
                onRefresh = RefreshAction(
                    scope = scope,
                    loadingState = isRefreshing,
                    marketViewModel = marketViewModel,
                    ordersViewModel = ordersViewModel,
                    orderBookViewModel = orderBookListViewModel,
                    favCurrencyViewModel = favCurrencyViewModel,
                    isConnected = isConnected,
                    symbolState = symbolState,
                    precisionState = precisionState,
                ),
                indicator = `ComposableSingletons$MarketPageKt`.lambda_1,
                content = {
                    MarketPageScrollColumn(
                        activity = context!!,
                        backPressed = backPressed,
                        selectedTab = startTab,
                        isDrawerOpen = isDrawerOpen,
                        sheetState = bottomSheetState,
                        symbolState = symbolState,
                        scaffoldState = scaffoldState,
                        navigator = navigator,
                        selectState = bottomSheetSelect,
                        scope = scope,
                    )()
                }
            )
        }

        // Collects the trade feed for as long as the page is shown; a new market page collects anew.
        LaunchedEffect(Unit) {
            // Code placed after this call in the effect runs only once the feed collection ends.
            collectTradeFeed(
                viewModel = marketViewModel,
                showMessage = showMessage,
            )
        }
        // Both dialogs are composed on every pass and get the market view model; only the confirm
        // dialog also gets showMessage.
        ShowConfirmDialog(marketViewModel, showMessage)
        ShowErrorDialog(marketViewModel)

        // The Unit key means the inputs are cleared only when this content leaves the
        // composition, not when it recomposes.
        DisposableEffect(key1 = Unit, effect = CleanInputsEffect(marketViewModel))

        // A Ref.BooleanRef is not observable, so this write causes no recomposition; reading
        // drawerState.isOpen subscribes this scope, so the ref is refreshed whenever the drawer
        // opens or closes.
        isDrawerOpen.element = scaffoldState.drawerState.isOpen

        isSheetVisible.element = bottomSheetState.isVisible
        // Mirrors the sheet visibility into the order book view model on each composition.
        orderBookListViewModel.isOpenBottomSheet.value = isSheetVisible.element
        // Runs on every composition while the sheet is visible, so the keyboard is hidden again if
        // it reappears under the sheet.
        if (isSheetVisible.element) {
            with(ExtensionFunction) {
                context?.hideKeyboard()
            }
        }
        // Acts on a back-press request only while the sheet is visible; the flag is cleared at
        // once so the next composition does not launch a second hide, and the ref is set false
        // before the animation ends, until the next composition reads the sheet state again.
        if (hideBottomSheetFlag.value && isSheetVisible.element) {
            scope.launch {
                hideBottomSheet(bottomSheetState)
            }
            hideBottomSheetFlag.value = false
            isSheetVisible.element = false
        }
        // Same handling for the drawer: one close is launched per request, and the flag and ref
        // are reset at once.
        if (closeDrawerFlag.value && isDrawerOpen.element) {
            scope.launch {
                closeDrawer(scaffoldState)
            }
            closeDrawerFlag.value = false
            isDrawerOpen.element = false
        }
    }
}

/**
 * Page shell: a full-size Scaffold whose drawer shows MarketPageScaffoldContent and whose body is
 * MarketPageBottomSheet, both built from the constructor state, plus the back-key handling.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class MarketPageScaffold(
    private val scaffoldState: ScaffoldState,
    private val scope: CoroutineScope,
    private val isDrawerOpen: Ref.BooleanRef,
    private val marketViewModel: MarketViewModel,
    private val orderBookListViewModel: OrderBookListViewModel,
    private val selectedSymbol: MutableState<String>,
    private val bottomSheetState: ModalBottomSheetState,
    private val noInternetDismissed: MutableState<Boolean>,
    private val bottomSheetSelect: MutableState<BottomSheetSelect>,
    private val backPressed: Ref.BooleanRef,
    private val activity: Activity,
    private val showMessage: ShowMessage,
    private val precisionState: MutableState<Int>,
    private val isSheetVisible: Ref.BooleanRef,
    private val hideBottomSheetFlag: MutableState<Boolean>,
    private val closeDrawerFlag: MutableState<Boolean>,
    private val navigator: DestinationsNavigator,
    private val isRefreshing: MutableState<Boolean>,
    private val ordersViewModel: OrdersViewModel,
    private val favCurrencyViewModel: FavCurrencyViewModel,
    private val isConnected: MutableState<Boolean>,
    private val startTab: Int,
    private val showDialogProfile: Int,
    private val refreshRequestEffectFlag: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Drawer gestures are enabled only while the drawer is open, so a swipe can close it but
        // never open it; opening goes through the exchange section's drawer callback.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            drawerContent = {
                MarketPageScaffoldContent(scaffoldState, scope, isDrawerOpen, marketViewModel, orderBookListViewModel, selectedSymbol)
                    .run { Content() }
            },
            drawerGesturesEnabled = scaffoldState.drawerState.isOpen,
        ) { paddingValues ->
            MarketPageBottomSheet(bottomSheetState, noInternetDismissed, orderBookListViewModel, marketViewModel, bottomSheetSelect, scope, backPressed, activity, selectedSymbol, showMessage, precisionState, isDrawerOpen, scaffoldState, isSheetVisible, hideBottomSheetFlag, closeDrawerFlag, navigator, isRefreshing, ordersViewModel, favCurrencyViewModel, isConnected, startTab, showDialogProfile, refreshRequestEffectFlag)(paddingValues)
        }
        // Back presses act in a fixed order: a visible sheet first, then an open drawer, then
        // navigation; with both open, the first press hides the sheet, the second closes the
        // drawer and the third navigates. The refs hold the values from the last composition.
        BackHandler {
            if (isSheetVisible.element) {
                hideBottomSheetFlag.value = true
                return@BackHandler
            }
            if (isDrawerOpen.element) {
                closeDrawerFlag.value = true
                return@BackHandler
            }
            // While offline, noInternetDismissed is set true before the navigation below.
            if (!isConnected.value) {
                noInternetDismissed.value = true
            }
            // Reached only when neither sheet nor drawer is open; each such press navigates to the
            // details page for the currently selected symbol.
            navigator.navigate(DetailsPageDestination(selectedSymbol.value))
        }
    }
}
