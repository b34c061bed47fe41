/*
 * Lists the user's open spot orders from OrdersViewModel.userOrder and handles their cancellation
 * through cancelOrder. Both LiveData are turned into Compose state. A successful cancel reloads
 * the orders, and the row whose id is being cancelled shows a spinner in place of its button. The
 * body picks one view in a fixed order: loading placeholders, a login prompt, an empty message
 * with a history link, or the rows. NoOrders and ActiveOrderItem draw the empty view and each row.
 */
package com.lorrinia.market.presentation.tab.bottom_orders

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.asFlow
import com.lorrinia.R
import com.lorrinia.common.Animations
import com.lorrinia.designsystem.MarketType
import com.lorrinia.designsystem.theme.activeLineTabsTradeYellow
import com.lorrinia.designsystem.theme.bgGrayOrder
import com.lorrinia.designsystem.theme.grayNoItemText
import com.lorrinia.designsystem.theme.grayTextOrderItem
import com.lorrinia.designsystem.theme.grayTrade
import com.lorrinia.designsystem.theme.green
import com.lorrinia.designsystem.theme.red
import com.lorrinia.designsystem.theme.white
import com.lorrinia.extfunctions.normal_order.NormalOrderModel
import com.lorrinia.extfunctions.normal_order.Order
import com.lorrinia.market.domain.entities.SideType
import com.lorrinia.market.viewmodel.OrdersViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.market_tmp.model.StateFeedCancel

/**
 * The user's open spot orders, the first tab of BottomTabsOrder (written from that caller, in the form of
 * RecentlyOrders beside it): placeholders while the list loads, a login prompt for a guest, else each open order
 * with a cancel button; a cancel that succeeds loads the list again. The page's refresh loads it first
 * (OrdersViewModel.getUserOrder(true)).
 */
@Composable
fun ActiveOrders(
    modelOrders: OrdersViewModel = hiltViewModel(),
    modelShared: SharedViewModel = hiltViewModel(),
    onClickAllOrders: () -> Unit,
    onGoLogin: () -> Unit
) {
    // The flow is remembered so recomposition does not collect a new one; until it emits, the
    // current LiveData value or an empty NormalOrderModel is shown.
    val orders = remember { modelOrders.userOrder.asFlow() }.collectAsState(modelOrders.userOrder.value ?: NormalOrderModel()).value
    // Starts from an empty cancel state, so no row shows a spinner before a cancel begins.
    val cancel = remember { modelOrders.cancelOrder.asFlow() }.collectAsState(StateFeedCancel()).value
    // Keyed on the success flag, this reloads only when the flag turns true; a second success with
    // no false in between does not reload again.
    LaunchedEffect(cancel.isSuccessTrade) {
        if (cancel.isSuccessTrade) modelOrders.getUserOrder(true)
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Loading is checked first, so a guest also sees placeholders while the list loads; the
        // login check comes before the empty check.
        when {
            // Five placeholder rows, 16 dp apart.
            orders.isLoading -> repeat(5) {
                Animations.ShimmerNormalList()
                Spacer(modifier = Modifier.height(16.dp))
            }
            !modelShared.loginStateLiveData.value -> NoOrders("لطفا جهت مشاهده سفارشات خود وارد شوید", "ورود / ثبت نام", onGoLogin)
            // A signed-in user with no open orders gets a link to the order history through
            // onClickAllOrders.
            orders.list.isEmpty() -> NoOrders("سفارشی یافت نشد", "مشاهده تاریخچه سفارش\u200cها", onClickAllOrders)
            else -> orders.list.forEach { order ->
                ActiveOrderItem(order, cancelling = cancel.loading && cancel.id == order.id) {
                    // Cancels the order as a spot order; the result arrives through the cancel
                    // feed collected above.
                    modelOrders.cancelOrder(order, MarketType.SPOT)
                }
            }
        }
    }
}

/**
 * An image, a message and a clickable link below them; only the link text takes the tap.
 */
@Composable
private fun NoOrders(message: String, link: String, onClickLink: () -> Unit) {
    Image(painter = painterResource(id = R.drawable.ic_no_item), contentDescription = null)
    Spacer(modifier = Modifier.height(8.dp))
    Text(text = message, style = MaterialTheme.typography.h5.copy(color = grayNoItemText, fontSize = 14.sp))
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = link,
        style = MaterialTheme.typography.h5.copy(color = activeLineTabsTradeYellow, fontSize = 14.sp),
        modifier = Modifier.clickable { onClickLink() }
    )
}

/**
 * One order row; cancelling is true only while a cancel is loading and its id matches this order,
 * and then a spinner takes the button's place.
 */
@Composable
private fun ActiveOrderItem(item: Order, cancelling: Boolean, onCancel: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .background(color = bgGrayOrder, shape = RoundedCornerShape(8.dp))
            .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // the order's details take the room the cancel button leaves
        Column(modifier = Modifier.weight(1f)) {
            Row {
                // Every underscore becomes " / ", e.g. "BTC_USDT" shows as "BTC / USDT".
                Text(text = item.market_name_link.replace("_", " / "), style = MaterialTheme.typography.h5.copy(color = white, fontSize = 14.sp))
                // Only the BUY side id shows buy in green; every other side value shows sell in
                // red.
                Text(
                    text = if (item.side == SideType.BUY.sideId) " خرید " else " فروش ",
                    style = MaterialTheme.typography.h5.copy(color = if (item.side == SideType.BUY.sideId) green else red, fontSize = 12.sp)
                )
            }
            // toPlainString keeps small fills out of exponent form, e.g. 1E-8 shows as 0.00000001.
            Text(
                text = "مقدار / انجام شده ${item.amountNice} / ${item.filledAmount.toPlainString()}",
                style = MaterialTheme.typography.h5.copy(color = grayTextOrderItem, fontSize = 12.sp)
            )
            Text(text = "قیمت ${item.priceNice}", style = MaterialTheme.typography.h5.copy(color = grayTextOrderItem, fontSize = 12.sp))
        }
        // With the button hidden during the cancel, the same order cannot be tapped a second time.
        if (cancelling) {
            CircularProgressIndicator(Modifier.size(20.dp), color = white, strokeWidth = 2.dp)
        } else {
            Button(onClick = onCancel, colors = ButtonDefaults.buttonColors(backgroundColor = grayTrade)) {
                Text(text = "لغو", style = MaterialTheme.typography.h5.copy(color = white, fontSize = 12.sp))
            }
        }
    }
}
