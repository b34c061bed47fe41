/*
 * Shares one order-type tab strip between the buy and sell panels, which differ only in their
 * limit form. The tab row reports an index, and orderTypeTabs turns that index into an OrderType
 * stored in MarketViewModel. The form below is chosen from the stored type, so the form drawn
 * follows the view model and not the tab row's own selection.
 */
package com.lorrinia.market.presentation.tab

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.lorrinia.common.ScrollableTabRow
import com.lorrinia.market.model.OrderType
import com.lorrinia.market.viewmodel.MarketViewModel

/** The order types of the form, in the order of their tabs, with their titles (those of ConfirmDialog). */
private val orderTypeTabs = listOf(
    OrderType.LIMIT to "با تعیین قیمت",
    OrderType.MARKET to "سفارش آنی",
    OrderType.STOP_LIMIT to "حد ضرر",
    OrderType.OCO to "OCO",
)

/**
 * The buy side of CustomTabbar (written from that caller): the order-type tabs and the form of the chosen type.
 * symbol: the market to trade; the callers pass null, and the forms read the market MarketViewModel holds.
 */
@Composable
fun TabBarOfBuy(symbol: String?, goLogin: () -> Unit, increaseBalance: () -> Unit) =
    OrderTypeTabs(goLogin, increaseBalance) { OrderForBuy(increaseBalance = increaseBalance, clickGoLogin = goLogin) }

/** The sell side of CustomTabbar, as [TabBarOfBuy] with the sell form for limit orders. */
@Composable
fun TabBarOfSell(symbol: String?, increaseBalance: () -> Unit, goLogin: () -> Unit) =
    OrderTypeTabs(goLogin, increaseBalance) { OrderForSell(increaseBalance = increaseBalance, clickGoLogin = goLogin) }

/**
 * A tap on a tab makes its type the current one in MarketViewModel (the order book's rows follow it); the tabs
 * start on the first, so the type starts as limit whenever they enter the page.
 */
@Composable
private fun OrderTypeTabs(
    goLogin: () -> Unit,
    increaseBalance: () -> Unit,
    model: MarketViewModel = hiltViewModel(),
    limitForm: @Composable () -> Unit,
) {
    // Runs once each time the tabs enter composition, so coming back to the page resets the type
    // to limit; recomposition does not run it again.
    LaunchedEffect(Unit) { model.changeCurrentOrderTypeActive(OrderType.LIMIT) }
    Column(Modifier.fillMaxWidth()) {
        ScrollableTabRow(Modifier.fillMaxWidth(), orderTypeTabs.map { it.second }) {
            // The tab index picks the entry, e.g. index 2 gives STOP_LIMIT, so orderTypeTabs must
            // list the types in tab order.
            model.changeCurrentOrderTypeActive(orderTypeTabs[it].first)
        }
        // Limit, and any type not listed here, falls to the side's own limit form.
        when (model.currentOrderTypeActive.value.currentOrderTypeTab) {
            OrderType.MARKET -> ImmediatelyOrder(increaseBalance = increaseBalance, clickGoLogin = goLogin)
            OrderType.STOP_LIMIT -> DamageLimitPanel(increaseBalance = increaseBalance, clickGoLogin = goLogin)
            OrderType.OCO -> OcoPanel(increaseBalance = increaseBalance, clickGoLogin = goLogin)
            else -> limitForm()
        }
    }
}
