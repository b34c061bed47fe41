/*
 * Renders a sell-side OCO order form: goal price, stop activation price, stop order price and
 * amount inputs, a four-step percent bar, the balance row, a total-price input, commission and
 * expected-receipt rows, and a submit button. Each input passes its text to a MarketViewModel
 * setter. Its focus callback sets the field's isChange flag and, for most fields, runs the
 * matching view-model check. All form state lives in the view model, and the composable copies
 * noError and the selected percent index from it on every recomposition. Submitting waits one
 * second, checks the stop order price against the market's min and max, then opens either the
 * min/max error dialog or the confirm dialog.
 */
package com.lorrinia.market.presentation.tab

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lorrinia.R
import com.lorrinia.common.NumberInputAnimation
import com.lorrinia.market.domain.entities.SideType
import com.lorrinia.market.model.OrderType
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.designsystem.theme.activeLineTabsTradeYellow
import com.lorrinia.designsystem.theme.black
import com.lorrinia.designsystem.theme.grayCancelButtonDialog
import com.lorrinia.designsystem.theme.grayDeActiveTextTradeTab
import com.lorrinia.designsystem.theme.grayNoItemText
import com.lorrinia.designsystem.theme.grayTextOrderItem
import com.lorrinia.designsystem.theme.grayTrade
import com.lorrinia.designsystem.theme.mainColor
import com.lorrinia.designsystem.theme.sellWithWhiteText
import com.lorrinia.designsystem.theme.white
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun OcoPanel(
    model: MarketViewModel = hiltViewModel(),
    sharedModel: SharedViewModel = hiltViewModel(),
    increaseBalance: () -> Unit,
    clickGoLogin: () -> Unit
) {
    // A State whose value stays null until market data arrives. While it is null, precision falls
    // back to 8 decimals, the commission shows 0.0, and submission stops without action.
    val marketState = model.marketState

    // -1 means no percent segment is selected. Indices 0 to 3 map to 25, 50, 75 and 100 percent.
    var focusPercent by remember { mutableStateOf(-1) }

    var amountChanged by remember { mutableStateOf(false) }
    amountChanged = model.amountTargetCurrencyValue.value.isChange

    var priceChanged by remember { mutableStateOf(false) }
    priceChanged = model.priceOfOneTargetCurrencyValue.value.isChange

    var noError by remember { mutableStateOf(false) }
    // Overwritten from model.noError on every recomposition. A local write, such as the ones in
    // the submit coroutine, lasts only until the next recomposition reads the model again.
    noError = model.noError.value

    // The view model's index wins over the local value here. For that reason the segment click
    // handler writes its choice back to model.indexFocusPercent.
    focusPercent = model.indexFocusPercent.value

    // Set to true for the one-second wait after a valid submit. While it is true, the button shows
    // a spinner instead of its label.
    var sending by remember { mutableStateOf(false) }

    val scope = rememberCoroutineScope()

    Spacer(modifier = Modifier.height(10.dp))
    // Goal price input, in the base currency (persianName.first). It is rounded to
    // scaleOfPrecisionBaseCurrency, or to 8 decimals when the market state or its roles are
    // missing.
    NumberInputAnimation(hasError = model.goalValueOco.value, placeholder ="قیمت هدف" , currency = model.persianName.first, labelText = "قیمت هدف را وارد کنید", decimals = marketState.value?.roles?.scaleOfPrecisionBaseCurrency ?: 8, defaultValue = model.goalValueOco, onChangeValue = {
        model.setGoalValueOco(it)

    }) { isFocused, isFoucesed ->
        if (isFocused && isFoucesed) {
            // Validation only runs when both callback flags are true; isChange is set first so the
            // error shown by the input reflects the check that follows.
            model.goalValueOco.value = model.goalValueOco.value.copy(
                isChange = true
            )
            // Runs only when both focus-callback flags are true, right after isChange is set.
            model.checkGoalOco()
        }
    }

    Spacer(modifier = Modifier.height(10.dp))

    // Stop activation price input. Its validation goes through model.returnError rather than
    // through a check on the model itself.
    NumberInputAnimation(hasError = model.activeStopDamageLimitValue.value,placeholder ="قیمت فعالسازی استاپ" , currency = model.persianName.first, labelText = "قیمت فعالسازی را وارد کنید" ,decimals = marketState.value?.roles?.scaleOfPrecisionBaseCurrency ?: 8, defaultValue = model.activeStopDamageLimitValue, onChangeValue = {
        model.setActiveStopDamageLimitValue(it)

    }) { isFocused, isFocesed ->
        if (isFocused && isFocesed) {
            model.activeStopDamageLimitValue.value = model.activeStopDamageLimitValue.value.copy(
                isChange = true
            )
            model.returnError.checkActiveStopDamageLimit()
        }
    }

    Spacer(modifier = Modifier.height(10.dp))

    // Stop order price input. Typing here clears the local percent selection before the new price
    // reaches the view model.
    NumberInputAnimation(hasError = model.priceOfOneTargetCurrencyValue.value,placeholder ="قیمت سفارش استاپ" , currency = model.persianName.first, labelText = "قیمت را وارد کنید" ,decimals = marketState.value?.roles?.scaleOfPrecisionBaseCurrency ?: 8, defaultValue = model.priceOfOneTargetCurrencyValue, onChangeValue = {
        focusPercent = -1
        model.setPriceOfOneTargetCurrencyValue(it)

    }) { isFocused, isFocesed ->
        if (isFocused && isFocesed) {
            model.priceOfOneTargetCurrencyValue.value = model.priceOfOneTargetCurrencyValue.value.copy(
                isChange = true
            )
            model.checkPriceOne()
        }
        // The total derives from both price and amount, so it is marked changed only when both
        // hold text, whatever the focus flags say.
        if (model.priceOfOneTargetCurrencyValue.value.price.isNotEmpty() && model.amountTargetCurrencyValue.value.price.isNotEmpty()) {
            model.priceOfTotalTargetCurrencyValue.value = model.priceOfTotalTargetCurrencyValue.value.copy(
                isChange = true
            )
        }
    }

    Spacer(modifier = Modifier.height(10.dp))

    // Amount input, in the target currency (persianName.second). It uses the target-currency
    // precision and ImeAction.Done.
    NumberInputAnimation(hasError = model.amountTargetCurrencyValue.value,placeholder = "مقدار" , currency = model.persianName.second, labelText = "مقدار را وارد کنید" , imeAction = ImeAction.Done,decimals = marketState.value?.roles?.scaleOfPrecisionTargetCurrency ?: 8, defaultValue = model.amountTargetCurrencyValue, onChangeValue = {
        focusPercent = -1
        model.setAmountTargetCurrencyValue(it,false )

    }) { _, lostFocus ->
        if ((
                    model.priceOfOneTargetCurrencyValue.value.price.isNotEmpty() &&
                            model.amountTargetCurrencyValue.value.price.isNotEmpty()
                    ) || lostFocus
        ) {
            // Reached when price and amount both hold text, or when the second callback flag is
            // true. For example, price "100", amount "" and a false flag skip checkAmount.
            model.amountTargetCurrencyValue.value = model.amountTargetCurrencyValue.value.copy(
                isChange = true
            )
            model.checkAmount()
        }

        if (
            model.priceOfOneTargetCurrencyValue.value.price.isNotEmpty() && lostFocus
        ) {

            // Marks the total as changed only when a price exists and the second flag is true. An
            // amount alone never touches the total here.
            model.priceOfTotalTargetCurrencyValue.value = model.priceOfTotalTargetCurrencyValue.value.copy(
                isChange = true
            )
        }
    }

    Spacer(modifier = Modifier.height(16.dp))

    // Forces left-to-right so that index 0 (25%) sits at the start on the left, whatever layout
    // direction surrounds the panel.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(
            modifier = Modifier.Companion.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Four equal-weight segments. Each one carries its own index, used for both the bar
            // colour and the percent it applies.
            repeat(4) { index ->
                Column(
                    modifier = Modifier.Companion
                        .clickable {

                            // Tapping the selected segment again toggles it off to -1. The
                            // choosePercentForTotalPrice call below still runs with that segment's
                            // percent either way.
                            focusPercent = if (focusPercent == index) {
                                -1
                            } else {
                                index
                            }
                            // Stored in the view model so that the re-read above keeps this choice
                            // on the next recomposition.
                            model.indexFocusPercent.value = focusPercent
                            // Percent is (index + 1) * 25, so index 2 gives 75. checkPrice is true:
                            // the share of the balance goes into the amount field.
                            model.choosePercentForTotalPrice(
                                percent = (index + 1) * 25,
                                checkPrice = true
                            )
                        }
                        .weight(1f)
                        .padding(4.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(10.dp)
                            .background(
                                color = if (focusPercent >= index) {
                                    // Bars fill cumulatively. With focusPercent 2, bars 0, 1 and 2
                                    // are filled and bar 3 stays gray. With -1, none are filled.
                                    mainColor
                                } else {
                                    grayTrade
                                }
                            ),

                        contentAlignment = Alignment.Center
                    ) {
                    }

                    Text(
                        text = "${((index + 1) * 25)}%",
                        style = MaterialTheme.typography.body2.copy(
                            color = if (focusPercent == index) {
                                // Only the label of the exact selected segment turns white. The
                                // earlier filled bars keep gray text.
                                Color.White
                            } else {
                                grayTextOrderItem
                            }
                        )
                    )
                }
            }
        }
    }

    Row(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = "موجودی",
            style = MaterialTheme.typography.h5
        )
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The buy tab reads baseCurrencyBalance and the sell tab reads targetCurrencyBalance,
            // from the same balance object.
            val userBalance = model.userBalanceLiveData.value
            val isBuyTab = model.isBuyTab.value

            // The balance is shown only when the user is logged in, the balance for this side is
            // not negative and it is not loading. For example, 0.0 is shown, while -1.0 or loading
            // shows "--- ".
            val availableBalance = if (sharedModel.loginStateLiveData.value) {
                !(if (isBuyTab) (userBalance.baseCurrencyBalance < 0) else userBalance.targetCurrencyBalance < 0) && !userBalance.loading
            } else {
                false
            }


            Text(
                modifier = Modifier.Companion.clickable {
                    // Tapping the balance selects the 100% segment (index 3) and applies the full
                    // balance. It does nothing when logged out.
                    if (sharedModel.loginStateLiveData.value) {
                        model.indexFocusPercent.value = 3
                        model.choosePercentForTotalPrice(100, true)
                    }
                },
                text = if (availableBalance) {
                    model.setFormatDouble(
                        value = (if (isBuyTab) {
                            userBalance.baseCurrencyBalance
                        } else {
                            userBalance.targetCurrencyBalance
                        }),
                        isReverse = true,
                        isBuyTab = isBuyTab
                    )
                } else {
                    "--- "
                },
                style = MaterialTheme.typography.h4.copy(
                    fontSize = 9.sp,
                    color = grayDeActiveTextTradeTab,
                )
            )
            // The unit label is always persianName.second, whichever tab is active.
            Text(
                text = " "+ model.persianName.second,
                style = MaterialTheme.typography.h4.copy(
                    fontSize = 9.sp,
                    color = grayNoItemText,
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Remembered so that the same interaction source is reused across recompositions for
            // the plus icon's ripple.
            val interactionSource = remember { MutableInteractionSource() }
            Image(
                painter = painterResource(id = R.drawable.ic_increase_plus),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = true, color = white),
                        onClick = {
                            increaseBalance.invoke()
                        }
                    )
            )

        }
    }

    Spacer(modifier = Modifier.height(8.dp))

    // Total price input. Unlike the other price fields, its decimals come from
    // model.totalPricePrecision() rather than from the market roles.
    NumberInputAnimation(hasError = model.priceOfTotalTargetCurrencyValue.value,placeholder = "مبلغ کل سفارش"  ,currency = model.persianName.first, labelText = "مبلغ کل سفارش را وارد کنید" , imeAction = ImeAction.Done, decimals = model.totalPricePrecision(), defaultValue = model.priceOfTotalTargetCurrencyValue, onChangeValue = {
        model.setPriceOfTotalTargetCurrencyValue(it)
        focusPercent = -1

    }) { isFocused, _ ->
        if ((
                    model.priceOfOneTargetCurrencyValue.value.price.isNotEmpty() &&
                            model.amountTargetCurrencyValue.value.price.isNotEmpty()
                    ) || isFocused
        ) {
            // Marked changed when price and amount both hold text, or when the first callback flag
            // is true. Unlike the amount field, it runs no check.
            model.priceOfTotalTargetCurrencyValue.value = model.priceOfTotalTargetCurrencyValue.value.copy(
                isChange = true
            )
        }
    }

    Spacer(modifier = Modifier.height(16.dp))

    Row(
        modifier = Modifier.Companion.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {

        Text(
            text = "میزان کارمزد",
            style = MaterialTheme.typography.h5.copy(color = grayTextOrderItem)
        )

        // Holds the Double 0.0 when there is no market state, otherwise the formatted string. For
        // example, a trader_commission of 0.002 becomes 0.2 before formatting, and a missing
        // commission gives 0.0.
        val tax = if ( marketState.value == null) 0.0 else {
            val tax = model.commissionLevel.value.trader_commission ?: 0.0
            model.setFormatDoubleFixPrecision(tax * 100,3,1)
        }

        Text(
            text = "$tax%",
            style = MaterialTheme.typography.h5.copy(color = grayTextOrderItem)
        )

    }

    Spacer(modifier = Modifier.height(4.dp))

    Row(
        modifier = Modifier.Companion.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {

        val targetName = model.getTargetName(marketState)

        Text(
            modifier = Modifier.Companion,
            text = "دریافتی شما (${targetName})",
            style = MaterialTheme.typography.h5.copy(color = grayTextOrderItem)
        )

        // A formatted value of exactly "0.0" is shown as an empty text rather than as zero.
        Text(
            modifier = Modifier.Companion,
            text = model.setFormatDouble(model.priceTargetCurrencyAfterTax.value, isBuyTab = false)
                .let { if (it == "0.0") "" else it },
            style = MaterialTheme.typography.h5.copy(color = grayTextOrderItem)
        )

    }
    Spacer(modifier = Modifier.height(10.dp))

    // When logged out, the button is always enabled so that it can route to login. When logged in,
    // it follows noError.
    val enableButton = if (sharedModel.loginStateLiveData.value) {
        noError
    } else {
        true
    }

    val buttonBuyModifier = Modifier.Companion
        .fillMaxWidth()
        .height(40.dp)

    // Yellow when logged out and sellWithWhiteText when logged in. Both cases use the same
    // disabled colour.
    val buttonBuyColor: ButtonColors = if (!sharedModel.loginStateLiveData.value) {
        ButtonDefaults.buttonColors(
            backgroundColor = activeLineTabsTradeYellow,
            disabledBackgroundColor = grayCancelButtonDialog
        )
    } else {
        ButtonDefaults.buttonColors(
            backgroundColor = sellWithWhiteText,
            disabledBackgroundColor = grayCancelButtonDialog
        )
    }

    Button(
        modifier = buttonBuyModifier,
        onClick = {

            if (!sharedModel.loginStateLiveData.value) {
                clickGoLogin.invoke()
                // When logged out, the click only navigates, and no validation or state change
                // happens.
                return@Button
            }

            if (noError) {
                val price = model.priceOfOneTargetCurrencyValue.value.price.toDouble()
                model.setPriceOfTotalTargetCurrencyValue(
                    model.amountTargetCurrencyValue.value.price.toDouble().times(price)
                        .toString()
                )
                sending = true

                scope.launch {
                    // After the one-second delay, noError is read again as current state. A
                    // recomposition during the wait may have replaced it from the view model.
                    delay(1000)
                    sending = false

                    if (!noError) return@launch

                    // Without market roles, the coroutine ends silently, with the spinner already
                    // cleared.
                    val roles = marketState.value?.roles ?: return@launch

                    // The order price must lie strictly between the market's min and max price
                    if (!(roles.maxPrice!! > if (model.priceOfOneTargetCurrencyValue.value.price.isNotEmpty()) model.priceOfOneTargetCurrencyValue.value.price.toDouble() else 0.0) ||
                        !(roles.minPrice!! < if (model.priceOfOneTargetCurrencyValue.value.price.isNotEmpty()) model.priceOfOneTargetCurrencyValue.value.price.toDouble() else 0.0)
                    ) {

                        // For example, with min 10 and max 1000, a price of 5 fails because 10 < 5
                        // is false, and a price of 1000 fails because 1000 > 1000 is false. The
                        // dialog gets both limits, the entered price and the base-currency name.
                        model.stateErrorMaxMinValue.value = model.stateErrorMaxMinValue.value.copy(
                            showDialog = true,
                            maxPrice = roles.maxPrice!!,
                            minPrice = roles.minPrice!!,
                            userPrice = model.priceOfOneTargetCurrencyValue.value.price.toDouble(),
                            currency = " "+ model.persianName.first
                        )

                        // Cleared after the dialog, so the next click does nothing until noError
                        // is set again.
                        noError = false
                        return@launch
                    }

                    // The dialog opens only if returnError.checkOco() returns true. The order is
                    // always tagged SELL and OCO, whatever isBuyTab holds, and the body rows come
                    // from the view model.
                    model.confirmDialogValue.value = model.confirmDialogValue.value.copy(
                        showDialog = model.returnError.checkOco(),
                        sideId = SideType.SELL,
                        orderTypeId = OrderType.OCO,
                        listBody = model.getListBodyConfirmDialog(OrderType.OCO)
                    )

                    // Cleared after the confirm dialog is filled, the same way as on the min/max
                    // path.
                    noError = false
                }

            }
        },
        colors = buttonBuyColor,
        enabled = enableButton
    ) {

        // Shown while sending is true, which lasts only for the one-second wait and not until the
        // order is placed.
        if (sending) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = white, strokeWidth = 2.dp)
        } else {
            // When logged in, the button shows the sell label in white. Otherwise it shows the
            // login/register label in black, matching the yellow background.
            Text(
                text = if (sharedModel.loginStateLiveData.value) "فروش" else "ورود / ثبت نام",
                style = MaterialTheme.typography.h5.copy(
                    color = if (sharedModel.loginStateLiveData.value) white else black
                )
            )
        }


    }

}
