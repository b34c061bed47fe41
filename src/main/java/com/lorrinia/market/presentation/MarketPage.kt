/*
 * Builds the trade page from four Hilt view models and a set of remembered states, then hands all
 * of it to MarketPageScaffold, which draws it. The current market lives in symbolState. Whenever
 * it changes, a LaunchedEffect records it in marketViewModel.marketSymbolGlobal and asks
 * refreshRequest to load that market's data. Flags such as closeDrawerFlag and hideBottomSheetFlag
 * are MutableState that the scaffold and its actions flip, while the Ref holders keep values that
 * must not cause recomposition. ShowConfirmDialog and ShowErrorDialog draw their dialogs only
 * while the view model's state asks for them.
 */
package com.lorrinia.market.presentation

import android.app.Activity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.lorrinia.extfunctions.Constants
import com.lorrinia.market.dialog.ErrorOutOfRangePriceDialog
import com.lorrinia.market.domain.entities.SideType
import com.lorrinia.market.model.BottomSheetSelect
import com.lorrinia.market.model.OrderType
import com.lorrinia.market.viewmodel.FavCurrencyViewModel
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market.viewmodel.OrdersViewModel
import com.lorrinia.utils.ShowMessage
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlin.jvm.internal.Ref

/**
 * The trade page of one market: exchange header, buy/sell panels, order book and the user's
 * orders, with the market drawer and the menu / precision / order-type sheet. startTab picks the
 * buy (0) or sell (1) panel; an empty symbolCurrency keeps the market the view model holds.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MarketPage(
    navigator: DestinationsNavigator,
    startTab: Int = 0,
    symbolCurrency: String = "",
    marketViewModel: MarketViewModel = hiltViewModel(),
    orderBookListViewModel: OrderBookListViewModel = hiltViewModel(),
    ordersViewModel: OrdersViewModel = hiltViewModel(),
    favCurrencyViewModel: FavCurrencyViewModel = hiltViewModel(),
) {
    // The page must sit in an Activity; any other context makes this cast throw
    // ClassCastException.
    val activity = LocalContext.current as Activity
    val scaffoldState = rememberScaffoldState()
    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    val showMessage = remember(activity) { ShowMessage(activity) }

    // Remembered without a key, so a later symbolCurrency argument does not change the market;
    // only writes to symbolState do.
    val symbolState = remember {
        mutableStateOf(symbolCurrency.ifEmpty { marketViewModel.marketSymbolGlobal })
    }
    val bottomSheetSelect = remember { mutableStateOf(BottomSheetSelect.MENU) }
    // Precision starts on the first step, the same value refreshRequest puts back.
    val precisionState = remember { mutableStateOf(1) }
    val noInternetDismissed = remember { mutableStateOf(false) }
    val hideBottomSheetFlag = remember { mutableStateOf(false) }
    val closeDrawerFlag = remember { mutableStateOf(false) }
    val isRefreshing = remember { mutableStateOf(false) }
    val refreshRequestEffectFlag = remember { mutableStateOf(false) }
    val isConnected = remember { mutableStateOf(true) }
    // The scaffold's callbacks read and write these holders without triggering recomposition.
    val isDrawerOpen = remember { Ref.BooleanRef() }
    val isSheetVisible = remember { Ref.BooleanRef() }
    val backPressed = remember { Ref.BooleanRef() }

    // The host keeps Constants.isInternetConnection current; it is read on every recomposition.
    isConnected.value = Constants.isInternetConnection

    // Runs on the first composition and on every symbol change; the global symbol is written even
    // when refreshRequest skips loading because the device is offline.
    LaunchedEffect(symbolState.value) {
        marketViewModel.marketSymbolGlobal = symbolState.value
        refreshRequest(
            marketViewModel,
            ordersViewModel,
            orderBookListViewModel,
            favCurrencyViewModel,
            isConnected,
            symbolState,
            precisionState,
        )
    }

    // The arguments are positional, so their order must match MarketPageScaffold's parameters; the
    // trailing () calls the composable it returns.
    MarketPageScaffold(
        scaffoldState, scope, isDrawerOpen, marketViewModel, orderBookListViewModel, symbolState,
        bottomSheetState, noInternetDismissed, bottomSheetSelect, backPressed, activity, showMessage,
        precisionState, isSheetVisible, hideBottomSheetFlag, closeDrawerFlag, navigator, isRefreshing,
        ordersViewModel, favCurrencyViewModel, isConnected, startTab, 0, refreshRequestEffectFlag,
    )()
}

/** The order confirmation while the view model asks for it; confirming submits the order of its type. */
@Composable
internal fun ShowConfirmDialog(model: MarketViewModel, showMessage: ShowMessage) {
    if (model.confirmDialogValue.value.showDialog) {
        showMessage.showDialog { state ->
            val side = state.sideId ?: SideType.BUY
            when (state.orderTypeId) {
                OrderType.LIMIT -> model.submitLimitOrder(side)
                OrderType.MARKET -> model.submitMarketOrder(side)
                OrderType.STOP_LIMIT -> model.submitStopLimitOrder()
                OrderType.OCO -> model.submitNewOcoOrderSell()
                else -> {}
            }
        }
    }
}

/** The out-of-range price error while the view model asks for it. */
@Composable
internal fun ShowErrorDialog(model: MarketViewModel) {
    // Nothing is drawn while the flag is false, so the dialog leaves the page as soon as the view
    // model clears it.
    if (model.stateErrorMaxMinValue.value.showDialog) {
        ErrorOutOfRangePriceDialog(model)
    }
}
