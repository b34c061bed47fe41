/*
 * Renders a recent-orders panel and its order cards. RecentlyOrders reads the orders view model's
 * list and loading flag, the shared view model's login flag and the market view model's current
 * symbol, then shows one of four views: placeholders, a sign-in prompt, the order cards or an
 * empty state. A local checkbox narrows the list to the current market. Each card is drawn by
 * itemDoneList, which uses MarketViewModel only to format prices and convert dates. User actions
 * go back to the caller through three callbacks: see all orders, open one order's details, or go
 * to login.
 */
package com.lorrinia.market.presentation.tab.bottom_orders

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.lorrinia.R
import com.lorrinia.application.Constants
import com.lorrinia.common.Animations
import com.lorrinia.market.ExtensionFunction.setFormatFixPrecision
import com.lorrinia.market.domain.entities.SideType
import com.lorrinia.extfunctions.normal_order.Order
import com.lorrinia.market.model.OrderType
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.OrdersViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.designsystem.theme.activeLineTabsTradeYellow
import com.lorrinia.designsystem.theme.bgGrayOrder
import com.lorrinia.designsystem.theme.grayDeActiveTextTradeTab
import com.lorrinia.designsystem.theme.grayNoItemText
import com.lorrinia.designsystem.theme.grayTextOrderItem
import com.lorrinia.designsystem.theme.grayTrade
import com.lorrinia.designsystem.theme.green
import com.lorrinia.designsystem.theme.red
import com.lorrinia.designsystem.theme.white

/**
 * All three view models default to hiltViewModel(), so a caller normally passes only the
 * callbacks, while a test or preview can pass its own. The branches are tested in a fixed order:
 * loading first, then login, then whether the filtered list is empty. So the shimmer placeholders
 * show while loading even for a user who is not logged in.
 */
@Composable
fun RecentlyOrders(
    model: MarketViewModel = hiltViewModel(),
    modelOrders: OrdersViewModel = hiltViewModel(),
    modelShared: SharedViewModel = hiltViewModel(),
    clickAllOrders: () -> Unit,
    clickDetails: (Order) -> Unit,
    goLoginPage: () -> Unit
) {
    // The filter flag lives only in remembered composition state, not in any view model. It starts
    // unticked and resets whenever this composable leaves composition and comes back.
    var checkBox by remember {
        mutableStateOf(false)
    }
    // The list is recomputed on every recomposition from the current value of the orders state.
    // Ticking the box narrows it to the orders of the market the page shows (the orders view
    // model's orders name it by symbol). Unticking it shows the full list again without keeping a copy.
    val filterList = if (checkBox) modelOrders.userRecentlyOrderLiveData.value.list.filter { it.market_name_link == model.marketSymbolGlobal } else modelOrders.userRecentlyOrderLiveData.value.list

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This header row holds the checkbox and its label, and both write the same checkBox
        // state. The label colour follows the flag, so it turns yellow when the filter is on.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = checkBox,
                onCheckedChange = {
                    checkBox = it
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = activeLineTabsTradeYellow,
                    uncheckedColor = grayDeActiveTextTradeTab
                ),
            )
            Text(
                text = "فقط بازار فعلی",
                style = MaterialTheme.typography.body2.copy(
                    color = if (checkBox) activeLineTabsTradeYellow else grayDeActiveTextTradeTab,
                    fontSize = 12.sp
                ),
                modifier = Modifier.clickable {
                    // Tapping the label flips the flag rather than setting it, so the box and the
                    // label behave as one control and stay in sync.
                    checkBox = !checkBox
                }
            )
        }
        // While isLoading is true, this branch replaces the whole body. Neither the login flag nor
        // the list contents are looked at until loading ends.
        if (modelOrders.userRecentlyOrderLiveData.value.isLoading) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .background(
                        bgGrayOrder,
                        RoundedCornerShape(8.dp)
                    )
            ) {
                // There are always five shimmer rows with 16 dp gaps between them. The count is
                // fixed and does not depend on how many orders will arrive.
                repeat(5) {
                    Animations.ShimmerNormalList()
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
        else {
            // When the login flag is false, only the sign-in prompt is shown, even if the orders
            // list holds items. Its second text is the only control here, and it calls
            // goLoginPage.
            if (!modelShared.loginStateLiveData.value) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_no_item),
                        contentDescription = "content description"
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    Text(
                        text = "لطفا جهت مشاهده سفارشات خود وارد شوید",
                        style = MaterialTheme.typography.h5.copy(
                            color = grayNoItemText, fontSize = 14.sp
                        )
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = "ورود / ثبت نام",
                        style = MaterialTheme.typography.h5.copy(
                            color = activeLineTabsTradeYellow, fontSize = 14.sp
                        ),
                        modifier = Modifier.clickable {
                            goLoginPage()
                        }
                    )
                }
            } else {
                // The emptiness test uses filterList, not the full list. With the box ticked and
                // no orders for the current market, the empty state appears even though other
                // markets may have orders.
                if (filterList.isNotEmpty()) {
                    Column(modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 0.dp)
                        .clip(shape = RoundedCornerShape(8.dp)),
                        verticalArrangement = Arrangement.Top) {
                        // The orders are drawn in a plain Column, not a lazy list, so every order
                        // in filterList is composed at once. Each card gets its own lambda that
                        // hands that card's order to clickDetails.
                        filterList.forEach { order ->
                            itemDoneList(model, order) {
                                clickDetails(order)
                            }
                        }

                        // The interaction source is remembered so the all-orders row
                        // keeps the same press state across recompositions. The ripple is bounded
                        // and white to suit the dark row.
                        val interactionSource = remember { MutableInteractionSource() }
                        val indication = ripple(
                            bounded = true, color = white
                        )
                        Row(
                            modifier = Modifier
                                .padding(vertical = 8.dp)
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = indication
                                ) {
                                    clickAllOrders()
                                },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "مشاهده همه سفارش\u200cها", style = MaterialTheme.typography.h5.copy(
                                    color = grayTextOrderItem, fontSize = 14.sp
                                )
                            )

                            Spacer(modifier = Modifier.width(8.dp))

                            // The back-arrow drawable is turned 180 degrees so it points the other
                            // way, as a forward cue next to the label.
                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_back),
                                contentDescription = "allorders",
                                tint = grayTextOrderItem,
                                modifier = Modifier.rotate(180f)
                            )
                        }
                    }
                } else {
                    // The empty state still offers a way to the full history. Its link calls
                    // clickAllOrders, the same callback as the row under a non-empty list.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_no_item),
                            contentDescription = "content description"
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        Text(
                            text = "سفارشی یافت نشد", style = MaterialTheme.typography.h5.copy(
                                color = grayNoItemText, fontSize = 14.sp
                            )
                        )

                        Spacer(modifier = Modifier.height(16.dp))

                        Text(
                            text = "مشاهده تاریخچه سفارش\u200cها",
                            style = MaterialTheme.typography.h5.copy(
                                color = activeLineTabsTradeYellow, fontSize = 14.sp
                            ),
                            modifier = Modifier.clickable { clickAllOrders() }
                        )
                    }
                }
            }
        }
    }
    // This spacer comes after the outer Column closes, so it is emitted into whatever layout calls
    // RecentlyOrders rather than inside the panel.
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Builds one order card from top to bottom: the pair with side and type, the state badge, the
 * amount and filled line, an optional activation-price row, the price row, and a footer with an
 * optional details button and the date. The only values it reads from vm are the formatted price
 * and the converted date.
 */
