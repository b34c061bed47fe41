package com.lorrinia.market.presentation

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.lorrinia.market.model.BottomSheetSelect
import com.lorrinia.market.presentation.destinations.DetailsPageDestination
import com.lorrinia.market.viewmodel.FavCurrencyViewModel
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market.viewmodel.OrdersViewModel
import com.lorrinia.utils.ShowMessage
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Body of the market page's Compose content, holding every state, view model and flag the scaffold
 * body and drawer need, and passing them through unchanged.
 */
private class MarketPageContent(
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
