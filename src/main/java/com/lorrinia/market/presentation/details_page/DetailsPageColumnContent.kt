/*
 * Builds the details page as one vertically scrolling column with an exchange header, the changes
 * data, a chart for the selected symbol and the orders list. The class wraps the page's shared
 * state so it can be passed wherever a composable lambda is expected. The states are read during
 * composition, so the column recomposes when they change. The drawer, swap and login actions are
 * handed to ExchangeDetails. Picks in the orders list set selectedSheet, and the modal bottom
 * sheet is opened inside the given coroutine scope.
 */
package com.lorrinia.market.presentation.details_page

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrinia.market.model.BottomSheetSelect
import com.lorrinia.market.viewmodel.MarketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class DetailsPageColumnContent(
    private val selectedSheet: MutableState<BottomSheetSelect>,
    private val scope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
    private val isDrawerOpen: Ref.BooleanRef,
    private val viewModel: MarketViewModel,
    private val activity: Activity,
    private val selectedSymbol: MutableState<String>,
    private val isConnected: MutableState<Boolean>,
    private val refreshPending: MutableState<Boolean>,
    private val sheetState: ModalBottomSheetState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            // The action objects are rebuilt on each recomposition from the current constructor
            // state. notLogin gives goToActivity's loggedIn flag, the selected symbol and a fixed
            // login URL to openUrl.
            ExchangeDetails(
                openDrawerMarket = OpenDrawerAction(scope, scaffoldState, isDrawerOpen),
                openEasyBuy = OpenSwapAction(viewModel, activity, selectedSymbol),
                notLogin = {
                    // Opens the trade page once the activity reports back
                    goToActivity(activity) { loggedIn ->
                        openUrl(
                            activity,
                            selectedSymbol,
                            loggedIn,
                            "https://app.exchange.example/auth/login-req?next=%2Fpanel%2Ftrade%2FETH_USDT"
                        )
                    }
                }
            )
            Spacer(modifier = Modifier.height(12.dp))
            changesData()
            if (isConnected.value && refreshPending.value || isConnected.value) {
                TabbarChart(
                    symbol = selectedSymbol.value
                )
            } else {
                TabbarChart(
                    symbol = selectedSymbol.value
                )
            }
            // clickFullScreen does nothing here. A selection is stored in selectedSheet, and
            // showDrawer only raises the modal sheet.
            TabBarOrdersList(
                clickFullScreen = {},
                selectedBottomSheet = { selectedSheet.value = it },
                showDrawer = {
                    scope.launch {
                        // show() suspends while the sheet animates, so it runs in a launched
                        // coroutine. The visibility check skips the call when the sheet is already
                        // up.
                        if (!sheetState.isVisible) {
                            sheetState.show()
                        }
                    }
                }
            )
            Spacer(modifier = Modifier.height(80.dp))
        }
    }
}
