/*
 * Builds the orders area: a header with two tabs and a history icon, then a body that switches
 * between active and recent order lists. A remembered index, written by the tab row's callback,
 * drives the when block. The three callbacks pass through unchanged to the icon and to whichever
 * list is shown.
 */
package com.lorrinia.market.presentation.tab.bottom_orders

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.lorrinia.R
import com.lorrinia.common.ScrollableTabRow
import com.lorrinia.extfunctions.normal_order.Order
import com.lorrinia.designsystem.theme.grayDeActiveTextTradeTab
import com.lorrinia.designsystem.theme.grayTrade

/**
 * clickAllOrders is wired to the history icon and to both lists, but clickDetails reaches only the
 * recent list, since ActiveOrders takes no details callback.
 */
@Composable
fun BottomTabsOrder(
    clickAllOrders: () -> Unit,
    clickDetails: (Order) -> Unit,
    goLogin: () -> Unit
) {


    // This spacer is emitted before the Column, as a sibling in the caller's layout, not inside
    // the Column.
    Spacer(modifier = Modifier.height(20.dp))
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
        // The index starts on the first tab and survives recomposition, but resets to 0 if this
        // composable leaves the composition.
        val tabsSelectedIndex = remember {
            mutableStateOf(0)
        }

        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
            Row(
                Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Title positions must match the when branches below: index 0 shows ActiveOrders
                // and index 1 shows RecentlyOrders.
                val titleList = listOf(
                    "سفارشات فعال",
                    "سفارشات اخیر",
                )


                // The tab row takes 0.8 of the row width and the icon 0.2. Writing the chosen
                // index into state recomposes the when block.
                ScrollableTabRow(
                    Modifier.weight(0.8f), titleList, { tabsSelectedIndex.value = it }
                )

                // The icon is limited to 18 dp inside its weighted slot, and clickable follows
                // size, so only that 18 dp area responds.
                Icon(
                    modifier = Modifier
                        .weight(0.2f)
                        .size(18.dp)
                        .clickable {
                            clickAllOrders()
                        }, imageVector = ImageVector.vectorResource(id = R.drawable.ic_history),
                    contentDescription = "history",
                    tint = grayDeActiveTextTradeTab
                )

            }

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(grayTrade)
            )
        }

        // Any index other than 0 or 1 leaves the area below the divider empty.
        when (tabsSelectedIndex.value) {
            0 -> {
                ActiveOrders(onClickAllOrders = clickAllOrders, onGoLogin = goLogin)
            }
            1 -> {
                RecentlyOrders(
                    clickAllOrders = clickAllOrders,
                    clickDetails = clickDetails,
                    goLoginPage = goLogin
                )
            }
        }


    }


}
