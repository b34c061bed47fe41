/*
 * Renders the modal bottom sheet's body, choosing its content from selectState each time it
 * composes. The menu gets close, item-click and login-required handlers built from the shared
 * scope, sheet state, activity, symbol state and message helper. The precision picker writes the
 * chosen index into precisionState, and the order-type chart only offers closing. Every hide is
 * launched in scope because ModalBottomSheetState.hide suspends. Any other selection leaves the
 * sheet empty.
 */
package com.lorrinia.market.presentation.details_page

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
import kotlinx.coroutines.launch

class SheetContent(
    private val orderBookViewModel : OrderBookListViewModel ,
    private val marketViewModel : MarketViewModel ,
    private val selectState : MutableState<BottomSheetSelect> ,
    private val scope: CoroutineScope ,
    private val sheetState: ModalBottomSheetState ,
    private val activity : Activity ,
    private val symbolState : MutableState<String> ,
    private val message : ShowMessage ,
    private val precisionState : MutableState<Int>
) {

    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke(columnScope: ColumnScope) = with(columnScope) {
        when (selectState.value) {
            BottomSheetSelect.MENU -> {
                // New handler objects are constructed on every recomposition of this branch.
                ShowBottomSheetDialog(
                    collapseDialog = SheetHideAction(scope , sheetState) ,
                    onClickItem = UrlSelectionHandler(scope , activity , symbolState , sheetState) ,
                    goLogin = LoginRequiredAction(message , activity)
                )
            }

            BottomSheetSelect.PRECISION -> {
                // The options are recomputed from marketState.value each time this branch
                // composes.
                BottomSheetPrecision(
                    precision = orderBookViewModel.precision(marketViewModel.marketState.value) ,
                    selectedIndex = precisionState.value ,
                    selectItem = { it ->
                        precisionState.value = it ;
                        scope.launch {
                            sheetState.hide()
                        }
                    } ,
                )
            }

            BottomSheetSelect.ORDER_TYPE -> {
                BottomSheetChart(
                    clickClose = {
                        scope.launch {
                            sheetState.hide()
                        }
                    })
            }

            else -> {}
        }
    }
}
