/*
 * Renders a stop-limit sell order form: an activation-price input, an order-price input, an amount
 * input, four percentage shortcuts, the user's balance, a total-price input, the commission, the
 * amount received after tax and a submit button. Every input reads and writes state held in
 * MarketViewModel. The first three inputs mark their value as changed and run the matching check
 * when their focus callback fires. Login state comes from SharedViewModel, and when logged out the
 * button calls clickGoLogin instead of submitting. Submitting recomputes the total, shows a
 * spinner for one second, then opens the min/max price error dialog or the confirm dialog through
 * view model state.
 */
package com.lorrinia.market.presentation.tab

import android.annotation.SuppressLint
import android.util.Log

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
import androidx.compose.material.ButtonDefaults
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
import com.lorrinia.designsystem.theme.*

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The only coroutine launched here starts inside the button's onClick, not directly in the
 * composable body.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun DamageLimitPanel(
    model: MarketViewModel = hiltViewModel(),
    sharedViewModel: SharedViewModel = hiltViewModel(),
    increaseBalance: () -> Unit,
    clickGoLogin: () -> Unit
) {
    // A null market state means market data is not loaded: decimals fall back to 8, the commission
    // shows 0.0 and submission stops after the delay.
    val marketState = model.marketState
    // -1 means no percent shortcut is selected, and 0..3 map to 25..100%. The value is overwritten
    // from model.indexFocusPercent on each recomposition, so the view model holds the lasting
    // choice.
    val focusedPercentIndex = remember { mutableStateOf(-1) }
    val noErrorState = remember { mutableStateOf(false) }
    val isSubmitting = remember { mutableStateOf(false) }
    // The scope is tied to this composition, so leaving the screen cancels a pending submit before
    // its delayed step runs.
    var scope = rememberCoroutineScope()
    val priceOneChanged = remember { mutableStateOf(false) }
    val amountChanged = remember { mutableStateOf(false) }
    // These assignments copy view model state into the local holders on every recomposition, so
    // local edits last only until the next recomposition.
    priceOneChanged.value = model.priceOfOneTargetCurrencyValue.value.isChange
    amountChanged.value = model.amountTargetCurrencyValue.value.isChange
    noErrorState.value = model.noError.value
    focusedPercentIndex.value = model.indexFocusPercent.value
    Spacer(modifier = Modifier.height(10.dp))
    // Activation-price input, with decimals taken from the base-currency precision scale.
    NumberInputAnimation(
        placeholder = "قیمت فعالسازی استاپ",
        currency = model.persianName.first,
        labelText = "قیمت فعالسازی را وارد کنید",
        onChangeValue = {
            model.setActiveStopDamageLimitValue(it)
        },
        hasError = model.activeStopDamageLimitValue.value,
        defaultValue = model.activeStopDamageLimitValue,
        decimals = marketState.value?.roles?.scaleOfPrecisionBaseCurrency
            ?: 8,
        onStateChanged = { hasFocus, b ->
            if (hasFocus && b) {
                // The field is replaced with a copy rather than mutated, so the state write is
                // observed, and the activation-price check then runs on the updated value.
                model.activeStopDamageLimitValue.value =
                    model.activeStopDamageLimitValue.value.copy(
                        isChange = true
                    )
                model.returnError.checkActiveStopDamageLimit()
            }
        }
    )
    Spacer(modifier = Modifier.height(10.dp))
    // Order-price input. Typing in it clears the highlighted percent shortcut before the value is
    // handed to the view model.
    NumberInputAnimation(
        placeholder = "قیمت سفارش استاپ",
        currency = model.persianName.first,
        labelText = "قیمت را وارد کنید",
        onChangeValue = {
            focusedPercentIndex.value = -1
            model.setPriceOfOneTargetCurrencyValue(it)
        },
        hasError = model.priceOfOneTargetCurrencyValue.value,
        defaultValue = model.priceOfOneTargetCurrencyValue,
        decimals = marketState.value?.roles?.scaleOfPrecisionBaseCurrency
            ?: 8,
        onStateChanged = { hasFocus, b ->
            if (hasFocus && b) {
                model.priceOfOneTargetCurrencyValue.value =
                    model.priceOfOneTargetCurrencyValue.value.copy(
                        isChange = true
                    )
                model.checkPriceOne()
            }
            if (b && model.amountTargetCurrencyValue.value.price.length > 0) {
                model.priceOfTotalTargetCurrencyValue.value =
                    model.priceOfTotalTargetCurrencyValue.value.copy(
                        isChange = true
                    )
            }
        }
    )
    Spacer(modifier = Modifier.height(10.dp))
    // Amount input, with decimals taken from the target-currency precision scale.
    NumberInputAnimation(
        placeholder = "مقدار",
        currency = model.persianName.second,
        labelText = "مقدار را وارد کنید",
        onChangeValue = {
            focusedPercentIndex.value = -1
            model.setAmountTargetCurrencyValue(it, false)
        },
        hasError = model.amountTargetCurrencyValue.value,
        defaultValue = model.amountTargetCurrencyValue,
        decimals = marketState.value?.roles?.scaleOfPrecisionTargetCurrency
            ?: 8,
        imeAction = ImeAction.Done,
        onStateChanged = { hasFocus, b ->
            if (hasFocus && b) {
                model.amountTargetCurrencyValue.value =
                    model.amountTargetCurrencyValue.value.copy(
                        isChange = true
                    )
                model.checkAmount()
            }
            if ((model.priceOfOneTargetCurrencyValue.value.price.length > 0 && model.amountTargetCurrencyValue.value.price.length > 0) || b) {
                model.priceOfTotalTargetCurrencyValue.value =
                    model.priceOfTotalTargetCurrencyValue.value.copy(
                        isChange = true
                    )
            }
        }
    )
    Spacer(modifier = Modifier.height(16.dp))
    // Forcing left-to-right keeps the 25% shortcut on the left and the bars filling rightward,
    // whatever the surrounding layout direction.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 25/50/75/100% shortcuts; tapping the selected one clears the selection
            for (i in 0..3) {
                // Each shortcut column takes an equal weight of the row width.
                Column(
                    modifier = Modifier
                        .clickable {
                            focusedPercentIndex.value =
                                if (focusedPercentIndex.value == i) -1 else i
                            // The choice is written back to the view model so the sync at the top
                            // of the function keeps it on the next recomposition.
                            model.indexFocusPercent.value = focusedPercentIndex.value

                            // This call runs on every tap, including one that clears the
                            // selection. For i = 1 it always passes 50.
                            model.choosePercentForTotalPrice(
                                (i + 1) * 25,
                                true
                            )
                        }
                        .weight(1f)
                        .padding(4.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A bar is filled for every index up to the selected one. With index 2
                    // selected, bars 0 to 2 use mainColor and bar 3 uses grayTrade. With -1, all
                    // are gray.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(10.dp)
                            .background(if (focusedPercentIndex.value >= i) mainColor else grayTrade),
                        contentAlignment = Alignment.Center,
                    ) {

                    }
                    // Only the label of the selected shortcut turns white.
                    Text(
                        text = "${(i + 1) * 25}%",
                        style = MaterialTheme.typography.body2.copy(
                            color = if (focusedPercentIndex.value == i) Color.White else grayTextOrderItem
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
            "موجودی",
            style = MaterialTheme.typography.h5
        )
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This log runs on every recomposition of the balance row.
            Log.i(
                "getUserBalance2: ",
                model.userBalanceLiveData.value.baseCurrencyBalance.toString() + " - " +
                        model.userBalanceLiveData.value.targetCurrencyBalance.toString()
            )
            // The balance shows only when logged in, not loading, and non-negative. The buy tab
            // uses baseCurrencyBalance and otherwise targetCurrencyBalance. Any other case shows
            // "--- ".
            Text(
                text = if (sharedViewModel.loginStateLiveData.value && !(if (model.isBuyTab.value) model.userBalanceLiveData.value.baseCurrencyBalance < 0.0 else model.userBalanceLiveData.value.targetCurrencyBalance < 0.0) && model.userBalanceLiveData.value.loading.not()) {
                    model.setFormatDouble(
                        value = if (model.isBuyTab.value) model.userBalanceLiveData.value.baseCurrencyBalance else model.userBalanceLiveData.value.targetCurrencyBalance,
                        isReverse = true,
                        isBuyTab = model.isBuyTab.value
                    )
                } else "--- ",
                modifier = Modifier
                    .clickable {
                        // Tapping the balance selects the 100% shortcut. Only the view model index
                        // is set here, and the local index follows on the next recomposition.
                        if (sharedViewModel.loginStateLiveData.value) {
                            model.indexFocusPercent.value = 3
                            model.choosePercentForTotalPrice(100, true)
                        }
                    },
                style = MaterialTheme.typography.h4.copy(
                    color = grayDeActiveTextTradeTab,
                    fontSize = 9.sp
                )
            )
            Text(
                text = " ${model.persianName.second}",
                style = MaterialTheme.typography.h4.copy(
                    color = grayNoItemText,
                    fontSize = 9.sp
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The plus icon calls increaseBalance, with a bounded white ripple on its own
            // remembered interaction source.
            Image(
                painter = painterResource(id = R.drawable.ic_increase_plus),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = true,
                            color = white
                        ),
                        onClick = {
                            increaseBalance()
                        }
                    ),
            )

        }
    }
    Spacer(modifier = Modifier.height(8.dp))
    // Total-price input, with decimals from totalPricePrecision(). Its focus callback ignores the
    // second flag.
    NumberInputAnimation(
        placeholder = "مبلغ کل سفارش",
        currency = model.persianName.first,
        labelText = "مبلغ کل سفارش را وارد کنید",
        onChangeValue = {
            model.setPriceOfTotalTargetCurrencyValue(it)
            focusedPercentIndex.value = -1
        },
        hasError = model.priceOfTotalTargetCurrencyValue.value,
        defaultValue = model.priceOfTotalTargetCurrencyValue,
        decimals = model.totalPricePrecision(),
        imeAction = ImeAction.Done,
        onStateChanged = { hasFocus, _ ->
            if (hasFocus) {
                model.priceOfTotalTargetCurrencyValue.value =
                    model.priceOfTotalTargetCurrencyValue.value.copy(
                        isChange = true
                    )
            }
        }
    )
    Spacer(modifier = Modifier.height(16.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            "میزان کارمزد",
            style = MaterialTheme.typography.h5,
        )
        // The commission fraction is multiplied by 100 and formatted with precision 3 and
        // minPrecision 1. A null commission becomes 0.00, so 0.0025 becomes 0.25 before
        // formatting.
        Text(
            text = "${
                if (marketState.value == null) 0.0 else model.setFormatDoubleFixPrecision(
                    value = model.commissionLevel.value.trader_commission?.times(
                        100
                    )
                        ?: 0.00,
                    precision = 3,
                    minPrecision = 1
                )
            }%",
            style = MaterialTheme.typography.h5
        )


    }
    Spacer(modifier = Modifier.height(4.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The label is followed by the target name from getTargetName in parentheses.
        Text(
            "دریافتی شما" + " (${
                model.getTargetName(
                    marketState
                )
            })",
            style = MaterialTheme.typography.h5
        )
        // When the formatted after-tax amount is exactly "0.0", the text is left empty. Otherwise
        // the same formatting is shown.
        Text(
            text = (if (model.setFormatDouble(
                    value = model.priceTargetCurrencyAfterTax.value,
                    isBuyTab = false
                ) == "0.0"
            ) "" else model.setFormatDouble(
                value = model.priceTargetCurrencyAfterTax.value,
                isBuyTab = false
            )),
            style = MaterialTheme.typography.h5
        )
    }
    Spacer(modifier = Modifier.height(10.dp))
    // When logged out the button stays enabled so it can route to login. When logged in it follows
    // the current no-error flag.
    val enableBtnSubmit =
        if (sharedViewModel.loginStateLiveData.value) {
            noErrorState.value
        } else true
    Button(
        onClick = btnSubmit@{
            if (!sharedViewModel.loginStateLiveData.value){
                clickGoLogin()
                return@btnSubmit
            }
            if (noErrorState.value){
                model.setPriceOfTotalTargetCurrencyValue(
                    (model.priceOfOneTargetCurrencyValue.value.price.toDouble() * model.amountTargetCurrencyValue.value.price.toDouble()).toString()
                )
                isSubmitting.value = true
                // The spinner shows for 1000 ms. The no-error flag is read again after the wait,
                // so a change during the wait stops both dialogs.
                scope.launch {
                    delay(1000)
                    isSubmitting.value = false
                    // The min/max bounds live in market data. Below, checkNotNull throws
                    // IllegalStateException if roles or either bound is null.
                    if (marketState.value == null) return@launch
                    if (noErrorState.value){
                        // Prices outside the market's min/max range show the range error instead of the confirm dialog
                        if (checkNotNull(marketState.value?.roles?.maxPrice) <= (if (model.priceOfOneTargetCurrencyValue.value.price.length > 0) model.priceOfOneTargetCurrencyValue.value.price.toDouble() else 0.00) || checkNotNull(
                                marketState.value?.roles?.minPrice
                            ) >= (if (model.priceOfOneTargetCurrencyValue.value.price.length > 0) model.priceOfOneTargetCurrencyValue.value.price.toDouble() else 0.00)
                        ) {
                            // Both bounds are inclusive failures. With min 100 and max 200, a
                            // price of 200 or 100 opens this dialog. An empty price is compared as
                            // 0.0.
                            model.stateErrorMaxMinValue.value = model.stateErrorMaxMinValue.value.copy(
                                showDialog = true,
                                maxPrice = checkNotNull(marketState.value?.roles?.maxPrice),
                                minPrice = checkNotNull(marketState.value?.roles?.minPrice),
                                userPrice = model.priceOfOneTargetCurrencyValue.value.price.toDouble(),
                                currency = " ${model.persianName.first}"
                            )
                            // Both branches clear the local flag, which disables the button until
                            // the next recomposition copies model.noError back.
                            noErrorState.value = false
                        } else {
                            // Checking the activation price again supplies whether the dialog
                            // shows. The side is always SELL and the type always STOP_LIMIT in
                            // this panel.
                            model.confirmDialogValue.value = model.confirmDialogValue.value.copy(
                                showDialog = model.returnError.checkActiveStopDamageLimit(),
                                sideId = SideType.SELL,
                                orderTypeId = OrderType.STOP_LIMIT,
                                listBody = model.getListBodyConfirmDialog(OrderType.STOP_LIMIT)
                            )
                            noErrorState.value = false
                        }
                    }
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        enabled = enableBtnSubmit,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (sharedViewModel.loginStateLiveData.value) sellWithWhiteText else activeLineTabsTradeYellow,
            disabledBackgroundColor = grayCancelButtonDialog
        )
    ) {
        // The spinner replaces the label while a submit is waiting out its delay.
        if (isSubmitting.value) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = white,
                strokeWidth = 2.dp
            )
        } else {
            // The label and text color switch between the sell and login wording based on login
            // state.
            Text(
                text = if (sharedViewModel.loginStateLiveData.value) "فروش" else "ورود / ثبت نام",
                style = MaterialTheme.typography.h5.copy(
                    color = if (sharedViewModel.loginStateLiveData.value) white else black
                )
            )
        }
    }
}
