/*
 * Lays out the market page as a modal bottom sheet over the page body and handles loss of
 * connection around it. The class is built with every shared state holder and view model, then
 * invoked as a composable with the scaffold's padding. The sheet side builds SheetContent and the
 * body builds MarketPageContent. Both get the same state objects, such as bottomSheetSelect,
 * symbolState, precisionState and backPressed, so a write made on one side is read by the other on
 * the next recomposition. After the layout, each composition checks the connection flags to show
 * the dialog, record a pending refresh and run it once isConnected is true.
 */
package com.lorrinia.market.presentation

import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.lorrinia.market.dialog.DialogNoInternetConnection
import com.lorrinia.market.model.BottomSheetSelect
import com.lorrinia.market.viewmodel.FavCurrencyViewModel
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market.viewmodel.OrdersViewModel
import com.lorrinia.utils.ShowMessage
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Bottom-sheet wrapper: holds the sheet content and the page content with imePadding,
 * shows the no-internet dialog while nothing is loaded and refreshes once loading is back.
 */
@OptIn(ExperimentalMaterialApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
internal class MarketPageBottomSheet(
    private val bottomSheetState: ModalBottomSheetState,
    private val noInternetDismissed: MutableState<Boolean>,
    private val orderBookListViewModel: OrderBookListViewModel,
    private val marketViewModel: MarketViewModel,
    private val bottomSheetSelect: MutableState<BottomSheetSelect>,
    private val scope: CoroutineScope,
    private val backPressed: Ref.BooleanRef,
    private val context: Activity?,
    private val symbolState: MutableState<String>,
    private val showMessage: ShowMessage,
    private val precisionState: MutableState<Int>,
    private val isDrawerOpen: Ref.BooleanRef,
    private val scaffoldState: ScaffoldState,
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

    /**
     * The no-internet dialog shows while nothing is loaded, and the refresh flag is set in the
     * same pass. Once isConnected turns true, a single refresh runs.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        // imePadding lifts the whole layout above the soft keyboard. Only the top corners are
        // rounded because the sheet rises from the bottom edge. The same bottomSheetState goes to
        // the layout and to both children, so either side can show or hide the sheet. SheetContent
        // needs a non-null Activity here, while MarketPageContent takes the nullable one.
        ModalBottomSheetLayout(
            sheetContent = {
                SheetContent(
                    orderBookListViewModel,
                    marketViewModel,
                    bottomSheetSelect,
                    scope,
                    bottomSheetState,
                    backPressed,
                    context!!,
                    symbolState,
                    showMessage,
                    precisionState,
                ).run { Content() }
            },
            modifier = Modifier.imePadding(),
            sheetState = bottomSheetState,
            sheetShape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            ),
            content = {
                MarketPageContent(
                    paddingValues = paddingValues,
                    scope = scope,
                    isDrawerOpen = isDrawerOpen,
                    scaffoldState = scaffoldState,
                    isSheetVisible = isSheetVisible,
                    bottomSheetState = bottomSheetState,
                    orderBookListViewModel = orderBookListViewModel,
                    context = context,
                    hideBottomSheetFlag = hideBottomSheetFlag,
                    closeDrawerFlag = closeDrawerFlag,
                    navigator = navigator,
                    symbolState = symbolState,
                    isRefreshing = isRefreshing,
                    marketViewModel = marketViewModel,
                    ordersViewModel = ordersViewModel,
                    favCurrencyViewModel = favCurrencyViewModel,
                    isConnected = isConnected,
                    precisionState = precisionState,
                    bottomSheetSelect = bottomSheetSelect,
                    startTab = startTab,
                    showDialogProfile = showDialogProfile,
                    backPressed = backPressed,
                    showMessage = showMessage,
                )()
            }
        )


        // The dialog shows only while isConnected is false and the dismiss flag is still false.
        // After a dismiss it stays hidden until that flag is reset.
        if (!flagValue(isConnected) && !flagValue(noInternetDismissed)) {
            DialogNoInternetConnection(
                remember(noInternetDismissed) {
                    // Keyed on the state object, so one callback instance is kept across
                    // recompositions and is rebuilt only if a different MutableState is passed in.
                    ShowNoInternetDialogAction(
                        flag = noInternetDismissed,
                    )
                }
            )

            // This is written on every composition in which the dialog shows, and repeating it
            // changes nothing. The refresh request is recorded only while the dialog is visible.
            // An outage that begins after a dismiss therefore sets no request through this path.
            setFlag(flag = refreshRequestEffectFlag, value = true)
        }
        // While the flag is true but isConnected is still false, nothing happens here and the
        // request carries over to later recompositions.
        if (flagValue(refreshRequestEffectFlag)) {
            // Example: isConnected is false and the dialog is showing, so the flag is true. A
            // later pass sees isConnected as true, so the dialog is gone and this branch runs
            // refreshRequest.
            if (flagValue(isConnected)) {
                refreshRequest(
                    marketViewModel,
                    ordersViewModel,
                    orderBookListViewModel,
                    favCurrencyViewModel,
                    isConnected,
                    symbolState,
                    precisionState
                )
                // The flag is cleared after the request so that later recompositions skip the
                // branch. Each outage then causes one refresh, not one per recomposition.
                setFlag(flag = refreshRequestEffectFlag, value = false)
            }
        }
    }
}
