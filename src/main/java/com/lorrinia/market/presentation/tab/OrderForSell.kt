/*
 * Renders the sell side of a limit-order form: unit price, amount, a four-step percentage bar, the
 * user's balance, order total, commission, received amount and a submit button. Almost all state
 * lives in MarketViewModel (input values with isChange flags, indexFocusPercent, balances, dialog
 * state), and login state comes from SharedViewModel. A few model values are copied into local
 * remembered state on every recomposition. The input callbacks set the isChange flags and call the
 * model's check methods. The button either sends the user to login or waits one second, checks the
 * unit price against the market's bounds, and then sets either the confirm dialog or the min/max
 * error dialog in model state.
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
import com.lorrinia.market.domain.entities.Market
import com.lorrinia.market.domain.entities.SideType
import com.lorrinia.market.model.OrderType
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.SharedViewModel
import com.lorrinia.designsystem.theme.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun OrderForSell(
    model: MarketViewModel = hiltViewModel(),
    sharedModel: SharedViewModel = hiltViewModel(),
    increaseBalance:()->Unit,
    clickGoLogin:()->Unit,
) {
    // The market is read from model.marketState at call time, not captured once. The delayed
    // coroutine in the button therefore sees whatever market is current when it resumes.
    fun getMarket(): Market? {
        return model.marketState.value
    }
      val  priceChanged =
        remember {
            mutableStateOf(false)
        }
    val  amountChanged =
        remember {
            mutableStateOf(false)
        }
    val  noError =
        remember {
            mutableStateOf(false)
        }
    var loading by remember {
        mutableStateOf(false)
    }
    val coroutineScope= rememberCoroutineScope()

     amountChanged.value = model.amountTargetCurrencyValue.value.isChange
    priceChanged.value = model.priceOfOneTargetCurrencyValue.value.isChange
    // noError is overwritten from model.noError on every recomposition. A false written by the
    // button coroutine lasts only until the next recomposition reads the model again.
    noError.value = model.noError.value

    // -1 means no percentage step is selected. The value is re-read from model.indexFocusPercent
    // on every recomposition, so the local number = -1 set in the input callbacks lasts only until
    // then unless the model changes too.
    var number by remember { mutableStateOf(-1) }
    number = model.indexFocusPercent.value

    Spacer(modifier = Modifier.height(10.dp))
    // Decimals fall back to 8 while no market is loaded; otherwise the base-currency precision is
    // used. Editing the price clears the local percentage selection.
    NumberInputAnimation(
        labelText = "قیمت واحد",
        currency = model.persianName.first,
        hasError =model.priceOfOneTargetCurrencyValue.value,
        defaultValue =model.priceOfOneTargetCurrencyValue,
        placeholder = "قیمت را وارد کنید",
        onChangeValue = {
            number = -1
            model.setPriceOfOneTargetCurrencyValue(it)
        },
        onStateChanged = { isGainedFocus, isDone ->
            if (isGainedFocus && isDone) {
                // Marking the value as changed only happens when focus is gained and input
                // is done, before checkPriceOne runs.
                model.priceOfOneTargetCurrencyValue.value =
                    model.priceOfOneTargetCurrencyValue.value.copy(isChange = true)
                model.checkPriceOne()
            }

            if (isDone) {
                // The total depends on both price and amount, so it is flagged as changed only
                // when an amount already exists to combine with the new price.
                if (model.amountTargetCurrencyValue.value.price.isNotEmpty()) {
                    model.priceOfTotalTargetCurrencyValue.value = model.priceOfTotalTargetCurrencyValue.value.copy(isChange = true)
                }
            }
        },
        decimals = if(getMarket() == null) 8 else getMarket()!!.roles.scaleOfPrecisionBaseCurrency,
    )
    Spacer(modifier = Modifier.height(10.dp))
    NumberInputAnimation(
        labelText = "مقدار",
        currency = model.persianName.second,
        hasError =model.amountTargetCurrencyValue.value,
        defaultValue =model.amountTargetCurrencyValue,
        placeholder = "مقدار را وارد کنید",
        onChangeValue = {
            number = -1
            model.setAmountTargetCurrencyValue(
                it,
                false
            )
        },
        onStateChanged = { isGainedFocus, isDone ->
            if (model.priceOfOneTargetCurrencyValue.value.price.isNotEmpty() && model.amountTargetCurrencyValue.value.price.isNotEmpty() || isDone) {
                // Because && binds tighter than ||, this block runs when both price and amount are
                // non-empty, or whenever input is done even if either is empty.
                model.amountTargetCurrencyValue.value =
                    model.amountTargetCurrencyValue.value.copy(
                        isChange = true
                    )

                model.checkAmount()
            }

            if (model.priceOfOneTargetCurrencyValue.value.price.isNotEmpty() && isDone) {
                // The total is flagged only when input is done and a unit price exists. This
                // mirrors the price field, which requires an amount.
                model.priceOfTotalTargetCurrencyValue.value = model.priceOfTotalTargetCurrencyValue.value.copy(isChange = true)
            }

        },
        imeAction = ImeAction.Done,
        decimals =  if(getMarket() == null) 8 else getMarket()!!.roles.scaleOfPrecisionTargetCurrency, // target precision
    )
    Spacer(modifier = Modifier.height(16.dp))
  // The bar is forced left-to-right, so 25% always sits at the left and the fill grows rightward
  // regardless of the surrounding layout direction.
  CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
      Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
      ) {
          // Each step i maps to (i + 1) * 25, so i = 0..3 gives 25, 50, 75 and 100 percent.
          for (i in 0..3) {
              Column(
                  modifier = Modifier
                      .clickable {
                          // Tapping the already selected step clears it; any other step becomes
                          // selected. For example, with number = 1, tapping i = 1 gives -1. The
                          // call below still passes (i + 1) * 25, here 50, even when the step was
                          // cleared.
                          number = if (number == i) {
                              -1
                          } else {
                              i
                          }
                          model.indexFocusPercent.value = number
                          model.choosePercentForTotalPrice((((i + 1) * 25)), true)
                      }
                      .weight(1f)
                      .padding(4.dp),
                  verticalArrangement = Arrangement.Center,
                  horizontalAlignment = Alignment.CenterHorizontally
              ) {
                  // A segment is filled when number >= i, so selecting i = 2 fills segments 0, 1
                  // and 2. With -1, none are filled.
                  Box(
                      modifier = Modifier
                          .fillMaxWidth()
                          .height(10.dp)
                          .background(
                              if (number >= i) mainColor
                              else grayTrade
                          ),
                      contentAlignment = Alignment.Center
                  ) {

                  }
                  // Only the exact selected step gets a white label; the filled segments before it
                  // keep the grey text.
                  Text(
                      text = "${(((i + 1) * 25))}%",
                      style = MaterialTheme.typography.body2.copy(color = if (number == i) Color.White else grayTextOrderItem)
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
            style = MaterialTheme.typography.h5
        )

    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A balance is shown only when the user is logged in, the relevant balance is not negative
        // and balances are not loading; otherwise "--- " is shown. The base-currency balance is
        // chosen on the buy tab and the target-currency balance otherwise, always formatted with
        // isReverse = true and isBuyTab = false.
        val sellBalance = if (sharedModel.loginStateLiveData.value && !(if (model.isBuyTab.value) model.userBalanceLiveData.value.baseCurrencyBalance < 0.0 else model.userBalanceLiveData.value.targetCurrencyBalance < 0.0) && !model.userBalanceLiveData.value.loading) {
            model.setFormatDouble(
                    if (model.isBuyTab.value) {
                        model.userBalanceLiveData.value.baseCurrencyBalance
                    } else {
                        model.userBalanceLiveData.value.targetCurrencyBalance
                    }
                ,isReverse = true, isBuyTab = false)
        } else {
            "--- "
        }
        Text(
            text = sellBalance,
            modifier = Modifier
                .clickable {
                    // Tapping the balance when logged in selects the last step (index 3) and
                    // requests 100 percent. Logged-out taps do nothing.
                    if (sharedModel.loginStateLiveData.value) {
                        // call total Balance
                        model.indexFocusPercent.value = 3
                        model.choosePercentForTotalPrice(100,
                            true
                        )
                    }
                },
            style = MaterialTheme.typography.h4.copy(
                color = grayDeActiveTextTradeTab,
                fontSize = 9.sp
            )
        )
        Text(
            text = " " + model.persianName.second,
            style = MaterialTheme.typography.h4.copy(
                color = grayNoItemText,
                fontSize = 9.sp
            )
        )
        Spacer(modifier = Modifier.width(8.dp))

        // A remembered interaction source keeps the ripple state of the plus icon across
        // recompositions; a tap only invokes the increaseBalance callback.
        val interactionSource = remember {
            MutableInteractionSource()
        }

        Image(painter = painterResource(id = R.drawable.ic_increase_plus), contentDescription = null,
            modifier =  Modifier
                .size(12.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(
                        bounded = true,
                        color = white
                    ),
                    onClick = {
                        increaseBalance()
                    }
                ))


    }
    }
    Spacer(modifier = Modifier.height(8.dp))
    // Decimals for the total come from model.totalPricePrecision(), not from the market roles.
    // Editing the total clears the percentage selection after the model is updated.
    NumberInputAnimation(
        labelText = "مبلغ کل سفارش",
        currency = model.persianName.first,
        hasError =model.priceOfTotalTargetCurrencyValue.value,
        defaultValue =model.priceOfTotalTargetCurrencyValue,
        placeholder = "مبلغ کل سفارش را وارد کنید",
        onChangeValue = {
            model.setPriceOfTotalTargetCurrencyValue(it)
            number = -1
        },
        onStateChanged = { isGainedFocus, isDone ->
            if (isGainedFocus) {
                // The total is flagged as changed as soon as it gains focus, unlike the price
                // field, which needs both focus and done.
                model.priceOfTotalTargetCurrencyValue.value = model.priceOfTotalTargetCurrencyValue.value.copy(isChange = true)
            }
        },
        decimals = model.totalPricePrecision(),
        imeAction = ImeAction.Done,
    )
    Spacer(modifier = Modifier.height(16.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = "میزان کارمزد",
            style = MaterialTheme.typography.h5.copy(color = grayTextOrderItem)
        )

    // Shows 0.0 while no market is loaded. Otherwise trader_commission (null treated as 0.0) is
    // multiplied by 100 and formatted with precision 3; for example, 0.0025 becomes 0.25 followed
    // by "%".
    Text(
        text =
            if(getMarket() == null) {
                0.0
            }else{
                val commissionLevel = model.commissionLevel.value.trader_commission
                model.setFormatDoubleFixPrecision((commissionLevel?: 0.0) * 100,precision = 3, 1)
            }.toString() + "%",
        style = MaterialTheme.typography.h5.copy(color = grayTextOrderItem)
    )
    }
    Spacer(modifier = Modifier.height(4.dp))



    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = "دریافتی شما (" + model.persianName.first + ")",
            style = MaterialTheme.typography.h5.copy(color = grayTextOrderItem)
        )

        // Both after-tax values are formatted with the sell-side setting. The amount is used only
        // to decide visibility below; the price is what gets shown.
        val minPriceTax = model.setFormatDouble(model.priceTargetCurrencyAfterTax.value, isBuyTab = false)
        val minAmountTax = model.setFormatDouble(model.amountTargetCurrencyAfterTax.value, isBuyTab = false)

        // The received amount is left blank when the formatted amount is "Nan" or the formatted
        // price is "0.0".
        Text(
            text =
                 if (minAmountTax != "Nan" && minPriceTax != "0.0" )  minPriceTax else "",
            style = MaterialTheme.typography.h5.copy(color = grayTextOrderItem)
        )

    }
    Spacer(modifier = Modifier.height(10.dp))
    // When logged out, the button stays enabled so it can lead to login; when logged in, it
    // follows noError.
    val enabledButton = if (sharedModel.loginStateLiveData.value) {
        noError.value
    } else {
        true
    }

    Button(
        onClick = {
            if (!sharedModel.loginStateLiveData.value) {
                // Logged-out users only get the login callback; return@Button leaves the click
                // handler before any order logic runs.
                clickGoLogin()
                return@Button
            }
            if(noError.value) {
                // This relies on both fields holding parseable numbers whenever noError is true.
                // The total is recomputed as amount × price and written back, e.g. amount 2 and
                // price 150 give "300.0".
                val amount = model.amountTargetCurrencyValue.value.price.toDouble()
                val price = model.priceOfOneTargetCurrencyValue.value.price.toDouble()
                val total = amount * price
                model.setPriceOfTotalTargetCurrencyValue(
                    total.toString()
                )


                    loading = true
                    // The spinner shows for one second. All checks after the delay read model and
                    // market state as they are when the coroutine resumes; a missing market ends
                    // the flow with loading already cleared.
                    coroutineScope.launch {
                        delay(1000)
                        loading = false
                        if (getMarket() == null) return@launch

                        if (noError.value) {
                            // The unit price must lie strictly between minPrice and maxPrice, and
                            // an empty price counts as 0.0. With min 100 and max 200, 150 passes,
                            // while 100 or 200 goes to the error branch.
                            if ((getMarket()!!.roles.maxPrice > if (model.priceOfOneTargetCurrencyValue.value.price.isNotEmpty()) model.priceOfOneTargetCurrencyValue.value.price.toDouble() else 0.0)
                                && (getMarket()!!.roles.minPrice < if (model.priceOfOneTargetCurrencyValue.value.price.isNotEmpty()) model.priceOfOneTargetCurrencyValue.value.price.toDouble() else 0.0))
                            {
                                // Whether the confirm dialog shows comes from
                                // returnError.checkBeforeRequestForBuyLimit(). The dialog is
                                // tagged SELL and LIMIT and gets its body rows from the model.
                                model.confirmDialogValue.value = model.confirmDialogValue.value.copy(
                                    showDialog = model.returnError.checkBeforeRequestForBuyLimit(),
                                    sideId = SideType.SELL,
                                    orderTypeId = OrderType.LIMIT,
                                    listBody = model.getListBodyConfirmDialog(OrderType.LIMIT)
                                )
                                // Setting noError to false disables the button until the next
                                // recomposition copies model.noError back in.
                                noError.value = false
                            } else {
                                // The error dialog receives the market bounds, the user's parsed
                                // price and the quote currency name so it can show the allowed
                                // range.
                                model.stateErrorMaxMinValue.value = model.stateErrorMaxMinValue.value.copy(
                                    showDialog = true,
                                    maxPrice = getMarket()!!.roles.maxPrice,
                                    minPrice = getMarket()!!.roles.minPrice,
                                    userPrice = model.priceOfOneTargetCurrencyValue.value.price.toDouble(),
                                    currency = " " + model.persianName.first
                                )
                                // As in the confirm branch, the button stays disabled until
                                // noError is refreshed from the model.
                                noError.value = false
                            }
                        }
                    }

            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
        enabled = enabledButton,
        colors = ButtonDefaults.buttonColors(
            backgroundColor =if (sharedModel.loginStateLiveData.value) sellWithWhiteText else activeLineTabsTradeYellow,
            disabledBackgroundColor =  grayCancelButtonDialog,)


    ) {
        // While the delayed check runs, a small white spinner replaces the label; loading is
        // cleared inside the coroutine before any dialog state is set.
        if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = white,
                    strokeWidth = 2.dp
                )
        } else {
            // The label and its color follow login state, matching the background chosen in the
            // button colors above.
            Text(
                text = if (sharedModel.loginStateLiveData.value) "فروش" else "ورود / ثبت نام",
                style = MaterialTheme.typography.h5.copy(color = (if (sharedModel.loginStateLiveData.value) white else black))
            )
        }
    }
    }
