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
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import com.lorrinia.R
import com.lorrinia.common.NumberInputAnimation
import com.lorrinia.market.domain.entities.SideType
import com.lorrinia.market.model.OrderType
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.designsystem.theme.black
import com.lorrinia.designsystem.theme.activeLineTabsTradeYellow
import com.lorrinia.designsystem.theme.buy
import com.lorrinia.designsystem.theme.grayCancelButtonDialog
import com.lorrinia.designsystem.theme.grayDeActiveTextTradeTab
import com.lorrinia.designsystem.theme.grayNoItemText
import com.lorrinia.designsystem.theme.grayTextOrderItem
import com.lorrinia.designsystem.theme.grayTrade
import com.lorrinia.designsystem.theme.mainColor
import com.lorrinia.designsystem.theme.sellWithWhiteText
import com.lorrinia.designsystem.theme.white

/**
 * ImmediatelyOrder Composable
 * This Composable displays a user interface for executing immediate (market) orders.
 * It allows users to input the order amount and the total price, and offers options for percentage-based
 * order amounts. The Composable also displays user balances, the commission and provides a button for executing the order.
 *
 * @param model: MarketViewModel - ViewModel containing market-related data and operations
 * @param sharedViewModel: SharedViewModel - ViewModel containing shared application data and operations
 * @param increaseBalance: Lambda function to handle increasing the user's balance
 * @param clickGoLogin: Lambda function to handle clicking on a login button
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun ImmediatelyOrder(
    model: MarketViewModel = hiltViewModel(),
    sharedViewModel: SharedViewModel = hiltViewModel(),
    increaseBalance: () -> Unit,
    clickGoLogin: () -> Unit,
) {
    // indexFocusBottom keeps track of which percentage button is selected.
    // It stores the index of the selected button or -1 if no button is selected.
    val indexFocusBottom = remember { mutableStateOf(-1) }

    // Mirrors whether the amount field has been changed.
    val changeByPercent = remember { mutableStateOf(false) }

    // noError mutable state indicates whether there is any error in the order input.
    // If there is no error, this state is set to true.
    val noError = remember { mutableStateOf(false) }

    // These three locals are overwritten from the view model on every recomposition, so the view
    // model stays the source of truth; a local change only lasts until the next recomposition
    // unless it is also written back to the view model.
    changeByPercent.value = model.amountTargetCurrencyValue.value.isChange
    val marketState = model.marketState
    noError.value = model.noError.value
    indexFocusBottom.value = model.indexFocusPercent.value

    Spacer(modifier = Modifier.height(10.dp))
    NumberInputAnimation(
        labelText = "مقدار",
        placeholder = "مقدار را وارد کنید",
        currency = model.persianName.second,
        onChangeValue = {
            indexFocusBottom.value = -1
            model.setAmountTargetCurrencyValue(it, true)
        },
        hasError = model.amountTargetCurrencyValue.value,
        defaultValue = model.amountTargetCurrencyValue,
        decimals = if (marketState.value == null) {
            // With no market state yet, the amount field falls back to 8 decimal places.
            8
        } else {
            marketState.value!!.roles.scaleOfPrecisionTargetCurrency
        },
        imeAction = ImeAction.Done,
        onStateChanged = { fromTextField, inFocusState ->
            if (fromTextField && inFocusState) {
                // Focusing the amount field from the text field marks the amount as changed and
                // revalidates it before any value is typed.
                model.amountTargetCurrencyValue.value = model.amountTargetCurrencyValue.value.copy(
                    isChange = true
                )

                model.checkAmount()
            }

            if (model.priceOfOneTargetCurrencyValue.value.price.isNotEmpty() && inFocusState) {
                model.priceOfTotalTargetCurrencyValue.value =
                    model.priceOfTotalTargetCurrencyValue.value.copy(isChange = true)
            }
        }
    )

    Spacer(modifier = Modifier.height(16.dp))

    // Row containing buttons to set predefined order amounts as a percentage.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Loop to create four buttons with predefined percentage values.
            for (index in 0..3) {
                Column(
                    modifier = Modifier
                        .clickable {
                            // When a button is clicked, toggle the selected index and apply the percentage.
                            indexFocusBottom.value =
                                if (indexFocusBottom.value == index) -1 else index
                            // The toggled index is written back to the view model here, because
                            // the next recomposition resets the local copy from indexFocusPercent
                            // and would otherwise drop the selection.
                            model.indexFocusPercent.value = indexFocusBottom.value
                            // The percentage is applied even when the click deselects the button,
                            // so tapping a selected button again clears the highlight but still
                            // reapplies its percentage. Index 0..3 maps to 25, 50, 75 and 100, so
                            // index 2 gives 75.
                            model.choosePercentForTotalPrice(
                                (index + 1) * 25,
                                !model.isBuyTab.value,
                                true,
                            )
                        }
                        .weight(1f)
                        .padding(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // The bar is filled for every index up to the selected one, so with index 2
                    // selected the 25%, 50% and 75% bars use mainColor and 100% stays gray. With
                    // -1 no bar is filled.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(10.dp)
                            .background(color = if (indexFocusBottom.value >= index) mainColor else grayTrade),
                        contentAlignment = Alignment.Center
                    ) {
                    }
                    Text(
                        text = "${(index + 1) * 25}%",
                        style = MaterialTheme.typography.body2.copy(color = if (indexFocusBottom.value == index) Color.White else grayTextOrderItem)
                    )
                }
            }
        }
    }

    // A row containing the balance information and a button to increase the balance.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "موجودی",
            style = MaterialTheme.typography.h5,
        )
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The balance shows only when the user is logged in, the balance is not loading, and
            // the balance for the active side is not negative. The buy tab uses the base currency
            // balance and the sell tab uses the target currency balance; in any other case a
            // placeholder is shown.
            val currency =
                if (sharedViewModel.loginStateLiveData.value && !(if (model.isBuyTab.value) model.userBalanceLiveData.value.baseCurrencyBalance < 0.0 else model.userBalanceLiveData.value.targetCurrencyBalance < 0.0) && !model.userBalanceLiveData.value.loading) {
                    model.setFormatDouble(
                        if (model.isBuyTab.value) {
                            model.userBalanceLiveData.value.baseCurrencyBalance
                        } else {
                            model.userBalanceLiveData.value.targetCurrencyBalance
                        }, isReverse = true, isBuyTab = model.isBuyTab.value
                    )
                } else {
                    "--- "
                }
            Text(
                text = currency,
                modifier = Modifier
                    .clickable {
                        if (sharedViewModel.loginStateLiveData.value) {
                            // Tapping the balance works like the 100% button. It sets index 3 so
                            // all four bars light up, but it never toggles off the way the
                            // percentage buttons do.
                            model.indexFocusPercent.value = 3
                            model.choosePercentForTotalPrice(
                                100,
                                !model.isBuyTab.value,
                                true,
                            )
                        }
                    },
                style = MaterialTheme.typography.h4.copy(
                    color = grayDeActiveTextTradeTab,
                    fontSize = 9.sp
                ),
            )
            // The unit label follows the balance shown: the base currency name on the buy tab and
            // the target currency name on the sell tab.
            Text(
                text = " ${if (model.isBuyTab.value) model.persianName.first else model.persianName.second}",
                style = MaterialTheme.typography.h4.copy(
                    color = grayNoItemText,
                    fontSize = 9.sp
                )
            )
            Spacer(modifier = Modifier.width(8.dp))

            // A button to increase the balance.
            val interactionSource = remember { MutableInteractionSource() }
            val indication = ripple(bounded = true, color = white)
            Image(
                painter = painterResource(id = R.drawable.ic_increase_plus),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .clickable(
                        interactionSource = interactionSource, indication = indication // no gray effect
                    ) {
                        increaseBalance()
                    }
            )
        }
    }

    Spacer(modifier = Modifier.height(16.dp))

    // Input field for the total price of the order.
    NumberInputAnimation(
        labelText = "مبلغ کل سفارش",
        placeholder = "مبلغ کل سفارش را وارد کنید",
        currency = model.persianName.first,
        onChangeValue = {
            indexFocusBottom.value = -1
            model.setPriceOfTotalTargetCurrencyValue(it, true)
        },
        hasError = model.priceOfTotalTargetCurrencyValue.value,
        defaultValue = model.priceOfTotalTargetCurrencyValue,
        decimals = model.totalPricePrecision(),
        imeAction = ImeAction.Done,
        onStateChanged = { fromTextField, inFocusState ->
            if (model.priceOfOneTargetCurrencyValue.value.price.isNotEmpty() && model.amountTargetCurrencyValue.value.price.isNotEmpty() || fromTextField) {
                model.priceOfTotalTargetCurrencyValue.value =
                    model.priceOfTotalTargetCurrencyValue.value.copy(isChange = true)
            }
        }
    )

    Spacer(modifier = Modifier.height(16.dp))

    // A row containing the commission information.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = "میزان کارمزد",
            style = MaterialTheme.typography.h5.copy(color = grayTextOrderItem)
        )
        // Calculate the commission value.
        val commissionValue = if (marketState.value == null) {
            0.0
        } else {
            // The commission rate is a fraction, so 0.0015 becomes 0.15 before formatting. A
            // missing trader_commission counts as zero.
            model.setFormatDoubleFixPrecision(
                (model.commissionLevel.value.trader_commission ?: 0.0) * 100,
                3,
                1
            )
        }
        Text(
            text = "$commissionValue%",
            style = MaterialTheme.typography.h5.copy(color = grayTextOrderItem)
        )
    }

    Spacer(modifier = Modifier.height(4.dp))

    // A row containing the amount to be received after tax.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = "دریافتی شما (${model.getTargetName(marketState)})",
            style = MaterialTheme.typography.h5.copy(color = grayTextOrderItem)
        )

        // The received amount is formatted twice. The first call only tests whether the result is
        // "0.0" so the row can stay blank, and it passes isReverse and isBuyTab swapped relative to
        // the displayed call.
        Text(
            text = if (model.setFormatDouble(if (model.isBuyTab.value) model.amountTargetCurrencyAfterTax.value else model.priceTargetCurrencyAfterTax.value,
                    isReverse = !model.isBuyTab.value,
                    isBuyTab = model.isBuyTab.value
                ) != "0.0") model.setFormatDouble(
                value = if (model.isBuyTab.value) model.amountTargetCurrencyAfterTax.value else model.priceTargetCurrencyAfterTax.value,
                isReverse = model.isBuyTab.value,
                isBuyTab = !model.isBuyTab.value
            ) else "",
            style = MaterialTheme.typography.h5.copy(color = grayTextOrderItem)
        )
    }

    Spacer(modifier = Modifier.height(4.dp))

    // A row containing the average completed price per currency (baseCurrency or targetCurrency).
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = "قیمت تمام شده هر ${model.persianName.second}(${model.persianName.first})",
            style = MaterialTheme.typography.h5.copy(color = grayTextOrderItem)
        )
        // A null average price shows as an empty cell.
        Text(
            text = model.calcAveragePrice() ?: "",
            style = MaterialTheme.typography.h5.copy(color = grayTextOrderItem)
        )
    }

    Spacer(modifier = Modifier.height(8.dp))

    // The primary action button in the UI, allowing the user to place an order, login, or sign up.
    Button(
        onClick = {
            // If the user is not logged in, go to the login screen
            if (!sharedViewModel.loginStateLiveData.value) {
                // Logged-out users are sent to login before any order check runs.
                clickGoLogin()
            } else {
                // If the user is logged in and there is no error, show a confirmation dialog with the appropriate values
                if (noError.value) {
                    if (model.isBuyTab.value) {
                        // The dialog shows only if checkBeforeRequestForImmediately passes; the
                        // side and details are filled in either way.
                        model.confirmDialogValue.value =
                            model.confirmDialogValue.value.copy(
                                showDialog = model.returnError.checkBeforeRequestForImmediately(),
                                sideId = SideType.BUY,
                                orderTypeId = OrderType.MARKET,
                                listBody = model.getListBodyConfirmDialog(OrderType.MARKET)
                            )
                    } else {
                        model.confirmDialogValue.value =
                            model.confirmDialogValue.value.copy(
                                showDialog = model.returnError.checkBeforeRequestForImmediately(),
                                sideId = SideType.SELL,
                                orderTypeId = OrderType.MARKET,
                                listBody = model.getListBodyConfirmDialog(OrderType.MARKET)
                            )
                    }
                    // noError is reset locally after the dialog values are built, so a second tap
                    // in the same frame cannot open it twice. The next recomposition copies it
                    // back from the view model.
                    noError.value = false
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        enabled = if (sharedViewModel.loginStateLiveData.value) noError.value else true,
        colors = ButtonDefaults.buttonColors(
            // Set the background color of the button according to the user's login status and the current tab
            backgroundColor = if (sharedViewModel.loginStateLiveData.value) if (model.isBuyTab.value) buy else sellWithWhiteText else activeLineTabsTradeYellow,
            disabledBackgroundColor = grayCancelButtonDialog
        )
    ) {
        // Get the text to display on the button based on the user's login status and the current tab
        val textButton = if (sharedViewModel.loginStateLiveData.value) if (model.isBuyTab.value) "خرید" else "فروش" else "ورود / ثبت نام"
        // Get the text color to display on the button based on the user's login status
        val textColor = if (sharedViewModel.loginStateLiveData.value) white else black
        Text(
            text = textButton,
            style = MaterialTheme.typography.h5.copy(color = textColor)
        )
    }
}
