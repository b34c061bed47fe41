/*
 * Renders the buy-side limit order form as a Compose column: unit price and amount inputs, a
 * four-step percent selector, the balance row, a total-price input, commission and received-amount
 * rows, and a submit button. Most state lives in MarketViewModel. The local remembered states are
 * overwritten from the model on every recomposition, so the model stays the source of truth.
 * Typing goes to the model setters, and each field's onStateChanged marks fields as changed and
 * runs the model's checks. The button either calls clickGoLogin or, after a one-second spinner,
 * opens the confirm dialog or sets the min/max price error.
 */
package com.lorrinia.market.presentation.tab

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.text.input.ImeAction
import com.lorrinia.common.NumberInputAnimation
import com.lorrinia.market.domain.entities.SideType
import com.lorrinia.market.model.OrderType
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.designsystem.theme.activeLineTabsTradeYellow
import com.lorrinia.designsystem.theme.black
import com.lorrinia.designsystem.theme.buy
import com.lorrinia.designsystem.theme.grayCancelButtonDialog
import com.lorrinia.designsystem.theme.grayDeActiveTextTradeTab
import com.lorrinia.designsystem.theme.grayNoItemText
import com.lorrinia.designsystem.theme.grayTextOrderItem
import com.lorrinia.designsystem.theme.grayTrade
import com.lorrinia.designsystem.theme.mainColor
import com.lorrinia.designsystem.theme.white
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Both view models come from Hilt by default; increaseBalance runs only from the plus icon next to
 * the balance, and clickGoLogin only from the submit button while logged out.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun OrderForBuy(
    model: MarketViewModel = hiltViewModel(),
    sharedModel: SharedViewModel = hiltViewModel(),
    increaseBalance:()->Unit,
    clickGoLogin: () -> Unit
) {
    // The four local states below mirror model values and are reassigned at each recomposition, so
    // a write that only touches them lasts until the next recomposition.
    val changePriceOne = remember {
        mutableStateOf(false)
    }
    val changeAmount = remember {
        mutableStateOf(false)
    }
    val noErrorValue = remember {
        mutableStateOf(false)
    }
    val loading = remember {
        mutableStateOf(false)
    }

    val marketObject = model.marketState

    // -1 means no percent button is selected; 0..3 index the 25%, 50%, 75% and 100% buttons.
    val buttonCurrentRange = remember {
        mutableStateOf(-1)
    }
    val scope = rememberCoroutineScope()
    // These copies run in the composable body, so the current model values are read into the local
    // states whenever this function recomposes.
    changePriceOne.value = model.priceOfOneTargetCurrencyValue.value.isChange
    changeAmount.value = model.amountTargetCurrencyValue.value.isChange
    noErrorValue.value = model.noError.value
    buttonCurrentRange.value = model.indexFocusPercent.value
    val space = 10
    // With no market loaded yet, the price field allows 8 decimals; otherwise it uses the market's
    // base-currency precision.
    val scale = if (marketObject.value != null)
        marketObject.value!!.roles.scaleOfPrecisionBaseCurrency
    else 8
    Spacer(modifier = Modifier.height(space.dp))
    // The price and total fields are labelled with persianName.first and the amount field with
    // persianName.second, each falling back to "--" when null.
    val targetName = model.persianName.first?:"--"
    // Typing a price clears the percent selection and passes the raw text to
    // setPriceOfOneTargetCurrencyValue.
    NumberInputAnimation(
        currency = targetName,
        labelText = "قیمت واحد",
        placeholder = "قیمت را وارد کنید",
        onChangeValue = { input ->
            buttonCurrentRange.value = -1
            model.setPriceOfOneTargetCurrencyValue(input)
        },
        hasError = model.priceOfOneTargetCurrencyValue.value,
        defaultValue = model.priceOfOneTargetCurrencyValue,
        decimals = scale,
        onStateChanged = { change, isForce ->
            if (change && isForce) {
                // A forced change marks the price as edited and runs checkPriceOne. When the
                // amount is also filled in, the total is marked changed as well, because it
                // depends on both values.
                model.priceOfOneTargetCurrencyValue.value =
                    model.priceOfOneTargetCurrencyValue.value.copy(isChange = true)
                model.checkPriceOne()
            }
            if (isForce && model.amountTargetCurrencyValue.value.price.isNotEmpty()) {
                model.priceOfTotalTargetCurrencyValue.value =
                    model.priceOfTotalTargetCurrencyValue.value.copy(isChange = true)
            }
        }
    )
    Spacer(modifier = Modifier.height(space.dp))
    val originName = model.persianName.second?:"--"
    val scaleOriginCurrency = if (marketObject.value != null)
        marketObject.value!!.roles.scaleOfPrecisionTargetCurrency
    else 8
    // The amount field follows the same pattern as the price field, passing false as the second
    // argument of setAmountTargetCurrencyValue and using the market's target-currency precision.
    NumberInputAnimation(
        currency = originName,
        labelText = "مقدار",
        placeholder = "مقدار را وارد کنید",
        onChangeValue = { input ->
            buttonCurrentRange.value = -1
            model.setAmountTargetCurrencyValue(input, false)

        },
        hasError = model.amountTargetCurrencyValue.value,
        defaultValue = model.amountTargetCurrencyValue,
        decimals = scaleOriginCurrency,
        imeAction = ImeAction.Done
        ,
        onStateChanged = { change, isForce ->
            if (change && isForce) {
                // Mirrors the price field: a forced change marks the amount as edited and runs
                // checkAmount, and the total is flagged only when a unit price is present.
                model.amountTargetCurrencyValue.value =
                    model.amountTargetCurrencyValue.value.copy(isChange = true)
                model.checkAmount()
            }
            if (model.priceOfOneTargetCurrencyValue.value.price.isNotEmpty() && isForce) {
                model.priceOfTotalTargetCurrencyValue.value =
                    model.priceOfTotalTargetCurrencyValue.value.copy(isChange = true)
            }
        }
    )
    Spacer(modifier = Modifier.height(16.dp))

    // percent buttons are laid out left to right regardless of the app's direction
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(modifier = Modifier
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Each index i maps to (i + 1) * 25, giving 25, 50, 75 and 100.
            for (i in 0..3) {
                Column(
                    modifier = Modifier
                        .clickable {
                            // Tapping the selected button clears the selection to -1. The choice
                            // is pushed to model.indexFocusPercent, and choosePercentForTotalPrice
                            // gets this button's percent in either case.
                            if (buttonCurrentRange.value == i) {
                                buttonCurrentRange.value = -1
                            } else {
                                buttonCurrentRange.value = i
                            }
                            model.indexFocusPercent.value = buttonCurrentRange.value
                            model.choosePercentForTotalPrice(
                                (i + 1) * 25,
                                false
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
                            .background(if (buttonCurrentRange.value >= i) mainColor else grayTrade),
                        contentAlignment = Alignment.Center
                    ) {
                    }
                    Text(
                        text = "${(i + 1) * 25}%",
                        style = MaterialTheme.typography.body2.copy(
                            color =  if (buttonCurrentRange.value == i) Color.White else grayTextOrderItem
                        )
                    )
                }
            }
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "موجودی",
            style = MaterialTheme.typography.h5.copy(
                color = grayNoItemText
            )
        )
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // A formatted balance is shown only when the user is logged in, the balance is not
            // loading, and the balance chosen by the isBuyTab-dependent check is not negative;
            // otherwise the text is "--- ".
            val balance =
                if (sharedModel.loginStateLiveData.value &&
                    !(if (!model.isBuyTab.value) model.userBalanceLiveData.value.baseCurrencyBalance < 0.0
                    else model.userBalanceLiveData.value.targetCurrencyBalance < 0.0) &&
                    !model.userBalanceLiveData.value.loading
                )
                    // The buy tab shows baseCurrencyBalance, and the other tab shows
                    // targetCurrencyBalance; the third argument is the negation of isBuyTab.
                    model.setFormatDouble(
                        if (model.isBuyTab.value) model.userBalanceLiveData.value.baseCurrencyBalance
                        else model.userBalanceLiveData.value.targetCurrencyBalance,
                        false,
                        !model.isBuyTab.value
                    )
                else "--- "
            Text(
                text = balance,
                modifier = Modifier.clickable {
                    // Tapping the balance while logged in selects index 3 and asks for 100%,
                    // matching the last percent button; logged out, the tap does nothing.
                    if (sharedModel.loginStateLiveData.value) {
                        model.indexFocusPercent.value = 3
                        model.choosePercentForTotalPrice(100, false)
                    }
                },
                style = MaterialTheme.typography.h4.copy(
                    color = grayDeActiveTextTradeTab,
                    fontSize = 9.sp
                )
            )
            Text(
                text = " ${model.persianName.first}",
                style = MaterialTheme.typography.h4.copy(
                    color = grayNoItemText,
                    fontSize = 9.sp
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The plus icon has its own remembered interaction source with a bounded white ripple,
            // and its only action is increaseBalance.
            Image(
                painter = painterResource(com.lorrinia.R.drawable.ic_increase_plus),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true, color = white),
                        onClick = { increaseBalance.invoke() }
                    )
            )
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
    val totalName = model.persianName.first?:"--"
    // The total field's decimal count comes from model.totalPricePrecision rather than from either
    // market precision used above.
    val scalePrecission = model.totalPricePrecision()
    // Here onStateChanged ignores isForce: the total is marked changed when both price and amount
    // are non-empty, or whenever change is true.
    NumberInputAnimation(
        labelText = "مبلغ کل سفارش",
        currency = totalName,
        placeholder = "مبلغ کل سفارش را وارد کنید",
        onChangeValue = {
            buttonCurrentRange.value = -1
            model.setPriceOfTotalTargetCurrencyValue(it)
        },
        hasError = model.priceOfTotalTargetCurrencyValue.value,
        defaultValue = model.priceOfTotalTargetCurrencyValue,
        decimals = scalePrecission,
        imeAction = ImeAction.Done,
        onStateChanged = { change, isForce ->
                if((model.priceOfOneTargetCurrencyValue.value.price.isNotEmpty()&&
                            model.amountTargetCurrencyValue.value.price.isNotEmpty()) || change){
                    model.priceOfTotalTargetCurrencyValue.value = model.priceOfTotalTargetCurrencyValue.value.copy(isChange = true)}
        })
    Spacer(modifier = Modifier.height(16.dp))

    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(
            text = "میزان کارمزد",
            style = MaterialTheme.typography.h5.copy(
                color = grayTextOrderItem
            )
        )
        // trader_commission is taken as a fraction, with null treated as 0.0, and multiplied by
        // 100. For example, 0.002 becomes 0.2 before setFormatDoubleFixPrecision(it, 3, 1) formats
        // it. Without a market the row shows 0.0.
        val tax = if (marketObject.value == null)0.0
        else {
            (model.commissionLevel.value.trader_commission?:0.0).times(100).let {
                model.setFormatDoubleFixPrecision(it,3,1)
            }

        }
        Text(
            text = "$tax%",
            style = MaterialTheme.typography.h5.copy(
                color = grayTextOrderItem
            )
        )
    }
    Spacer(modifier = Modifier.height(4.dp))
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(
            text = "دریافتی شما (${model.getTargetName(marketObject)})",
            style = MaterialTheme.typography.h5.copy(
                color = grayTextOrderItem
            )
        )
        // The after-tax amount is formatted three times with the same arguments; the row stays
        // blank when the result is "0.0" or "Nan".
        Text(
            text =
            if (model.setFormatDouble(model.amountTargetCurrencyAfterTax.value,true,false) != "0.0"&&
                model.setFormatDouble(model.amountTargetCurrencyAfterTax.value,true,false) != "Nan")
                model.setFormatDouble(model.amountTargetCurrencyAfterTax.value,true,false) else "",
            style = MaterialTheme.typography.h5.copy(
                color = grayTextOrderItem
            )
        )
    }

    Spacer(modifier = Modifier.height(space.dp))

    // While logged out the button stays enabled so it can lead to login; when logged in it is
    // enabled only while noErrorValue is true.
    var loading1ChangeValue =
        if (!sharedModel.loginStateLiveData.value)
            true
        else
            noErrorValue.value

    Button(
        onClick = {
            if (!sharedModel.loginStateLiveData.value){
                clickGoLogin.invoke()
            }
            else{
                if (noErrorValue.value) {
                    model.setPriceOfTotalTargetCurrencyValue((model.priceOfOneTargetCurrencyValue.value.price.toDouble()*model.amountTargetCurrencyValue.value.price.toDouble()).toString())
                    loading.value = true
                    // The spinner shows for one second. If the market is still null afterwards,
                    // the coroutine ends with no dialog and no error.
                    scope.launch {
                        delay(1000)
                        loading.value = false
                        if (marketObject.value == null) return@launch
                        if (noErrorValue.value){
                            // Runs one second after the tap, so noErrorValue is read again here
                            // because it can change during the delay. The price must lie strictly
                            // inside (minPrice, maxPrice); an empty price counts as 0.0.
                            if ((marketObject.value?.roles?.maxPrice!!>if (model.priceOfOneTargetCurrencyValue.value.price.isNotEmpty())model.priceOfOneTargetCurrencyValue.value.price.toDouble()else 0.0)&&
                                (marketObject.value?.roles?.minPrice!!<if (model.priceOfOneTargetCurrencyValue.value.price.isNotEmpty())model.priceOfOneTargetCurrencyValue.value.price.toDouble()else 0.0)) {
                                // The price is inside the bounds, so the confirm dialog state is
                                // filled with the pre-request check result, BUY, LIMIT and the
                                // dialog body list. For example, with min 100 and max 200, a price
                                // of 150 reaches here.
                                model.confirmDialogValue.value =
                                    model.confirmDialogValue.value.copy(
                                        model.returnError.checkBeforeRequestForBuyLimit(),
                                        SideType.BUY,
                                        OrderType.LIMIT,
                                        model.getListBodyConfirmDialog(OrderType.LIMIT)
                                    )
                                // Clearing noErrorValue disables the button until the next
                                // recomposition copies model.noError back in.
                                noErrorValue.value = false
                            }else{
                                // The price is out of bounds: the error state gets both bounds,
                                // the parsed user price and the currency label. Because the bounds
                                // are exclusive, a price exactly equal to maxPrice, such as 200
                                // with max 200, lands here.
                                model.stateErrorMaxMinValue.value =
                                    model.stateErrorMaxMinValue.value.copy(
                                        true,
                                        maxPrice = marketObject.value?.roles?.maxPrice!!,
                                        minPrice = marketObject.value?.roles?.minPrice!!,
                                        userPrice = model.priceOfOneTargetCurrencyValue.value.price.toDouble(),
                                        currency = " ${model.persianName.first}"
                                    )
                                noErrorValue.value = false
                            }

                        }
                    }
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        enabled = loading1ChangeValue,
        colors = ButtonDefaults.buttonColors(backgroundColor = if(sharedModel.loginStateLiveData.value)buy else activeLineTabsTradeYellow,
            disabledBackgroundColor = grayCancelButtonDialog)
    ) {
        // While the delay runs, the button shows a small white spinner. Otherwise its label and
        // text color depend on login state, with a black label on the yellow logged-out
        // background.
        if (loading.value)
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = white,
                strokeWidth = 2.dp
            )
        else
                Text(text = if (sharedModel.loginStateLiveData.value)"خرید" else "ورود / ثبت نام", style = MaterialTheme.typography.h5.copy(color = if(sharedModel.loginStateLiveData.value)white else black))

    }
}
