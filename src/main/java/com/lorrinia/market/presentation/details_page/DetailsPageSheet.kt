/*
 * Wraps the details content in a modal bottom sheet and drives the offline dialog and the refresh
 * that waits for the connection. The sheet body comes from SheetContent and the area under it from
 * DetailsPageContentLambda, and both are given the same shared states, view models and scope.
 * After the layout, invoke checks isConnected during composition. While offline and not dismissed,
 * it shows DialogNoInternetConnection and marks refreshPending. Once connected with refreshPending
 * set, it calls refreshRequest and clears the flag.
 */
package com.lorrinia.market.presentation.details_page

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrinia.market.dialog.DialogNoInternetConnection
import com.lorrinia.market.model.BottomSheetSelect
import com.lorrinia.market.viewmodel.FavCurrencyViewModel
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.utils.ShowMessage

@OptIn(ExperimentalMaterialApi::class)
internal class DetailsPageSheet(
    private val sheetState: ModalBottomSheetState,
    private val noInternetDismissed: androidx.compose.runtime.MutableState<Boolean>,
    private val orderBookViewModel: OrderBookListViewModel,
    private val updateDataModel: MarketViewModel,
    private val selectedSheetItem: androidx.compose.runtime.MutableState<BottomSheetSelect>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val activity: android.app.Activity,
    private val selectedSymbol: androidx.compose.runtime.MutableState<String>,
    private val showMessage: ShowMessage,
    private val precisionState: androidx.compose.runtime.MutableState<Int>,
    private val isDrawerOpen: kotlin.jvm.internal.Ref.BooleanRef,
    private val scaffoldState: androidx.compose.material.ScaffoldState,
    private val isSheetVisible: kotlin.jvm.internal.Ref.BooleanRef,
    private val hideSheetRequested: androidx.compose.runtime.MutableState<Boolean>,
    private val closeDrawerRequested: androidx.compose.runtime.MutableState<Boolean>,
    private val isRefreshing: androidx.compose.runtime.MutableState<Boolean>,
    private val favCurrencyViewModel: FavCurrencyViewModel,
    private val isConnected: androidx.compose.runtime.MutableState<Boolean>,
    private val marketViewModel: MarketViewModel,
    private val refreshPending: androidx.compose.runtime.MutableState<Boolean>,
    private val navigator: com.ramcosta.composedestinations.navigation.DestinationsNavigator
) : @Composable (PaddingValues) -> Unit {
    @OptIn(ExperimentalMaterialApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Only the top corners are rounded, 16 dp each, since the sheet rises from the bottom
        // edge.
        val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        // Scaffold padding is applied first, then imePadding, so the sheet layout also shrinks
        // above an open keyboard.
        val modifier = Modifier.padding(padding).imePadding()

        // The sheetContent lambda runs with a ColumnScope receiver, and this passes that scope
        // into the SheetContent object.
        ModalBottomSheetLayout(
            sheetContent = {
                SheetContent(
                    orderBookViewModel,
                    updateDataModel,
                    selectedSheetItem,
                    scope,
                    sheetState,
                    activity,
                    selectedSymbol,
                    showMessage,
                    precisionState
                )(this)
            },
            modifier = modifier,
            sheetState = sheetState,
            sheetShape = shape
        ) {
            // The trailing call invokes the built object at once, and a fresh instance is made
            // whenever this lambda recomposes.
            DetailsPageContentLambda(
                scope,
                isDrawerOpen,
                scaffoldState,
                isSheetVisible,
                sheetState,
                orderBookViewModel,
                activity,
                hideSheetRequested,
                closeDrawerRequested,
                isRefreshing,
                updateDataModel,
                favCurrencyViewModel,
                isConnected,
                selectedSymbol,
                precisionState,
                selectedSheetItem,
                marketViewModel,
                refreshPending,
                navigator
                ,
                showMessage
            )()
        }

        // The dialog shows only while offline and while noInternetDismissed is false, so a back
        // press that sets that flag hides the dialog for this pass.
        if (!isConnected.value &&
            !noInternetDismissed.value
        ) {
            // Keyed on the state object, so the same dismiss action survives recompositions and is
            // rebuilt only if a different MutableState is passed.
            val onDismissRequest = remember(noInternetDismissed) {
                SetFlagTrueAction(
                    flag = noInternetDismissed
                )
            }
            DialogNoInternetConnection(dismiss = onDismissRequest)
            // Set on every pass that shows the dialog, and left true after a dismissal while still
            // offline. Example: an offline pass shows the dialog and sets it; the user dismisses,
            // and the dialog goes but the flag stays; when isConnected turns true, the block below
            // refreshes once.
            refreshPending.value = true
        }
        // Once the connection is back, run the refresh that was postponed while offline
        if (refreshPending.value && isConnected.value) {
            refreshRequest(
                updateDataModel,
                orderBookViewModel,
                favCurrencyViewModel,
                isConnected,
                selectedSymbol,
                precisionState
            )
            // Cleared straight after the call so that later recompositions while connected do not
            // call refreshRequest again.
            refreshPending.value = false
        }
    }
}
