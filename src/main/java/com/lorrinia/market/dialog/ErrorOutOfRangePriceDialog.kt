/*
 * Shows a modal error when an order price falls outside the market's allowed range, reading every
 * value from the stateErrorMaxMinValue holder on MarketViewModel. The sentence, the limit amount
 * and that amount's label each repeat the same test, maxPrice < userPrice, so all three always
 * agree on whether the maximum or the minimum side is shown. The composable has no visibility
 * check of its own: it draws whenever it is composed, and closing only writes showDialog = false
 * back into the shared holder.
 */
package com.lorrinia.market.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.lorrinia.R
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.designsystem.theme.activeLineTabsTradeYellow
import com.lorrinia.designsystem.theme.grayDeActiveTextTradeTab
import com.lorrinia.designsystem.theme.grayDialog
import com.lorrinia.designsystem.theme.white

/**
 * The view model defaults to hiltViewModel(), so the dialog sees the same stateErrorMaxMinValue as
 * the screen only when both resolve it from the same ViewModelStoreOwner; pass the model
 * explicitly if the caller holds a different instance.
 */
@Composable
fun ErrorOutOfRangePriceDialog(
    model: MarketViewModel = hiltViewModel()
){
    // Closing works by copying the state with showDialog set to false, so every
    // other field keeps its value. Dismissing and the button at the bottom both go through this
    // same path.
    Dialog(onDismissRequest = {
        model.stateErrorMaxMinValue.value =
            model.stateErrorMaxMinValue.value.copy(showDialog = false) },
        properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // Layout is forced left-to-right, so children are placed in declaration order from the
        // left whatever the device locale is. The price rows below depend on this to put the
        // amount on the left and the Persian label on the right.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Ltr,
        ) {
            // Because usePlatformDefaultWidth is false, the platform's default dialog width is not
            // applied. This surface then spans the window width minus the 16dp horizontal padding
            // on each side.
            Surface(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(16.dp),
                color = grayDialog
            ) {
                // Box centres the single Column it holds; the Column itself sets how content is
                // laid out inside the card.
                Box(contentAlignment = Alignment.Center) {
                    // Outer column aligns its children to the start edge, which is the left edge
                    // under the forced Ltr direction.
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {


                        // Inner column centres the icon, headline and explanation horizontally,
                        // independent of the outer column's start alignment.
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // wrapContentSize keeps the vector at its intrinsic size instead of
                            // stretching it to the full column width.
                            Image(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_error_icon),
                                contentDescription = "all_orders",
                                modifier = Modifier
                                    .wrapContentSize()
                            )


                            // The headline is a fixed sentence that does not depend on state; it
                            // says the order cannot be placed.
                            Text(
                                modifier = Modifier.padding(vertical = 16.dp),
                                text = "امکان ثبت این سفارش وجود ندارد",
                                style = MaterialTheme.typography.body1.copy(
                                    color = white,
                                    fontSize = 16.sp
                                )
                            )


                            // The sentence picks its middle phrase with maxPrice < userPrice. For
                            // example, maxPrice 100 and userPrice 120 selects "more than the
                            // maximum", while userPrice 80 selects "less than the minimum". Any
                            // userPrice at or below maxPrice takes the minimum wording, even one
                            // equal to maxPrice. TextAlign.End is resolved against the forced Ltr
                            // direction, so it aligns to the right.
                            Text(
                                modifier = Modifier
                                    .padding(end = 8.dp),
                                text = "قیمت سفارش ${
                                    if(model.stateErrorMaxMinValue.value.maxPrice < model.stateErrorMaxMinValue.value.userPrice) "بیشتر از حداکثر" else " کمتر از حداقل "
                                } قیمت مجاز این لحظه در این بازار می‌باشد",
                                style = MaterialTheme.typography.body2.copy(
                                    textAlign = TextAlign.End,
                                    color = grayDeActiveTextTradeTab,
                                    fontSize = 14.sp,
                                )
                            )
                        }


                        // Fixed 20dp gap separates the explanation block from the two price rows.
                        Spacer(modifier = Modifier.height(20.dp))

                        // The row has no fillMaxWidth, but its weighted children make it fill the
                        // column width. Weights total 1.9 (0.5 + 0.5 + 0.1 + 0.8), so the amount
                        // takes about 26%, the currency about 26%, the gap about 5% and the label
                        // about 42%.
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {

                            // Shows the price the user entered, formatted by the view model's
                            // setFormatDoubleBaseSymbol. ContentOrRtl makes the text direction
                            // follow its own characters and fall back to right-to-left.
                            Text(
                                modifier = Modifier
                                    .weight(0.5f)
                                    .wrapContentWidth(Alignment.Start),
                                text = model.setFormatDoubleBaseSymbol(value = model.stateErrorMaxMinValue.value.userPrice),
                                style = MaterialTheme.typography.h5.copy(
                                    textDirection = TextDirection.ContentOrRtl,
                                    fontWeight = FontWeight.Bold,
                                    color = white,
                                    fontSize = 12.sp
                                )
                            )


                            // The currency comes straight from the state holder and sits next to
                            // the amount, so the user price and the limit price share one unit.
                            Text(
                                modifier = Modifier
                                    .weight(0.5f)
                                    .wrapContentWidth(Alignment.Start),
                                text = model.stateErrorMaxMinValue.value.currency,
                                style = MaterialTheme.typography.h5.copy(
                                    textDirection = TextDirection.ContentOrRtl,
                                    fontWeight = FontWeight.Bold,
                                    color = grayDeActiveTextTradeTab,
                                    fontSize = 12.sp
                                )
                            )
                            // The width of 0.dp has no effect here; the 0.1 weight alone decides
                            // how wide this gap is.
                            Spacer(modifier = Modifier
                                .weight(0.1f)
                                .width(0.dp))

                            // Fixed label naming the row above as the user's order price, aligned
                            // to the right edge of its 0.8-weight slot.
                            Text(
                                modifier = Modifier
                                    .weight(0.8f)
                                    .wrapContentWidth(Alignment.End),
                                text = "قیمت سفارش شما",
                                style = MaterialTheme.typography.h5.copy(
                                    color = grayDeActiveTextTradeTab,
                                    fontSize = 12.sp,
                                    textDirection = TextDirection.ContentOrRtl,
                                    fontWeight = FontWeight.Normal
                                )
                            )
                        }


                        Spacer(modifier = Modifier.height(8.dp))

                        // Mirrors the first row's weights and styles, so the two amounts and the
                        // two labels line up in columns.
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {

                            // Shows the limit that was crossed, using the same test as the
                            // sentence. For example, maxPrice 100 and userPrice 120 shows 100,
                            // while minPrice 90, maxPrice 100 and userPrice 80 shows 90. The
                            // sentence and this row cannot name different sides.
                            Text(
                                modifier = Modifier
                                    .weight(0.5f)
                                    .wrapContentWidth(Alignment.Start),
                                text = model.setFormatDoubleBaseSymbol(value = if(model.stateErrorMaxMinValue.value.maxPrice < model.stateErrorMaxMinValue.value.userPrice) model.stateErrorMaxMinValue.value.maxPrice else model.stateErrorMaxMinValue.value.minPrice),
                                style = MaterialTheme.typography.h5.copy(
                                    textDirection = TextDirection.ContentOrRtl,
                                    fontWeight = FontWeight.Bold,
                                    color = white,
                                    fontSize = 12.sp
                                )
                            )


                            // Same currency value as the first row, read again from the current
                            // state.
                            Text(
                                modifier = Modifier
                                    .weight(0.5f)
                                    .wrapContentWidth(Alignment.Start),
                                text = model.stateErrorMaxMinValue.value.currency,
                                style = MaterialTheme.typography.h5.copy(
                                    textDirection = TextDirection.ContentOrRtl,
                                    fontWeight = FontWeight.Bold,
                                    color = grayDeActiveTextTradeTab,
                                    fontSize = 12.sp
                                )
                            )
                            Spacer(modifier = Modifier
                                .weight(0.1f)
                                .width(0.dp))

                            // The label switches between maximum allowed price and minimum allowed
                            // price on the same maxPrice < userPrice test, so it always names the
                            // value shown in this row.
                            Text(
                                modifier = Modifier
                                    .weight(0.8f)
                                    .wrapContentWidth(Alignment.End),
                                text = if(model.stateErrorMaxMinValue.value.maxPrice < model.stateErrorMaxMinValue.value.userPrice) "حداکثر قیمت مجاز" else "حداقل قیمت مجاز",
                                style = MaterialTheme.typography.h5.copy(
                                    color = grayDeActiveTextTradeTab,
                                    fontSize = 12.sp,
                                    textDirection = TextDirection.ContentOrRtl,
                                    fontWeight = FontWeight.Normal
                                )
                            )
                        }


                        // Fixed 20dp gap before the action row.
                        Spacer(modifier = Modifier.height(20.dp))

                        // The row holds only the button, and its weight of 1f stretches the button
                        // to the full row width.
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            // The click only clears showDialog through the same copy used for
                            // dismissal. It does not resubmit the order; correcting the price is
                            // left to the screen behind the dialog.
                            Button(shape = RoundedCornerShape(8.dp),
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxWidth()
                                    .height(50.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = activeLineTabsTradeYellow
                                ),

                                onClick = {
                                    model.stateErrorMaxMinValue.value =
                                        model.stateErrorMaxMinValue.value.copy(showDialog = false) }) {
                                // The button caption reads as "try again", but pressing it only
                                // closes this dialog.
                                Text(
                                    text ="تلاش مجدد",
                                    style = MaterialTheme.typography.h5.copy(
                                        color = white,
                                        fontSize = 14.sp
                                    )
                                )
                            }

                        }
                    }
                }
            }
        }
    }
}
