/*
 * Wraps reads and writes of the page's MutableState values in small functions, and holds the calls
 * that have side effects: loading a market's data, starting another activity and showing a feed's
 * toast. refreshRequest sends one symbol to every view model in a fixed order and then resets the
 * precision choice. openUrl picks its target only by externalUrl. goToActivity passes to a
 * callback whether MainActivity is running.
 */
package com.lorrinia.market.presentation

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.lorrinia.CallbackWebViewActivity
import com.lorrinia.R
import com.lorrinia.activities.MainActivity
import com.lorrinia.market.model.BottomSheetSelect
import com.lorrinia.market.model.StateModelOfTradeFeed
import com.lorrinia.market.viewmodel.FavCurrencyViewModel
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market.viewmodel.OrdersViewModel
import com.lorrinia.utils.ShowMessage
import com.lorrinia.utils.isActivityRunning
import kotlin.jvm.internal.Ref

/*
 * The market page's state reads and writes and its navigation helpers, shared by MarketPage and
 * the action classes beside it.
 */

internal fun flagValue(flag: MutableState<Boolean>) = flag.value
internal fun setFlag(flag: MutableState<Boolean>, value: Boolean) { flag.value = value }
internal fun setLoading(loadingState: MutableState<Boolean>, value: Boolean) { loadingState.value = value }
internal fun precisionSelection(precisionState: MutableState<Int>) = precisionState.value
internal fun setPrecisionSelection(precisionState: MutableState<Int>, value: Int) { precisionState.value = value }
internal fun bottomSheetSelect(state: MutableState<BottomSheetSelect>) = state.value
internal fun selectBottomSheetOption(state: MutableState<BottomSheetSelect>, value: BottomSheetSelect) { state.value = value }
internal fun setBottomSheetSelect(state: MutableState<BottomSheetSelect>, value: BottomSheetSelect) { state.value = value }
internal fun setSymbol(symbolState: MutableState<String>, value: String) { symbolState.value = value }

/** Hands the callback whether MainActivity is running. */
internal fun goToActivity(activity: Activity, function: (Boolean) -> Unit) {
    // A null answer from isActivityRunning throws NullPointerException here and never reaches the
    // callback.
    function(activity.isActivityRunning(MainActivity::class.java)!!)
}

/**
 * With the main screen running, the page opens in CallbackWebViewActivity (result 203, with the
 * market's symbol); otherwise MainActivity is started.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
internal fun openUrl(
    backPressed: Ref.BooleanRef,
    activity: Activity,
    symbolState: MutableState<String>,
    externalUrl: Boolean,
    url: String,
) {
    // externalUrl alone picks the target; 203 is the request code that comes back to this
    // activity's onActivityResult.
    if (externalUrl) {
        activity.startActivityForResult(
            Intent(activity, CallbackWebViewActivity::class.java)
                .putExtra("url", url)
                .putExtra("symbol", symbolState.value),
            203,
        )
    } else {
        // Only MainActivity is started; neither url nor the symbol is passed.
        activity.startActivity(Intent(activity, MainActivity::class.java))
    }
}

/**
 * Loads the market's data for the symbol in symbolState, only while connected; the precision
 * choice goes back to the first step.
 */
internal fun refreshRequest(
    marketViewModel: MarketViewModel,
    ordersViewModel: OrdersViewModel,
    orderBookViewModel: OrderBookListViewModel,
    favCurrencyViewModel: FavCurrencyViewModel,
    isConnected: MutableState<Boolean>,
    symbolState: MutableState<String>,
    precisionState: MutableState<Int>,
) {
    // While offline nothing loads and precision keeps its value.
    if (isConnected.value) {
        // The symbol is read once, so all five view models get the same market.
        val symbol = symbolState.value
        marketViewModel.getTraderProfile()
        marketViewModel.getMarketList(symbol)
        marketViewModel.getMarketInformationCached(symbol)
        orderBookViewModel.initViewModel(symbol)
        favCurrencyViewModel.initFavCurrencyViewModel(symbol)
        ordersViewModel.setCurrentSymbol(symbol)
        // Precision resets after the loads are requested, e.g. from step 3 back to 1.
        precisionState.value = 1
    }
}

/** One trade-feed result as a toast: green on success, red on failure or lost connection. */
internal fun showMessageToasty(model: MarketViewModel, showMessage: ShowMessage, feed: StateModelOfTradeFeed) {
    // An empty message shows no toast at all.
    if (feed.message.isEmpty()) return
    if (feed.isSuccessTrade && !feed.isInternetConnection) {
        showMessage.showToast(feed.message, R.color.success, R.drawable.ic_success)
    } else {
        showMessage.showToast(feed.message, R.color.error, R.drawable.ic_error)
    }
}
