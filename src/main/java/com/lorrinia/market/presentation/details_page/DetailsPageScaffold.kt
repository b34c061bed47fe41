/*
 * Assembles the details screen from a Material Scaffold, a drawer filled by DetailsDrawerContent,
 * a body drawn by DetailsPageSheet and a back handler. It holds no state of its own: every view
 * model, MutableState and Ref it receives is passed on unchanged, so the drawer, the sheet layout
 * and the back handler all read and write the same objects. The back handler reads the
 * isSheetVisible and isDrawerOpen refs and writes hideSheetRequested and closeDrawerRequested.
 * These are the same instances handed to DetailsPageSheet, and that is how a back press reaches
 * the sheet and the drawer.
 */
package com.lorrinia.market.presentation.details_page

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import android.app.Activity
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.lorrinia.market.model.BottomSheetSelect
import com.lorrinia.market.viewmodel.FavCurrencyViewModel
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.utils.ShowMessage
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import androidx.compose.material.ModalBottomSheetState

/**
 * Built as a composable function object, so the caller constructs it with its dependencies and
 * then calls it like a composable. Each run of invoke rebuilds the child objects from these same
 * references.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class DetailsPageScaffold(
    private val scaffoldState: ScaffoldState,
    private val scope: CoroutineScope,
    private val isDrawerOpen: Ref.BooleanRef,
    private val marketViewModel: MarketViewModel,
    private val selectedSymbol: MutableState<String>,
    private val sheetState: ModalBottomSheetState,
    private val noInternetDismissed: MutableState<Boolean>,
    private val orderBookViewModel: OrderBookListViewModel,
    private val updateDataModel: MarketViewModel,
    private val selectedSheetItem: MutableState<BottomSheetSelect>,
    private val activity: Activity,
    private val showMessage: ShowMessage,
    private val precisionState: MutableState<Int>,
    private val isSheetVisible: Ref.BooleanRef,
    private val hideSheetRequested: MutableState<Boolean>,
    private val closeDrawerRequested: MutableState<Boolean>,
    private val isRefreshing: MutableState<Boolean>,
    private val favCurrencyViewModel: FavCurrencyViewModel,
    private val isConnected: MutableState<Boolean>,
    private val refreshPending: MutableState<Boolean>,
    private val navigator: DestinationsNavigator
) : @Composable (() -> Unit) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke() {
        val modifier = Modifier.fillMaxSize()
        // Reading drawerState.isOpen during composition makes this run again when the drawer opens
        // or closes. Passing it as drawerGesturesEnabled lets a swipe close an open drawer but not
        // open a closed one.
        val isOpen = scaffoldState.drawerState.isOpen
        // The Scaffold hands its inner padding to the content lambda as it, and that value becomes
        // the argument of DetailsPageSheet.invoke.
        Scaffold(
            modifier = modifier,
            scaffoldState = scaffoldState,
            drawerContent = {
                with(DetailsDrawerContent(
                    scaffoldState = scaffoldState,
                    scope = scope,
                    isDrawerOpen = isDrawerOpen,
                    viewModel = marketViewModel,
                    symbolState = selectedSymbol
                )) { Content() }
            },
            drawerGesturesEnabled = isOpen,
            content = { DetailsPageSheet(
                sheetState = sheetState,
                noInternetDismissed = noInternetDismissed,
                orderBookViewModel = orderBookViewModel,
                updateDataModel = updateDataModel,
                selectedSheetItem = selectedSheetItem,
                scope = scope,
                activity = activity,
                selectedSymbol = selectedSymbol,
                showMessage = showMessage,
                precisionState = precisionState,
                isDrawerOpen = isDrawerOpen,
                scaffoldState = scaffoldState,
                isSheetVisible = isSheetVisible,
                hideSheetRequested = hideSheetRequested,
                closeDrawerRequested = closeDrawerRequested,
                isRefreshing = isRefreshing,
                favCurrencyViewModel = favCurrencyViewModel,
                isConnected = isConnected,
                marketViewModel = marketViewModel,
                refreshPending = refreshPending,
                navigator = navigator
            )(it) }
        )

        // BackHandler is enabled by default, so it takes every back press while this is composed.
        // The handler object is recreated on each recomposition but captures the same refs and
        // states.
        BackHandler(
            onBack = DetailsPageBackHandler(
                isSheetVisible = isSheetVisible,
                hideSheetRequested = hideSheetRequested,
                isDrawerOpen = isDrawerOpen,
                closeDrawerRequested = closeDrawerRequested,
                activity = activity,
                isConnected = isConnected,
                noInternetDismissed = noInternetDismissed
            )
        )
    }
}