@Composable
fun itemDoneList(vm:MarketViewModel, item:Order, clickDetails:(Order)->Unit) {
    // One integer is reused for every padding, spacer and corner radius in the card, so changing
    // it resizes all of them together.
    val dp8 = 8
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dp8.dp)
            .background(
                color = bgGrayOrder,
                shape = RoundedCornerShape(dp8.dp)
            )
    ) {
        Spacer(modifier = Modifier.height(dp8.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dp8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // For a link such as "AAA_BBB", replace gives "AAA / BBB" and split("/") gives
                    // ["AAA ", " BBB"]. The next two texts therefore show " BBB / " and then "AAA
                    // ", with the second part first. The code assumes the link contains an
                    // underscore, because it reads index 1.
                    val marketName = item.market_name_link.replace("_", " / ").split("/")
                    Text(
                        text = "${marketName[1]} / ", style = MaterialTheme.typography.h5.copy(
                            fontSize = 14.sp
                        )
                    )

                    Text(
                        text = marketName[0], style = MaterialTheme.typography.h5.copy(
                            fontSize = 14.sp, color = white
                        )
                    )

                    Spacer(modifier = Modifier.width(dp8.dp))

                    // Only a side equal to SideType.BUY.sideId counts as buy. Any other value gets
                    // the sell label and red. The order type is matched by typeId.toInt():
                    // STOP_MARKET produces empty text, and an unmatched type produces the literal
                    // text "null".
                    Text(
                        text = (if (item.side == SideType.BUY.sideId) " خرید " else " فروش ") + when (item.order_type) {
                            OrderType.LIMIT.typeId.toInt() -> "ثبت سفارش"
                            OrderType.MARKET.typeId.toInt() -> "آنی"
                            OrderType.STOP_LIMIT.typeId.toInt() -> "حد ضرر"
                            OrderType.STOP_MARKET.typeId.toInt() -> ""
                            OrderType.OCO.typeId.toInt() -> "OCO"
                            else -> "null"
                        }, style = MaterialTheme.typography.h5.copy(
                            color = if(item.side == SideType.BUY.sideId) green else red, fontSize = 12.sp
                        )
                    )
                }
                // The market name is shown in small text with each underscore replaced by " - ".
                // For example, "AAA_BBB" becomes "AAA - BBB".
                Text(
                    text = item.market_name.replace(
                        "_", " - "
                    ), style = MaterialTheme.typography.h5.copy(
                        fontSize = 10.sp
                    )
                )
            }

            // The badge text, background colour and text colour all come from Constants, keyed by
            // item.state. A new state value therefore needs all three lookups to agree.
            Text(
                text = Constants.getNameOfOrderState(item.state), modifier = Modifier
                    .background(
                        color = Constants.getBackgroundColorOfOrderState(item.state),
                        shape = RoundedCornerShape(dp8.dp)
                    )
                    .padding(horizontal = dp8.dp, vertical = 4.dp), style = MaterialTheme.typography.h5.copy(
                    color = Constants.getTextColorOfOrderState(item.state), fontSize = 12.sp
                )
            )
        }

        Spacer(modifier = Modifier.height(dp8.dp))

        val modifiedFilledAmount = if (item.filled_amount is Boolean) 0.0 else item.filled_amount
        val amount= if (item.amount is String) item.amount.toString().toDouble() else item.amount

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dp8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "مقدار / انجام شده",
                style = MaterialTheme.typography.h5.copy(
                    color = grayTextOrderItem,
                    fontSize = 12.sp
                )
            )

            // Worked example: filled 0.5 and amount 2.0 give 0.5 / 2.0 * 100 = 25. The text is
            // then the percent, the amount and a second figure, each formatted by
            // setFormatFixPrecision(6). When state is 3, the second figure is the full amount, but
            // the percent is still computed from the filled value.
            Text(
                text = " (" +
                        ((modifiedFilledAmount as Double) / (amount as Double) * 100).setFormatFixPrecision(6) +
                        "%) ${amount.setFormatFixPrecision(6)} / " +
                        (if (item.state == 3) {
                            amount
                        } else {
                            modifiedFilledAmount
                        }).toDouble().setFormatFixPrecision(6), style = MaterialTheme.typography.h5.copy(
                    color = white, fontSize = 12.sp
                )
            )
        }

        Spacer(modifier = Modifier.height(dp8.dp))

        // This uses the same Boolean test on filled_amount as the zero fallback above. Only those
        // orders get this extra row, which shows stop_price as is, prefixed with "<=" and not
        // formatted.
        if (item.filled_amount is Boolean) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dp8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                Text(
                    text = "قیمت فعالسازی",
                    style = MaterialTheme.typography.h5.copy(
                        color = grayTextOrderItem,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start
                    ),
                    modifier = Modifier.weight(.5f)
                )

                Text(
                    text = "<=" + item.stop_price,
                    style = MaterialTheme.typography.h5.copy(
                        color = white, fontSize = 12.sp,
                        textAlign = TextAlign.End
                    ),
                    modifier = Modifier.weight(.5f)
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dp8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // A missing price or one of 0.0 switches both the label and the value to the average price.
            // The label choice and the value choice must use the same test, or they would
            // disagree.
            Text(
                text = if ((item.price?.toDouble() ?: 0.0) == 0.0) "قیمت میانگین" else "قیمت",
                style = MaterialTheme.typography.h5.copy(
                    color = grayTextOrderItem,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start
                ),
                modifier = Modifier.weight(.5f)
            )

            // Both branches pass market_name_link, so the number of decimals follows the order's
            // own market rather than the market the page shows. With a null or zero price,
            // average_price is formatted instead, and that value may itself be null.
            Text(
                text = if ((item.price?.toDouble() ?: 0.0) == 0.0) vm.setFormatDoubleDynamicSymbol(
                    item.average_price?.toDouble(), item.market_name_link, false
                ) else vm.setFormatDoubleDynamicSymbol(
                    item.price?.toDouble(), item.market_name_link, false
                ),
                style = MaterialTheme.typography.h5.copy(
                    color = white, fontSize = 12.sp,
                    textAlign = TextAlign.End
                ),
                modifier = Modifier.weight(.5f)
            )
        }

        Spacer(modifier = Modifier.height(dp8.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dp8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The details button appears only for states 3, 4 and 9. For any other state, the date
            // is the row's only child, and SpaceBetween places it at the row's start.
            if (item.state == 3 || item.state == 4 || item.state == 9) {
                Button(
                    onClick = { clickDetails(item) }, colors = ButtonDefaults.buttonColors(
                        backgroundColor = grayTrade
                    ),
                    content = `ComposableSingletons$RecentlyOrdersKt`.lambda_1
                )
            }

            // convertToPersianDateTime returns a pair, and only its first part is shown here.
            Text(
                text = vm.convertToPersianDateTime(item.created).first,
                style = MaterialTheme.typography.h5.copy(
                    color = grayTextOrderItem, fontSize = 12.sp
                )
            )
        }

        Spacer(modifier = Modifier.height(dp8.dp))
    }
}
