/*
 * Renders a market's order book as two side-by-side columns, one for the sell list and one for the
 * buy list, each cut to the same number of rows. Data comes from OrderBookListViewModel state,
 * whose collection starts once on entry. MarketViewModel supplies the currency names, the
 * precision scale and the spacing of the active order-type tab, and it receives a price or amount
 * whenever a row is tapped. Both columns share one depth scale: each row's bar is the running
 * total of amounts divided by the larger of the two sides' totals. While composing, the code also
 * resets the precision from the market when changePrecisionOrders is false, and it requests
 * re-aggregated books for both sides when refreshChangePrecision is set.
 */
package com.lorrinia.market.presentation.details_page

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.wrapContentWidth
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
import com.lorrinia.market.domain.entities.OrderBook
import com.lorrinia.market.domain.entities.SideType
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.designsystem.theme.bgGrayOrder
import com.lorrinia.designsystem.theme.buy
import com.lorrinia.designsystem.theme.buyOnProgressBg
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
import kotlin.math.max
import kotlin.math.min

/**
 * The lint suppression covers the coroutines launched straight from the row bodies further down,
 * which run on every composition of a row rather than inside an effect.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun OrderBookListDetails(
    orderBookVM: OrderBookListViewModel = hiltViewModel(),
    marketViewModel: MarketViewModel = hiltViewModel(),
    selectPrecision:()->Unit
){
    // Keyed on Unit, so collection starts once when this composable enters the composition and is
    // not restarted on recomposition.
    LaunchedEffect(Unit) { orderBookVM.collectOrderBook() }
    val buyList = orderBookVM.orderBookBuyLiveData.value
    val sellList = orderBookVM.orderBookSellLiveData.value
    // Both columns show the same number of rows: the shorter list's size, capped at 20. For
    // example, 35 buy entries and 12 sell entries give 12 rows on each side, and 50 and 40 give
    // 20.
    val orderBookBuyMax = min(
        min( buyList.list.size, sellList.list.size
        ),20
    )
    val buyData: List<OrderBook> = buyList.list.take(orderBookBuyMax)
    val sellData: List<OrderBook> = sellList.list.take(orderBookBuyMax)
    val marketState = marketViewModel.marketState
    if (sellData.isNotEmpty()) {
        val maxOrderBook = sellData.maxOf { it.amount }
    }
    // The side totals count only the rows actually shown, so the depth bars are scaled to the
    // visible part of the book.
    var totalBuy:Double = 0.0
    for (buy in buyData) {
        totalBuy += buy.amount
    }
    var totalSell:Double = 0.0
    for (sell in sellData) {
        totalSell += sell.amount
    }
    // The larger total is the denominator for both sides, so the heavier side's last bar reaches
    // full width. For example, if the buy total is 6 and the sell total is 10, sell bars for
    // amounts 1, 2 and 3 show 0.1, 0.3 and 0.6.
    val maxSideTotal = max(totalBuy,totalSell)
    // This formatter is used for amounts, and the rows below change its fraction digits as they
    // go.
    val nf: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
    // Setting the minimum and maximum fraction digits to the same value gives every price a fixed
    // number of decimals. With US grouping and two digits, 1234.5 prints as 1,234.50.
    val priceNumberFormat:NumberFormat  =(NumberFormat.getNumberInstance(Locale.US))
    priceNumberFormat.minimumFractionDigits = orderBookVM.getPrecision(orderBookVM.precisionOrders.value)
    priceNumberFormat.maximumFractionDigits = orderBookVM.getPrecision(orderBookVM.precisionOrders.value)
    // While the buy-side state reports loading, each column shows placeholder shimmer rows instead
    // of the book.
    if (orderBookVM.orderBookBuyLiveData.value.isLoading){
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // Fourteen shimmer rows per column stand in for the book until data arrives.
                repeat(14){
                    Animations.ShimmerAnimationOrderBook()
                }
            }
            Spacer(
                modifier = Modifier.width(16.dp)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                repeat(14){
                    Animations.ShimmerAnimationOrderBook()
                }
            }
        }
    }
    else{
        // The left column holds the sell side, with amount on the left and price on the right. The
        // right column mirrors it for the buy side, with price first.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    contentAlignment = Alignment.CenterStart
                ){
                    // Header label of the sell column, drawn in red.
                    Text(
                        text = "\u0641\u0631\u0648\u0634\u0646\u062f\u06af\u0627\u0646",
                        style = MaterialTheme.typography.body1.copy(
                            color = red,
                            fontSize = 9.sp
                        )
                    )
                }
                Spacer(modifier = Modifier
                    .height(16.dp)
                )
                Row(modifier = Modifier
                    .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = "\u0645\u0642\u062f\u0627\u0631 \u062a\u062c\u0645\u0639\u06cc" , // مقدار تجمعی
                        style = MaterialTheme.typography.body1.copy(
                            color = grayTextOrderItem,
                            fontSize = 10.sp
                        )
                    )
                    Text(
                        text = "\u0642\u06cc\u0645\u062a" , //قیمت
                        style = MaterialTheme.typography.body1.copy(
                            color = grayTextOrderItem,
                            fontSize = 10.sp
                        )
                    )
                }
                Row(modifier = Modifier
                    .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The unit line sits under the two column labels: the target currency name
                    // goes under the amount and the base currency name under the price.
                    Text(
                        text = "(${marketViewModel.getTargetName(
                            marketState
                        )
                                })",
                        style = MaterialTheme.typography.body1.copy(
                            color = grayTextOrderItem,
                            fontSize = 10.sp
                        )
                    )
                    Text(
                        text = "(${
                            marketViewModel.getBaseName(
                                marketState
                            )
                        })",
                        style = MaterialTheme.typography.body1.copy(
                            color = grayTextOrderItem,
                            fontSize = 10.sp
                        )
                    )
                }
                // The gap above the rows depends on the active order-type tab, so both columns
                // line up with the order form next to them.
                Spacer(modifier = Modifier
                    .height(
                        marketViewModel.currentOrderTypeActive.value.currentOrderTypeTab.heightSpaceOrderBook
                    )
                )
                // Sell rows are hidden only when changeOrderBookLayout is 3, and buy rows only
                // when it is 2. Any other value shows both sides.
                if (orderBookVM.changeOrderBookLayout.value != 3) {
                    var cumulativeSell = 0.0
                    // The index stays below orderBookBuyMax, which is never larger than the sell
                    // list's size, so the direct list lookup stays in range.
                    for (index in 0 until orderBookBuyMax) {
                        cumulativeSell += orderBookVM.orderBookSellLiveData.value.list[index].amount
                        // Progress grows with each row, because the running sum is divided by the
                        // shared maximum rather than by this side's own total.
                        val progress = (cumulativeSell / maxSideTotal).toFloat()
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(20.dp)
                        ) {
                            // The depth bar always fills from the left, whatever the layout direction
                            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                                LinearProgressIndicator(
                                    progress,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .fillMaxHeight(),
                                    color = sellOnProgressBg,
                                    backgroundColor = transparentColor
                                )
                            }
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(
                                        if (buyData[index].isChanged) {
                                            Animations.BlinkChangePriceSocket(
                                                if (sellData[index].isPositiveAmount) buy else red
                                            )
                                        } else {
                                            transparentColor
                                        }
                                    )
                            )
                            val coroutineScope = rememberCoroutineScope()
                            // Clear the change flag once the blink has been shown
                            coroutineScope.launch {
                                delay(500)
                                buyData[index].isChanged = false
                            }
                            Row(
                                modifier = Modifier
                                    .fillMaxSize(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // convertToKMB returns a pair: a scaled number and a suffix
                                // string. A first value of -1.0 is shown as "--".
                                val price = orderBookVM.convertToKMB(sellData[index].price)
                                val amount = orderBookVM.convertToKMB(sellData[index].amount)
                                // The number formatter is shared by all rows: a row with a suffix
                                // switches it to two decimals, any other row back to its default
                                // 0 to 3 decimals.
                                if (amount.second.isNotEmpty()) {
                                    nf.minimumFractionDigits = 2
                                    nf.maximumFractionDigits = 2
                                    nf.roundingMode = RoundingMode.HALF_EVEN
                                } else {
                                    nf.minimumFractionDigits = 0
                                    nf.maximumFractionDigits = 3
                                }
                                // Tapping the amount passes the raw amount, not the abbreviated
                                // text, to the market form.
                                Text(
                                    text = if (amount.first != -1.0) nf.format(amount.first) + amount.second else "--",
                                    modifier = Modifier.clickable {
                                        marketViewModel.setAmountTargetCurrencyValue(
                                            sellData[index].amount.toString(), false, true
                                        )
                                    },
                                    style = MaterialTheme.typography.body2.copy(
                                        color = white,
                                        fontSize = 12.sp
                                    )
                                )
                                // Only the -1.0 check uses the converted price. The shown text
                                // formats the original price at the fixed precision.
                                Text(
                                    text = if (price.first != -1.0) priceNumberFormat.format(sellData[index].price) else "--",
                                    modifier = Modifier.clickable {
                                        // Tapping the price fills the order form's unit price with
                                        // this row's exact price.
                                        marketViewModel.setPriceOfOneTargetCurrencyValue(
                                            sellData[index].price.toString(), true
                                        )
                                    },
                                    style = MaterialTheme.typography.body2.copy(
                                        color = sellWithWhiteText,
                                        fontSize = 12.sp
                                    )
                                )
                            }
                        }
                    }
                }
            }
            Spacer(
                modifier = Modifier.width(8.dp)
            )
            // Unless changePrecisionOrders is set, the precision is recomputed from the market's
            // base-currency scale on every composition as 1 divided by 10 to the power of that
            // scale. A scale of 2 gives 0.01, and a missing, zero or negative scale gives 1.
            if (!orderBookVM.changePrecisionOrders.value) {
                val scale = marketViewModel.marketState.value?.roles?.scaleOfPrecisionBaseCurrency
                    ?.takeIf { it > 0 } ?: 0
                orderBookVM.precisionOrders.value =
                    BigDecimal.ONE.divide(BigDecimal(Math.pow(10.0, scale.toDouble()).toString()))
            }
            try {
                // When the flag is set, aggregated books are requested for both sides at the
                // current precision and the active tab's row count, and then the flag is cleared
                // so the requests are not repeated on the next recomposition.
                if (orderBookVM.refreshChangePrecision.value) {
                    orderBookVM.getAggregationOrderBook(
                        orderBookVM.precisionOrders.value,
                        orderBookVM.getPrecision(orderBookVM.precisionOrders.value),
                        marketViewModel.currentOrderTypeActive.value.currentOrderTypeTab.numberOfOrderBook,
                        SideType.SELL
                    )
                    orderBookVM.getAggregationOrderBook(
                        orderBookVM.precisionOrders.value,
                        orderBookVM.getPrecision(orderBookVM.precisionOrders.value),
                        marketViewModel.currentOrderTypeActive.value.currentOrderTypeTab.numberOfOrderBook,
                        SideType.BUY
                    )
                    orderBookVM.refreshChangePrecision.value = false
                }
            } catch (e: Exception) {
                // A failure here is only printed; the flag stays set, so the requests are tried
                // again on the next composition.
                e.printStackTrace()
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Header label of the buy column, drawn in green, next to the precision
                    // picker.
                    Text(
                        text = "\u062e\u0631\u06cc\u062f\u0627\u0631\u0627\u0646",
                        style = MaterialTheme.typography.body1.copy(
                            color = green,
                            fontSize = 9.sp
                        )
                    )
                    // The precision chip marks the bottom sheet as open and then calls
                    // selectPrecision. The arrow below turns 180 degrees while isOpenBottomSheet
                    // is true.
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(30.dp)
                            .background(bgGrayOrder, RoundedCornerShape(4.dp))
                            .padding(horizontal = 8.dp)
                            .clickable {
                                orderBookVM.isOpenBottomSheet.value = true
                                selectPrecision()
                            },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // toPlainString avoids exponent notation, so a precision of 1E-8 becomes
                        // 0.00000001 before it is parsed back to a double. If the precision is
                        // null, no text is shown.
                        val precisionText = orderBookVM.precisionOrders.value?.toPlainString()
                        if (precisionText != null) {
                            Text(
                                text = orderBookVM.setFormatPrecision(
                                    precisionText.toDouble(),
                                    marketViewModel.marketState.value?.roles?.scaleOfPrecisionBaseCurrency
                                ),
                                style = MaterialTheme.typography.h5
                            )
                        }
                        Spacer(
                            modifier = Modifier.width(8.dp)
                        )
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_bottom),
                            contentDescription = "allorders",
                            modifier = Modifier.rotate(
                                if (!orderBookVM.isOpenBottomSheet.value) 0f else 180f
                            ),
                            tint = grayTextOrderItem
                        )
                    }
                }
                Spacer(modifier = Modifier
                    .height(16.dp)
                )
                Row(modifier = Modifier
                    .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = "\u0642\u06cc\u0645\u062a" , //قیمت
                        style = MaterialTheme.typography.body1.copy(
                            color = grayTextOrderItem,
                            fontSize = 10.sp
                        )
                    )
                    Text(
                        text = "\u0645\u0642\u062f\u0627\u0631 \u062a\u062c\u0645\u0639\u06cc" , // مقدار تجمعی
                        style = MaterialTheme.typography.body1.copy(
                            color = grayTextOrderItem,
                            fontSize = 10.sp
                        )
                    )
                }
                Row(modifier = Modifier
                    .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The buy column mirrors the sell header: the base currency name goes under
                    // price and the target currency name under amount.
                    Text(
                        text = "(${
                            marketViewModel.getBaseName(
                                marketState
                            )
                        })",
                        style = MaterialTheme.typography.body1.copy(
                            color = grayTextOrderItem,
                            fontSize = 10.sp
                        )
                    )
                    Text(
                        text = "(${marketViewModel.getTargetName(
                            marketState
                        )
                                })",
                        style = MaterialTheme.typography.body1.copy(
                            color = grayTextOrderItem,
                            fontSize = 10.sp
                        )
                    )
                }
                Spacer(modifier = Modifier
                    .height(
                        marketViewModel.currentOrderTypeActive.value.currentOrderTypeTab.heightSpaceOrderBook
                    )
                )
                if (orderBookVM.changeOrderBookLayout.value != 2) {
                    var cumulativeBuy = 0.0
                    // The same shared row count is used, so the buy and sell rows line up one for
                    // one.
                    for (index in 0 until orderBookBuyMax) {
                        if (index < orderBookVM.orderBookBuyLiveData.value.list.size) {
                            cumulativeBuy += orderBookVM.orderBookBuyLiveData.value.list[index].amount
                            val progress = (cumulativeBuy / maxSideTotal).toFloat()
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(20.dp)
                            ) {
                                // There is no layout-direction override on this side, so the bar
                                // fills from the start edge of the current layout direction.
                                LinearProgressIndicator(
                                    progress,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .fillMaxHeight(),
                                    color = buyOnProgressBg,
                                    backgroundColor = transparentColor
                                )
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(
                                            if (buyData[index].isChanged) {
                                                Animations.BlinkChangePriceSocket(
                                                    if (sellData[index].isPositiveAmount) buy else red
                                                )
                                            } else {
                                                transparentColor
                                            }
                                        )
                                )
                                val coroutineScope = rememberCoroutineScope()
                                // Clear the change flag once the blink has been shown
                                coroutineScope.launch {
                                    delay(500)
                                    sellData[index].isChanged = false
                                }
                                Row(
                                    modifier = Modifier
                                        .fillMaxSize(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // On the buy side the price comes first, and tapping it fills
                                    // the order form's unit price with this row's price.
                                    val price = orderBookVM.convertToKMB(buyData[index].price)
                                    Text(
                                        text = if (price.first != -1.0) priceNumberFormat.format(buyData[index].price) else "--",
                                        modifier = Modifier.clickable {
                                            marketViewModel.setPriceOfOneTargetCurrencyValue(
                                                buyData[index].price.toString(), true
                                            )
                                        },
                                        style = MaterialTheme.typography.body2.copy(
                                            color = buy,
                                            fontSize = 12.sp
                                        )
                                    )
                                    // This applies the same shared-formatter switch as the sell
                                    // rows: two decimals with half-even rounding when a suffix is
                                    // present, otherwise zero to three decimals.
                                    val amount = orderBookVM.convertToKMB(buyData[index].amount)
                                    if (amount.second.isNotEmpty()) {
                                        nf.minimumFractionDigits = 2
                                        nf.maximumFractionDigits = 2
                                        nf.roundingMode = RoundingMode.HALF_EVEN
                                    } else {
                                        nf.minimumFractionDigits = 0
                                        nf.maximumFractionDigits = 3
                                    }
                                    // Tapping the buy amount passes this row's raw amount to the
                                    // form with the same flags the sell side uses.
                                    Text(
                                        text = if (amount.first != -1.0) nf.format(amount.first) + amount.second else "--",
                                        modifier = Modifier.clickable {
                                            marketViewModel.setAmountTargetCurrencyValue(
                                                buyData[index].amount.toString(), false, true
                                            )
                                        },
                                        style = MaterialTheme.typography.body2.copy(
                                            color = white,
                                            fontSize = 12.sp
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // A bottom gap with the same tab-dependent height closes the buy column.
                Spacer(modifier = Modifier
                    .height(
                        marketViewModel.currentOrderTypeActive.value.currentOrderTypeTab.heightSpaceOrderBook
                    )
                )
            }
        }
    }
}
