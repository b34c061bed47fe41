/*
 * Applies a new total-value input to the form. The validated total is stored first. An amount is
 * then derived from the unit price when one is set, or computed from the order book when
 * calcAmount asks for it. The form's errors are rechecked last. Every step runs in one
 * viewModelScope coroutine and writes with .value, so each later check reads the fields that the
 * earlier steps just set.
 */
package com.lorrinia.market.viewmodel

import androidx.lifecycle.viewModelScope

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.standardNumberFieldWithoutMinus
import com.lorrinia.market.calcForAmountMarketBuy
import com.lorrinia.market.calcForAmountMarketSell

import kotlinx.coroutines.launch

import java.math.BigDecimal

internal fun SpotViewModel.setPriceOfTotalTargetCurrencyValue(
    keepIndex: Boolean,
    it: String,
    isChangePrice: Boolean,
    calcAmount: Boolean
) {
    viewModelScope.launch {
        // Unless keepIndex is set, a typed total drops the selected percentage button.
        if (!keepIndex) indexFocusPercent = -1
        _priceOfTotalCurrencyValue.value = priceOfTotalCurrencyValue.value?.copy(
            value = standardNumberFieldWithoutMinus(
                ExtensionFunction.getValidatedNumber(
                    it,
                    precisionTotalPrice
                )
            ),
        )

        if (isOnePriceNotEmpty() && isChangePrice)
            // keepIndex is passed on as isPercentClick, so a kept percentage rounds the derived
            // amount down.
            calculateAmountTargetCurrencyValueFromOthers(keepIndex)

        if (isOnePriceNotEmpty() && !isTotalPriceNotEmpty())
            // With a unit price but no usable total, the stale amount is cleared.
            _amountCurrencyValue.value = amountCurrencyValue.value?.copy(value = "")

        if (calcAmount) {

            val amount = try {
                if (standardNumberFieldWithoutMinus(it).isNotEmpty())
                    fixScientificNotation(
                        if (_isBuyTab.value == true)
                            calcForAmountMarketBuy(
                                BigDecimal(standardNumberFieldWithoutMinus(it)),
                                totalSellList = totalSellList
                            )
                        else calcForAmountMarketSell(
                            BigDecimal(standardNumberFieldWithoutMinus(it)),
                            totalBuyList = totalBuyList
                        ), precision = 2
                    )
                else if (_isBuyTab.value == true)
                    // This branch is reached only when the normalized input is empty; BigDecimal
                    // of an empty string throws NumberFormatException, so the catch below yields
                    // an empty amount.
                    calcForAmountMarketBuy(
                        BigDecimal(standardNumberFieldWithoutMinus(it)),
                        totalSellList = totalSellList
                    ).toString()
                else calcForAmountMarketSell(
                    BigDecimal(standardNumberFieldWithoutMinus(it)),
                    totalBuyList = totalBuyList
                ).toString()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }

            _amountCurrencyValue.value = amountCurrencyValue.value?.copy(
                value = amount.ifEmpty {
                    ""
                }
            )
            // The average fill price is refreshed for the amount just set.
            _calcFixedPrice.postValue(calcAveragePrice())
        }
        returnError.calculateError()
    }
}
