/*
 * Each public check parses one text field of the view model, takes the first rule in its when that
 * fails, and hands the message to setError. setError writes the message back to the same field and
 * turns it into the result. The checks share no state. Price comparisons use the lastTradePrice
 * fixed at construction, so a newer trade needs a new instance.
 */
package com.lorrinia.market.viewmodel

import androidx.compose.runtime.MutableState
import com.lorrinia.common.avoidCleanField
import com.lorrinia.market.model.StateModelOfTradesField

/**
 * The order form checks of MarketViewModel (its `returnError`), written from its callers in the manner of
 * market.ReturnError, which checks SpotViewModel's form: each check sets or clears its field's error and
 * tells whether the field passes. lastTradePrice is the latest trade's price (0.0 until one arrives); the stop
 * and take-profit prices are checked against it.
 */
class MarketReturnError(private val vm: MarketViewModel, private val lastTradePrice: Double) {

    // "", "." and text with more than one point count as no number.
    private fun number(price: String): Double? = price.avoidCleanField().toDoubleOrNull()

    /**
     * An empty message passes: isError is cleared and true returned. Otherwise the field is marked
     * and false returned; copy leaves the entered text as it is.
     */
    private fun setError(field: MutableState<StateModelOfTradesField>, message: String): Boolean {
        field.value = field.value.copy(errorMessage = message, isError = message.isNotEmpty())
        return message.isEmpty()
    }

    /**
     * Rules apply in order, so a missing amount reports only that. Example: minimum text "0.01",
     * buy tab, amount 0.005 gives the minimum message; 0.02 passes.
     */
    fun checkNullAmount(): Boolean {
        val amount = number(vm.amountTargetCurrencyValue.value.price)
        return setError(vm.amountTargetCurrencyValue, when {
            amount == null -> "وارد کردن مقدار الزامی است."
            // On the sell side the amount is what is spent.
            !vm.isBuyTab.value && amount > vm.calculateBalance.value -> "مقدار سفارش از اعتبار شما بیشتر است."
            // A minimum that doesn't parse counts as 0.0.
            amount < (vm.getMinTrade().second.toDoubleOrNull() ?: 0.0) -> "حداقل مقدار: " + vm.getMinTrade().second
            else -> ""
        })
    }

    fun checkNullPriceOn(): Boolean = setError(
        vm.priceOfOneTargetCurrencyValue,
        if (number(vm.priceOfOneTargetCurrencyValue.value.price) == null) "وارد کردن قیمت الزامی است." else ""
    )

    /**
     * Example: minimum 10.0, buy tab, balance 50.0. A total of 60.0 is over the balance, 5.0 or a
     * blank total gives the minimum message, and 20.0 passes.
     */
    private fun checkTotalPrice(): Boolean {
        val total = number(vm.priceOfTotalTargetCurrencyValue.value.price)
        return setError(vm.priceOfTotalTargetCurrencyValue, when {
            // On the buy side the total is what is spent.
            total != null && vm.isBuyTab.value && total > vm.calculateBalance.value -> "خرید شما بیشتر از موجودی شماست"
            total == null || total < vm.getMinTrade().first -> "حداقل مقدار سفارش: ${vm.getMinTrade().first}"
            else -> ""
        })
    }

    /** True when the unit price and the amount are entered (the price is checked first). */
    fun checkBeforeRequest(): Boolean {
        // It stops at the first missing field and calls no setError on success, so earlier errors
        // on both fields stay until their own checks run again.
        if (number(vm.priceOfOneTargetCurrencyValue.value.price) == null) return checkNullPriceOn()
        if (number(vm.amountTargetCurrencyValue.value.price) == null) return setError(vm.amountTargetCurrencyValue, "وارد کردن مقدار الزامی است.")
        return true
    }

    fun checkBeforeRequestForBuyLimit(): Boolean = checkBeforeRequest()

    /** An immediate order has no unit price: the amount must be entered and the total within bounds. */
    fun checkBeforeRequestForImmediately(): Boolean {
        if (number(vm.amountTargetCurrencyValue.value.price) == null) return setError(vm.amountTargetCurrencyValue, "وارد کردن مقدار الزامی است.")
        return checkTotalPrice()
    }

    /** A stop sell triggers below the last trade, a stop buy above it. */
    fun checkActiveStopDamageLimit(): Boolean {
        // Both comparisons are skipped while lastTradePrice is not above 0. Example: last 100.0,
        // sell tab, active 101.0 fails; buy tab, active 99.0 fails; 100.0 passes either way.
        val active = number(vm.activeStopDamageLimitValue.value.price)
        return setError(vm.activeStopDamageLimitValue, when {
            active == null -> "وارد کردن قیمت فعالسازی الزامی است."
            lastTradePrice > 0 && !vm.isBuyTab.value && active > lastTradePrice -> "مبلغ باید پایینتر از آخرین قیمت معامله باشد."
            lastTradePrice > 0 && vm.isBuyTab.value && active < lastTradePrice -> "مبلغ باید بالاتر از آخرین قیمت معامله باشد."
            else -> ""
        })
    }

    /** The take-profit of an OCO sell lies above the last trade, of an OCO buy below it. */
    fun checkOco(): Boolean {
        // Example: last 100.0, sell tab, goal 99.0 fails; buy tab, goal 101.0 fails; a last price
        // of 0.0 skips both.
        val goal = number(vm.goalValueOco.value.price)
        return setError(vm.goalValueOco, when {
            goal == null -> "وارد کردن حد سود الزامی است."
            lastTradePrice > 0 && !vm.isBuyTab.value && goal < lastTradePrice -> "مبلغ باید بالاتر از آخرین قیمت معامله باشد."
            lastTradePrice > 0 && vm.isBuyTab.value && goal > lastTradePrice -> "مبلغ باید پایینتر از آخرین قیمت معامله باشد."
            else -> ""
        })
    }
}
