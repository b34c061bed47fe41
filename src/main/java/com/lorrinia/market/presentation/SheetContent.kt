/*
 * Holds the state and collaborators a modal bottom sheet needs, and renders the sheet body chosen
 * by the selected-sheet state. Content reads that selection and builds one of three dialogs. It
 * wires their buttons to action objects that share one coroutine scope and one sheet state, so
 * closing and reopening act on the same sheet. Any other selection renders nothing.
 */
package com.lorrinia.market.presentation

import android.app.Activity
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lorrinia.market.dialog.BottomSheetChart
import com.lorrinia.market.dialog.BottomSheetPrecision
import com.lorrinia.market.dialog.ShowBottomSheetDialog
import com.lorrinia.market.model.BottomSheetSelect
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.utils.ShowMessage
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
internal class SheetContent(
    private val orderBookViewModel: OrderBookListViewModel,
    private val marketViewModel: MarketViewModel,
    private val selectedSheet: MutableState<BottomSheetSelect>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val backPressed: Ref.BooleanRef,
    private val activity: Activity,
    private val symbolState: MutableState<String>,
    private val message: ShowMessage,
    private val precisionState: MutableState<Int>,
) {

    @Composable
    fun ColumnScope.Content() {
        // Selections outside these three cases fall to the empty else branch, which leaves the
        // sheet blank.
        when (bottomSheetSelect(selectedSheet)) {
            BottomSheetSelect.MENU -> {
                // New action objects are built each time this branch composes. They keep
                // references to the shared states, so they act on current values.
                ShowBottomSheetDialog(
                    collapseDialog = HideSheetAction(
                        scope = scope,
                        sheetState = sheetState,
                    ),
                    onClickItem = MarketUrlClickHandler(
                        scope = scope,
                        backPressed = backPressed,
                        activity = activity,
                        symbolState = symbolState,
                        sheetState = sheetState,
                    ),
                    goLogin = LoginRequiredAction(
                        message = message,
                        activity = activity,
                    ),
                )
            }

            BottomSheetSelect.PRECISION -> {
                // The options come from the order book view model for the current market state.
                // The highlighted option is the stored precision selection, and picking one stores
                // it and hides the sheet.
                BottomSheetPrecision(
                    precision = orderBookViewModel.precision(marketViewModel.marketState.value),
                    selectedIndex = precisionSelection(precisionState),
                    selectItem = PrecisionSelectAction(
                        scope = scope,
                        precisionState = precisionState,
                        sheetState = sheetState,
                    ),
                )
            }

            BottomSheetSelect.ORDER_TYPE -> {
                // The chart sheet's close button only hides the sheet and leaves the selection
                // unchanged.
                BottomSheetChart(
                    clickClose = HideSheetAction(
                        scope = scope,
                        sheetState = sheetState,
                    ),
                )
            }

            else -> {}
        }
    }
}
