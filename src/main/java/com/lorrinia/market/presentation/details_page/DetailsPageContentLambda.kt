/*
 * Builds the market details screen: a header with a back action, a swipe-to-refresh area around
 * the main column, and bottom buttons pinned over the bottom edge. A keyed effect starts one
 * coroutine that collects trade-feed messages and shows them. After the layout, each composition
 * copies the drawer and bottom-sheet visibility into shared `Ref` holders and the order-book view
 * model. It then consumes any pending hide or close request. The copy must come first, because
 * each request is acted on only when the freshly synced flag says the sheet or drawer is open.
 */
package com.lorrinia.market.presentation.details_page

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.lorrinia.extfunctions.ExtensionFunction.hideKeyboard
import com.lorrinia.market.model.BottomSheetSelect
import com.lorrinia.market.presentation.Header
import com.lorrinia.market.viewmodel.FavCurrencyViewModel
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.designsystem.theme.background as themeBackground
import com.lorrinia.utils.ShowMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Holds every dependency as a property so the screen can be called like a composable function; the
 * `Ref` holders and `MutableState` flags are shared with the caller and are both read and written
 * here.
 */
internal class DetailsPageContentLambda(
    val scope: CoroutineScope,
    val isDrawerOpen: Ref.BooleanRef,
    val scaffoldState: ScaffoldState,
    val isSheetVisible: Ref.BooleanRef,
    val sheetState: ModalBottomSheetState,
    val orderBookViewModel: OrderBookListViewModel,
    val activity: Activity,
    val hideSheetRequested: MutableState<Boolean>,
    val closeDrawerRequested: MutableState<Boolean>,
    val isRefreshing: MutableState<Boolean>,
    val updateDataModel: MarketViewModel,
    val favCurrencyViewModel: FavCurrencyViewModel,
    val isConnected: MutableState<Boolean>,
    val symbol: MutableState<String>,
    val precisionState: MutableState<Int>,
    val bottomSheetSelect: MutableState<BottomSheetSelect>,
    val marketViewModel: MarketViewModel,
    val refreshPending: MutableState<Boolean>,
    val navigator: DestinationsNavigator,
    val showMessage: ShowMessage,
) {
    @Composable
    operator fun invoke() {
        // The outer `Box` lets the bottom button bar sit on top of the column through `align`
        // rather than below it.
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            Column(
                modifier = Modifier.fillMaxHeight(),
            ) {
                Header(
                    NavigateBackAction(
                        activity = activity,
                    ),
                )
                // Reading `isRefreshing.value` here ties the spinner to that flag, and a change to
                // it recomposes this block.
                SwipeRefresh(
                    state =
                        rememberSwipeRefreshState(
                            isRefreshing = isRefreshing.value,
                        ),
                    onRefresh =
                        RefreshAction(
                            scope,
                            isRefreshing,
                            updateDataModel,
                            orderBookViewModel,
                            favCurrencyViewModel,
                            isConnected,
                            symbol,
                            precisionState,
                        ),
                    indicator = { state, trigger ->
                        SwipeRefreshIndicator(
                            state = state,
                            refreshTriggerDistance = trigger,
                        )
                    },
                ) {
                    // Uses marketViewModel here, while refresh and messages use updateDataModel.
                    DetailsPageColumnContent(
                        bottomSheetSelect,
                        scope,
                        scaffoldState,
                        isDrawerOpen,
                        marketViewModel,
                        activity,
                        symbol,
                        isConnected,
                        refreshPending,
                        sheetState,
                    )()
                }
            }
            // Drawn after the column, so it overlays the content; the theme background keeps
            // content from showing through the buttons.
            Box(
                modifier =
                    Modifier
                        .background(themeBackground)
                        .align(Alignment.BottomCenter),
            ) {
                BottomButtons(
                    NavigateToMarketPage(
                        navigator,
                        symbol,
                    ),
                )
            }
        } // Box End
        // Launched once while in composition, and restarted only when its keys change.
        // Runs as a single ShowMessageLaunch coroutine.
        LaunchedEffect(updateDataModel, showMessage) {
            TradeFeedMessageCollector(updateDataModel, showMessage).invoke(this)
        }
        // Runs on every recomposition, and reading snapshot state here makes drawer or sheet
        // changes trigger a re-sync.
        isDrawerOpen.element = scaffoldState.drawerState.isOpen
        isSheetVisible.element = sheetState.isVisible
        // Mirrors sheet visibility into the view model, so it always matches the value just read.
        orderBookViewModel.isOpenBottomSheet.value = isSheetVisible.element
        // Called on every recomposition while the sheet is visible, not only when it first opens.
        if (isSheetVisible.element) activity.hideKeyboard()
        // Pending close requests are handled once and then cleared
        if (hideSheetRequested.value && isSheetVisible.element) {
            // `hide()` suspends while the sheet animates, so it runs on `scope`; the flags are
            // reset at once so the next recomposition does not launch it again.
            scope.launch { sheetState.hide() }
            hideSheetRequested.value = false
            // Overridden until the next recomposition re-reads `sheetState.isVisible`. A request
            // made while the sheet is hidden stays true and fires when the sheet next becomes
            // visible.
            isSheetVisible.element = false
        }

        if (closeDrawerRequested.value && isDrawerOpen.element) {
            // Same pattern as the sheet: close asynchronously, clear the request, and mark the
            // drawer closed locally.
            scope.launch { scaffoldState.drawerState.close() }
            closeDrawerRequested.value = false
            isDrawerOpen.element = false
        }
    }
}
