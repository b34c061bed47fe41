/*
 * Renders the order book panel as a Compose screen: sell rows above the last trade price, buy rows
 * below it, and a footer with a precision selector and a layout switch. Data comes from
 * OrderBookListViewModel state (buy and sell lists, layout mode, precision, last trade). Row
 * counts and spacing come from the active order type held in MarketViewModel. Tapping a price, an
 * amount or the last price pushes that value into MarketViewModel. During composition the footer
 * also sets a default precision and sends aggregation requests for both sides when the view
 * model's refresh flag is set.
 */
package com.lorrinia.market.presentation.tab

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lorrinia.R
import com.lorrinia.common.Animations
import com.lorrinia.market.domain.entities.SideType
import com.lorrinia.market.model.OrderType
import com.lorrinia.market.model.OrderTypeCurrentActive
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.designsystem.theme.bgGrayOrder
import com.lorrinia.designsystem.theme.buy
import com.lorrinia.designsystem.theme.buyOnProgressBg
import com.lorrinia.designsystem.theme.deselectedColorTab
import com.lorrinia.designsystem.theme.grayTextOrderItem
import com.lorrinia.designsystem.theme.green
import com.lorrinia.designsystem.theme.red
import com.lorrinia.designsystem.theme.sellOnProgressBg
import com.lorrinia.designsystem.theme.sellWithWhiteText
import com.lorrinia.designsystem.theme.transparentColor
import com.lorrinia.designsystem.theme.white
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/**
 * Recomposes whenever the observed view model states change. The price formatter is rebuilt on
 * every pass from the current precision. The lint suppression covers the coroutines each row
 * launches directly in its composable body to end its change highlight. selectTypeMarket and
 * selectPrecision are only invoked from the two footer buttons.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun OrderBookList(
    orderBookVM: OrderBookListViewModel = hiltViewModel(),
    marketVM: MarketViewModel = hiltViewModel(),
    selectTypeMarket: () -> Unit,
    selectPrecision: () -> Unit
) {
    // With a Unit key this starts once, when the panel enters composition, and is not restarted by
    // recompositions. It is cancelled when the panel leaves composition.
    LaunchedEffect(Unit) { orderBookVM.collectOrderBook() }

    // Layout 2 shows only sell orders, layout 3 only buy orders
    val iconTypeOrderBook = when (orderBookVM.changeOrderBookLayout.value.toInt()) {
        // Any unexpected layout value falls back to the combined icon, the same as layout 1.
        1 -> R.drawable.ic_all_ordertype
        2 -> R.drawable.ic_sell_ordertype
        3 -> R.drawable.ic_buy_ordretype
        else -> R.drawable.ic_all_ordertype
    }


    // The per-side row count belongs to the active order type tab, so switching order type changes
    // how many levels appear.
    val numberOfOrderBook =
        marketVM.currentOrderTypeActive.value.currentOrderTypeTab.numberOfOrderBook

    // In buy-only layout 3 the buy side takes twice the row count to fill the space the sell rows
    // would use. With numberOfOrderBook 7, layout 1 shows 7 buys and layout 3 shows 14.
    val buyList = orderBookVM
        .orderBookBuyLiveData.value.list.take(
            if (orderBookVM.changeOrderBookLayout.value.toInt() == 3) (numberOfOrderBook) * 2 else {
                numberOfOrderBook

            }
        )

    // Sell levels are taken from the head of the list and then reversed. The first taken level is
    // therefore drawn last, directly above the last-price row, and deeper levels stack upward.
    val sellList = (orderBookVM.orderBookSellLiveData.value.list.take(
        if (orderBookVM.changeOrderBookLayout.value.toInt() == 2) (numberOfOrderBook) * 2 else {
            numberOfOrderBook

        }
    )).reversed()

    val list1st = marketVM.marketState

    // Each side's depth bar is scaled against that side's largest shown amount. The 1.0 fallback
    // only applies when the side's list is empty, and then no rows are drawn.
    val sellMax = sellList.maxOfOrNull { it.amount } ?: 1.0
    val buyMax = buyList.maxOfOrNull { it.amount } ?: 1.0

    // Amount formatter with US separators. Its fraction digits are reconfigured inside every row
    // before use.
    val double = NumberFormat.getNumberInstance(Locale.US)
    val doublePrecision = NumberFormat.getNumberInstance(Locale.US)

    // Minimum and maximum fraction digits are both set, so prices are padded to a fixed length. If
    // getPrecision returns 2, a price of 1234.5 prints as "1,234.50".
    doublePrecision.minimumFractionDigits =
        orderBookVM.getPrecision(orderBookVM.precisionOrders.value)
    doublePrecision.maximumFractionDigits =
        orderBookVM.getPrecision(orderBookVM.precisionOrders.value)

    // Only the buy side's loading flag decides whether placeholders or the book are shown.
    if (orderBookVM.orderBookBuyLiveData.value.isLoading) {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top
        ) {
            // Fourteen shimmer placeholders stand in for rows until the first buy data arrives.
            repeat(14) {
                Animations.ShimmerAnimationOrderBook()
            }
        }


    } else {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {

            // Below the headers comes a second header row showing each column's unit, taken from
            // the pair in marketVM.persianName.
            Spacer(modifier = Modifier.height(6.dp))

            // Price and amount column headers
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween

            ) {
                Text(
                    text = "قیمت",
                    style = MaterialTheme.typography.body1.copy(
                        color = grayTextOrderItem,
                        fontSize = 10.sp
                    )
                )

                Text(
                    text = "مقدار",
                    style = MaterialTheme.typography.body1.copy(
                        color = grayTextOrderItem,
                        fontSize = 10.sp
                    )
                )

            }

            // The first and second entries of persianName label the price and amount columns
            // respectively.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween

            ) {
                Text(
                    text = "(${marketVM.persianName.first})",
                    style = MaterialTheme.typography.body1.copy(
                        color = grayTextOrderItem,
                        fontSize = 10.sp
                    )
                )

                Text(
                    text = "(${marketVM.persianName.second})",
                    style = MaterialTheme.typography.body1.copy(
                        color = grayTextOrderItem,
                        fontSize = 10.sp
                    )
                )

            }
            // Spacing above the sell rows follows the active order type, matching the padding
            // around the last-price row and the spacer after the buy rows.
            Spacer(
                modifier = Modifier.height(
                    marketVM.currentOrderTypeActive.value.currentOrderTypeTab.heightSpaceOrderBook
                )
            )

            if (orderBookVM.changeOrderBookLayout.value.toInt() != 3) {
                sellList.forEachIndexed { _, item ->

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(20.dp)
                    ) {
                        // The fill fraction is the row amount over the side maximum. An amount of
                        // 2.5 against a maximum of 10 fills a quarter of the row, and the largest
                        // row fills it completely.
                        val progressValue = (item.amount / sellMax).toFloat()

                        // Forcing left-to-right here makes the depth bar grow from the left edge
                        // whatever the surrounding layout direction is.
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            LinearProgressIndicator(
                                progress = progressValue,
                                modifier = Modifier
                                    .fillMaxSize(),
                                color = sellOnProgressBg,
                                backgroundColor = transparentColor
                            )
                        }

                        // This overlay sits above the depth bar and below the text. When the level
                        // is flagged as changed it shows the blink colour: buy colour for a
                        // positive amount change, red otherwise.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    if (item.isChanged) {
                                        Animations.BlinkChangePriceSocket(
                                            if (item.isPositiveAmount) {
                                                buy
                                            } else {
                                                red
                                            }
                                        )
                                    } else {
                                        transparentColor
                                    }
                                )
                        )

                        // The scope is tied to this row's composition, so a pending reset is
                        // cancelled if the row leaves the screen.
                        val coroutine = rememberCoroutineScope()

                        // A new job is launched on every composition of the row. After 500 ms it
                        // clears isChanged, so the next recomposition draws the overlay
                        // transparent again.
                        coroutine.launch {
                            delay(500)
                            item.isChanged = false
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxSize(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {

                            // The KMB conversion is used here only to detect its -1.0 marker,
                            // which shows "--". Otherwise the full price is printed with the
                            // precision formatter, not in abbreviated form.
                            val fixPrice = orderBookVM.convertToKMB((item.price))

                            Text(
                                text = if (fixPrice.first == -1.0) "--" else doublePrecision.format(
                                    item.price
                                ),
                                modifier = Modifier.clickable {
                                    // Tapping a sell price copies its full unformatted value into
                                    // the market view model, not the displayed text.
                                    marketVM.setPriceOfOneTargetCurrencyValue(
                                        item.price.toString(), true
                                    )
                                },
                                style = MaterialTheme.typography.body2.copy(
                                    color = sellWithWhiteText,
                                    fontSize = 10.sp
                                )
                            )

                            // The pair is read as a number plus a suffix string. The displayed
                            // amount is the number formatted and then followed by the suffix.
                            val fixAmount = orderBookVM.convertToKMB((item.amount))


                            // The shared formatter is switched to two fixed decimals when
                            // convertToKMB returns a suffix, and back to its default 0 to 3
                            // decimals when it does not, so each row gets its own format.
                            if (fixAmount.second.isNotEmpty()) {
                                // With a suffix, (1.5, "K") displays as "1.50K". Without one,
                                // 0.12345 displays as "0.123" and 2.0 displays as "2".
                                double.minimumFractionDigits = 2
                                double.maximumFractionDigits = 2
                                double.roundingMode = RoundingMode.HALF_EVEN

                            } else {
                                double.minimumFractionDigits = 0
                                double.maximumFractionDigits = 3
                            }


                            // The "--" marker is shown when the conversion returns -1.0 as its
                            // number.
                            Text(
                                text = if (fixAmount.first == -1.0) "--" else (double.format(
                                    fixAmount.first
                                ) + fixAmount.second),
                                modifier = Modifier.clickable {
                                    // The middle argument is true only when the active order type
                                    // equals a MARKET order type. Buy rows always pass false here.
                                    marketVM.setAmountTargetCurrencyValue(
                                        item.amount.toString(),
                                        marketVM.currentOrderTypeActive.value == OrderTypeCurrentActive(
                                            OrderType.MARKET
                                        ),
                                        true
                                    )
                                },
                                style = MaterialTheme.typography.body2.copy(
                                    color = white,
                                    fontSize = 10.sp
                                )
                            )

                        }
                    }
                }
            }

            // The last-price row is drawn in every layout, between the sell and buy blocks.
            // Tapping it copies the last trade price into the market view model.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = marketVM.currentOrderTypeActive.value.currentOrderTypeTab.heightSpaceOrderBook
                    )
                    .clickable {
                        marketVM.setPriceOfOneTargetCurrencyValue(
                            orderBookVM.priceOfLastTradeValue.value?.lastPrice.toString(), true
                        )
                    },
                horizontalArrangement = Arrangement.Center
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A last price of exactly 0.0 shows dashes. Any other value is passed through
                    // the market view model's scientific-notation formatter with the current
                    // precision.
                    Text(
                        text = if (orderBookVM.priceOfLastTradeValue.value?.lastPrice == 0.0) "------" else {
                            marketVM.fixScientificNotationPrices(
                                orderBookVM.priceOfLastTradeValue.value?.lastPrice,
                                marketVM.currentPrecision.value.toInt()
                            ).value
                        },

                        style = MaterialTheme.typography.body2.copy(
                            color = if (orderBookVM.priceOfLastTradeValue.value?.sideType == com.lorrinia.extfunctions.SideType.BUY) {
                                // Green is used only when the last trade side is BUY. Any other
                                // side, or a missing trade, falls back to red.
                                green
                            } else {
                                red
                            },
                            fontSize = 14.sp
                        )
                    )
                }
            }
            // Buy rows are hidden only in sell-only layout 2. They repeat the sell row structure
            // with buy colours and a fixed false in the amount click.
            if (orderBookVM.changeOrderBookLayout.value.toInt() != 2) {
                buyList.forEachIndexed { _, item ->

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(20.dp)
                    ) {
                        // Scaled against the buy maximum only, so bar lengths are not comparable
                        // between the two sides.
                        val progressValue = (item.amount / buyMax).toFloat()

                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            LinearProgressIndicator(
                                progress = progressValue,
                                modifier = Modifier
                                    .fillMaxSize(),
                                color = buyOnProgressBg,
                                backgroundColor = transparentColor
                            )
                        }

                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    if (item.isChanged) {
                                        Animations.BlinkChangePriceSocket(
                                            if (item.isPositiveAmount) {
                                                buy
                                            } else {
                                                red
                                            }
                                        )
                                    } else {
                                        transparentColor
                                    }
                                )
                        )

                        // Same delayed reset as the sell rows. Each recomposition of the row
                        // launches another 500 ms job.
                        val coroutine = rememberCoroutineScope()

                        coroutine.launch {
                            delay(500)
                            item.isChanged = false
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxSize(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // As on the sell side, only the -1.0 marker from this conversion
                            // affects the price text.
                            val fixPrice = orderBookVM.convertToKMB((item.price))

                            Text(
                                text = if (fixPrice.first == -1.0) "--" else doublePrecision.format(
                                    item.price
                                ),
                                modifier = Modifier.clickable {
                                    // Buy price taps use the same price setter and flag as sell
                                    // price taps.
                                    marketVM.setPriceOfOneTargetCurrencyValue(
                                        item.price.toString(), true
                                    )
                                },
                                style = MaterialTheme.typography.body2.copy(
                                    color = buy, fontSize = 10.sp
                                )
                            )

                            // Amounts are abbreviated through the same convertToKMB call as the
                            // sell side.
                            val fixAmount = orderBookVM.convertToKMB((item.amount))


                            // This mutates the same formatter the sell rows use, setting two
                            // decimals for a suffixed amount and the default 0 to 3 otherwise.
                            if (fixAmount.second.isNotEmpty()) {

                                double.minimumFractionDigits = 2
                                double.maximumFractionDigits = 2
                                double.roundingMode = RoundingMode.HALF_EVEN

                            } else {
                                double.minimumFractionDigits = 0
                                double.maximumFractionDigits = 3
                            }


                            Text(
                                text = if (fixAmount.first == -1.0) "--" else double.format(
                                    fixAmount.first
                                ) + fixAmount.second,
                                modifier = Modifier.clickable {
                                    // Passes false for the middle argument regardless of the
                                    // active order type.
                                    marketVM.setAmountTargetCurrencyValue(
                                        item.amount.toString(), false, true
                                    )
                                },
                                style = MaterialTheme.typography.body2.copy(
                                    color = white, fontSize = 10.sp
                                )
                            )


                        }
                    }
                }
            }


            // Closing gap before the footer, sized from the same order type value as the spacing
            // above the sell rows.
            Spacer(modifier = Modifier.height(
                marketVM.currentOrderTypeActive.value.currentOrderTypeTab.heightSpaceOrderBook
            ))


            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The precision selector takes 0.7 of the footer width against 0.2 for the layout
                // button. Tapping it marks the bottom sheet open before invoking the
                // selectPrecision callback.
                Row(modifier = Modifier
                    .height(30.dp)
                    .weight(0.7f)
                    .background(bgGrayOrder, RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp)
                    .clickable {
                        orderBookVM.isOpenBottomSheet.value = true
                        selectPrecision()
                    },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically) {

                    // The arrow points down while the sheet is closed and turns 180 degrees while
                    // isOpenBottomSheet is true.
                    Icon(
                        modifier = Modifier
                            .rotate(
                                if (!orderBookVM.isOpenBottomSheet.value) {
                                    0.0F
                                } else {
                                    180.0F
                                }
                            ),
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_bottom),
                        contentDescription = "allorders",
                        tint = grayTextOrderItem
                    )

                    // Default precision follows the market's base currency scale
                    if (!orderBookVM.changePrecisionOrders.value) {
                        // Recomputed on every recomposition until the user changes precision. A
                        // base scale of 2 gives 10^2 = 100.0 and a precision of 1 / 100.0 = 0.01.
                        // A missing, zero or negative scale gives 10^0 and a precision of 1.
                        orderBookVM.precisionOrders.value =
                            BigDecimal.ONE.divide(
                                BigDecimal(
                                    Math.pow(
                                        10.0,
                                        marketVM.marketState.value?.roles?.scaleOfPrecisionBaseCurrency?.toDouble()
                                            ?.takeIf { it > 0 } ?: 0.0

                                    ).toString()
                                )
                            )
                    }

                    // Exceptions from either aggregation request are printed and swallowed. If one
                    // throws, the refresh flag below is not cleared, so the requests are tried
                    // again on the next recomposition.
                    try {
                        // When a refresh is pending, both sides are requested at the current
                        // precision, sells first, with the row count of the active order type.
                        if (orderBookVM.refreshChangePrecision.value) {
                            orderBookVM.getAggregationOrderBook(
                                orderBookVM.precisionOrders.value,
                                orderBookVM.getPrecision(orderBookVM.precisionOrders.value),
                                marketVM.currentOrderTypeActive.value.currentOrderTypeTab.numberOfOrderBook,
                                type = SideType.SELL
                            )
                            orderBookVM.getAggregationOrderBook(
                                orderBookVM.precisionOrders.value,
                                orderBookVM.getPrecision(orderBookVM.precisionOrders.value),
                                marketVM.currentOrderTypeActive.value.currentOrderTypeTab.numberOfOrderBook,
                                type = SideType.BUY
                            )

                            // Clearing the flag ensures the aggregation requests run once per
                            // refresh rather than on every recomposition.
                            orderBookVM.refreshChangePrecision.value = false

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    // toPlainString keeps small precisions out of exponent form, giving "0.0001"
                    // rather than "1E-4" before conversion to Double. Nothing is drawn while
                    // precisionOrders is null.
                    orderBookVM.precisionOrders.value?.toPlainString()?.let {
                        // The label text comes from setFormatPrecision, which receives both the
                        // precision value and the market's base currency scale.
                        orderBookVM.setFormatPrecision(
                            it.toDouble(),
                            marketVM.marketState.value?.roles?.scaleOfPrecisionBaseCurrency
                        )
                            .let { formatted ->
                                Text(
                                    text = formatted,
                                    style = MaterialTheme.typography.body2.copy(
                                        color = deselectedColorTab,
                                        fontSize = 10.sp
                                    )
                                )

                            }
                    }
                }

                Spacer(modifier = Modifier.width(4.dp))
                // Layout button. Tapping it only invokes selectTypeMarket, and it shows the icon
                // chosen from changeOrderBookLayout at the top of this function.
                Row(
                    modifier = Modifier
                        .height(30.dp)
                        .weight(0.2f)
                        .background(bgGrayOrder, RoundedCornerShape(4.dp))
                        .padding(2.dp)
                        .clickable {
                            selectTypeMarket()

                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The icon stretches across the button's width and is centred vertically
                    // inside it.
                    Image(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterVertically),
                        imageVector = ImageVector.vectorResource(id = iconTypeOrderBook),
                        contentDescription = "allorders",

                        )

                }
            }

        }

    }


}
