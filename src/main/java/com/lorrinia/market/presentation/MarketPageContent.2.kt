package com.lorrinia.market.presentation

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.lorrinia.common.ExtensionFunction
import com.lorrinia.market.model.BottomSheetSelect
import com.lorrinia.market.viewmodel.FavCurrencyViewModel
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market.viewmodel.OrdersViewModel
import com.lorrinia.utils.ShowMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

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
