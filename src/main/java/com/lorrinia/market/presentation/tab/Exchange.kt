/*
 * Draws the header row of the market exchange tab from MarketViewModel state. On the left is a
 * tappable chip with the base asset's SVG icon, the pair and its two names, followed by a colored
 * percent-change badge and an arrow. On the right are chart and menu icons. The pair parts come
 * from splitting marketSymbolGlobal on "_". The percentage is computed from the open and price of
 * marketInfoState's item. Taps are passed on to the three callbacks, not handled here.
 */
package com.lorrinia.market.presentation.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.lorrinia.R
import com.lorrinia.market.ExtensionFunction
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.designsystem.theme.bgGrayOrder
import com.lorrinia.designsystem.theme.buy
import com.lorrinia.designsystem.theme.buyOnDarkBg
import com.lorrinia.designsystem.theme.grayDeActiveTextTradeTab
import com.lorrinia.designsystem.theme.grayTextOrderItem
import com.lorrinia.designsystem.theme.headerText
import com.lorrinia.designsystem.theme.red
import com.lorrinia.designsystem.theme.sellOnDarkBg
import com.lorrinia.designsystem.theme.white

/**
 * The model defaults to the Hilt-provided view model for this composition. openDrawerMarket,
 * goDetailsPage and openTopSheet are called from the chip, the chart icon and the menu icon
 * respectively.
 */
@Composable
fun Exchange(
    model: MarketViewModel = hiltViewModel(),
    openTopSheet: () -> Unit,
    openDrawerMarket: () -> Unit,
    goDetailsPage: () -> Unit
) {
    // For a symbol like "BTC_USDT" this gives ["BTC", "USDT"]: index 0 is the base asset and index
    // 1 the quote. An empty symbol gives the single-element list [""].
    val splitted = model.marketSymbolGlobal.split("_")

    // Percentage change of the current price relative to the open price
    val openPrice = model.marketInfoState.value.item?.open?.toDouble()
    // Null when open is missing, and also when price is null, since `?.` stops the chain first.
    val priceChange = openPrice?.let { open -> model.marketInfoState.value.item?.price?.toDouble()?.minus(open) }
     // openPrice!! is only evaluated when priceChange is non-null, which already needs openPrice
     // to be non-null. For example, open 200 and price 210 give a change of 10, then 10 / 200 *
     // 100 = 5.0. If either value is missing, result stays null.
     val result = priceChange?.div(openPrice!!)?.times(100)

    // SpaceBetween pushes the left group and the icon group to opposite edges of the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // clickable comes before background and padding, so the whole padded, rounded chip
            // opens the market drawer. The icon URL comes from showIcon() on the base asset inside
            // ExtensionFunction's scope, and SvgDecoder renders it. The icon request is still
            // built when the symbol is empty, using "".
            Row(modifier = Modifier
                .clickable(onClick = {
                    openDrawerMarket()
                })
                .background(
                    color = bgGrayOrder,
                    shape = RoundedCornerShape(8.dp),
                )
                .padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Image(
                        modifier = Modifier.size(28.dp),
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                .data(with(ExtensionFunction) { splitted[0].showIcon() })
                                .decoderFactory(SvgDecoder.Factory())
                                .build()
                        ),
                        contentDescription = null
                    )
                    Column(
                        modifier = Modifier.padding(start = 8.dp)
                    ) {
                        // When the symbol is empty only the icon is shown. This guard also keeps
                        // splitted[1] from being read on the one-element list.
                        if (model.marketSymbolGlobal.isNotEmpty()) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = splitted[0] + " / ",
                                    style = MaterialTheme.typography.h5.copy(
                                        fontSize = 12.sp,
                                        color = white
                                    )
                                )
                                // The quote asset is drawn smaller and gray so it reads as
                                // secondary to the base asset.
                                Text(
                                    text = splitted[1],
                                    style = MaterialTheme.typography.h5.copy(
                                        fontSize = 10.sp,
                                        color = grayDeActiveTextTradeTab
                                    )
                                )
                            }
                            // persianName's second value is shown before its first. Each falls
                            // back to "--" when null.
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(
                                    text = model.persianName.second ?: "--",
                                    style = MaterialTheme.typography.h5.copy(
                                        fontSize = 9.sp,
                                        color = grayDeActiveTextTradeTab
                                    )
                                )
                                Text(
                                    text = " - ${model.persianName.first ?: "--"}",
                                    style = MaterialTheme.typography.h5.copy(
                                        fontSize = 9.sp,
                                        color = grayDeActiveTextTradeTab
                                    )
                                )
                            }
                        }
                    }
                })

            Spacer(modifier = Modifier.width(4.dp))
            // Elvis binds tighter than comparison, so the check is (result ?: 0.0) > 0.0. Only a
            // strictly positive change gets the buy colors; zero, negative or missing values get
            // the sell background and red text. A null result is shown as 0.0 formatted to two
            // decimals. Ltr keeps the sign, digits and "%" in order in right-to-left layouts. The
            // padding before background is an outer margin, and the padding after it is inner
            // spacing.
            Text(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .background(
                        if (result ?: 0.0 > 0.0) buyOnDarkBg else sellOnDarkBg,
                        RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 2.dp),
                text = (with(ExtensionFunction) { (result ?: 0.0).setFormatFixPrecision(2) }) + "%",
                style = MaterialTheme.typography.h5.copy(
                    color = if (result ?: 0.0 > 0.0) buy else red,
                    fontSize = 12.sp,
                    textDirection = TextDirection.Ltr
                )
            )
            // This arrow sits outside the chip Row and has no click handler, so tapping it does
            // nothing.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_bottom),
                contentDescription = "back",
                modifier = Modifier
                    .size(18.dp)
                    .padding(horizontal = 4.dp),
                tint = headerText
            )
        }
        // This group holds the two action icons, 16dp apart.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // clickable is applied after size and padding, so the tap target is the inner area.
            // The unbounded 20dp ripple spreads beyond that area. The interaction source is
            // remembered so it survives recomposition.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_chart),
                contentDescription = "barchart",
                modifier = Modifier
                    .size(22.dp)
                    .padding(2.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication =
                        ripple(
                            bounded = false,
                            radius = 20.dp,
                            color = white
                        ),
                        onClick = { goDetailsPage() }),
                tint = grayTextOrderItem
            )
            Spacer(modifier = Modifier.width(16.dp))
            // This icon opens the top sheet. It needs its own remembered interaction source so its
            // press state stays separate from the chart icon's.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_menu),
                contentDescription = "menu",
                modifier = Modifier
                    .size(22.dp)
                    .padding(2.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication =
                        ripple(
                            bounded = false,
                            radius = 20.dp,
                            color = white
                        ),
                        onClick = { openTopSheet() }),
                tint = grayTextOrderItem
            )
        }
    }

}
