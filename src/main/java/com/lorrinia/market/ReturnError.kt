/*
 * Validates the fields of a spot order form held in SpotViewModel and writes the result back into
 * each field's state. Each check reads a field's raw text with checkNotJustPoint, compares numbers
 * against the balance, the minimum trade or the buy and sell head-line prices, then calls a vm
 * setter with a copy of the field state whose errorMessage is set, or cleared to "" when valid.
 * calculateError runs every check and sets the vm's no-error flag. The checkBeforeRequest methods
 * return whether a request may be sent. Callers fill the balance and market-type fields below
 * before checking.
 */
package com.lorrinia.market

import androidx.lifecycle.MutableLiveData
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.PriceStateModel
import com.lorrinia.extfunctions.StateModelOfTradesField
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.standardNumberFieldWithoutMinus
import com.lorrinia.market.enums_class.TabState
import com.lorrinia.market.viewmodel.SpotViewModel
import java.math.BigDecimal

/*
*  Handle all the errors when sending a buy/sell order request
 */
class ReturnError(var vm: SpotViewModel) {

    /**
     * Chooses which balance the checks compare against: SPOT uses balanceState, any other type
     * uses balanceMarginState.
     */
    val marketTypeState= MutableLiveData(MarketType.SPOT)
    val balanceState=MutableLiveData(0.0)
    val balanceMarginState=MutableLiveData(0.0)


    /**
     * Tests, in order, an empty amount, an amount over the balance on the sell tab, and an amount
     * below the minimum trade. The first failure sets its message and returns; if none fails, the
     * message is cleared. canShowError stays true once set, and otherwise turns on only when
     * logged in, on the sell tab, with non-empty raw text.
     */
    private fun checkAmountError() {
        if (checkNotJustPoint(vm.amountCurrencyValue.value!!.price).isEmpty()){
            vm.setAmountTargetCurrencyValueState(vm.amountCurrencyValue.value!!.copy(
                errorMessage = "وارد کردن مقدار الزامی است.",
                canShowError = vm.amountCurrencyValue.value!!.canShowError ||
                        (isLogin() && !vm.isBuyTab.value!! &&
                        vm.amountCurrencyValue.value!!.price.isNotEmpty())
            ))
            return
        }
        // The Double balance goes through toString into BigDecimal, so 0.1 compares as exactly 0.1
        // and not as its binary expansion.
        val amountForCalculation = vm.getAmountForCalc()
        if (
            amountForCalculation > BigDecimal(if (marketTypeState.value==MarketType.SPOT)balanceState.value!!.toString() else balanceMarginState.value!!.toString()) &&
            vm.isBuyTab.value!!.not()
        ) {
                vm.setAmountTargetCurrencyValueState(vm.amountCurrencyValue.value!!.copy(
                    errorMessage = "مقدار سفارش از اعتبار شما بیشتر است.",
                    canShowError = vm.amountCurrencyValue.value!!.canShowError ||
                            (isLogin() && !vm.isBuyTab.value!! &&
                            vm.amountCurrencyValue.value!!.price.isNotEmpty())
                ))
                return
        }
        // A null or empty second value of the minimum-trade pair is read as "0", so no minimum
        // applies. With a minimum of "0.001", an amount of 0.0005 fails.
        if (vm.getAmountForCalc() < BigDecimal(vm.getMinTrade()?.second?.ifEmpty { "0" } ?: "0") ){
            vm.setAmountTargetCurrencyValueState(vm.amountCurrencyValue.value!!.copy(
                errorMessage = "حداقل مقدار: "+vm.getMinTrade()?.second,
                canShowError = vm.amountCurrencyValue.value!!.canShowError ||
                        (isLogin() && !vm.isBuyTab.value!! &&
                        vm.amountCurrencyValue.value!!.price.isNotEmpty())
            ))
            return
        }

        // Only errorMessage changes, so canShowError keeps its current value.
        vm.setAmountTargetCurrencyValueState(vm.amountCurrencyValue.value!!.copy(errorMessage = ""))
    }

    /**
     * Checks only that a unit price is present. Its canShowError is built from the total-price
     * field's state and the buy tab.
     */
    private fun checkOneTargetPrice() {
        if (checkNotJustPoint(vm.priceOfUnitCurrencyValue.value!!.price).isEmpty()) {
            vm.setPriceOfOneTargetCurrencyValue(vm.priceOfUnitCurrencyValue.value!!.copy(
                errorMessage = "وارد کردن قیمت الزامی است.",
                canShowError = vm.priceOfTotalCurrencyValue.value!!.canShowError ||
                        (isLogin() && vm.isBuyTab.value == true &&
                        vm.priceOfTotalCurrencyValue.value!!.price.isNotEmpty())
            ))
            return
        }
        vm.setPriceOfOneTargetCurrencyValue(vm.priceOfUnitCurrencyValue.value!!.copy(errorMessage = ""))
    }

    /**
     * On the buy tab, a total above the chosen balance fails first. For example, with a balance of
     * 100 and a total of "150", it returns false with the balance message. After that, on either
     * tab, an empty total or one below the first minimum-trade value (default 0.0) fails. It
     * returns true only when the message is cleared.
     */
    fun checkTotalPriceError(): Boolean {
        if (checkNotJustPoint(vm.priceOfTotalCurrencyValue.value!!.price).isNotEmpty() &&
            (with(ExtensionFunction) { (standardNumberFieldWithoutMinus(vm.priceOfTotalCurrencyValue.value!!.price)).tryParseDouble() } > if (marketTypeState.value==MarketType.SPOT)balanceState.value!! else balanceMarginState.value!!) &&
            vm.isBuyTab.value==true
        ) {
            vm.setPriceOfTotalTargetCurrencyValue(vm.priceOfTotalCurrencyValue.value!!.copy(
                errorMessage = "خرید شما بیشتر از موجودی شماست",

                canShowError = vm.priceOfTotalCurrencyValue.value!!.canShowError ||
                            (isLogin() && vm.isBuyTab.value == true &&
                            vm.priceOfTotalCurrencyValue.value!!.price.isNotEmpty())
                ))
            return false
        }
        else if (
        checkNotJustPoint(vm.priceOfTotalCurrencyValue.value!!.price).isEmpty() ||
        with(ExtensionFunction) { (standardNumberFieldWithoutMinus(vm.priceOfTotalCurrencyValue.value!!.price)).tryParseDouble() } <
        (vm.getMinTrade()?.first ?: 0.0)
        ) {
            vm.setPriceOfTotalTargetCurrencyValue(vm.priceOfTotalCurrencyValue.value!!.copy(
                errorMessage = "حداقل مقدار سفارش: ${vm.getMinTrade()?.first} ${vm.firstCurrency.value}",
                canShowError = vm.priceOfTotalCurrencyValue.value!!.canShowError ||
                        (isLogin() && vm.isBuyTab.value == true &&
                        vm.priceOfTotalCurrencyValue.value!!.price.isNotEmpty())
            ))
            return false
        }

        vm.setPriceOfTotalTargetCurrencyValue(vm.priceOfTotalCurrencyValue.value!!.copy(errorMessage = ""))
        return true
    }

    // Returns the input without minus signs, or "" when it is only a point or has more than one point
    private fun checkNotJustPoint(price: String) =
        price.split(".").size.let {
            // Examples: "1.2.3" splits into 3 parts and gives ""; "-5" gives "5"; "5." splits into
            // 2 parts and is kept.
            if (price == "." || it > 2) "" else if (price.contains("-")) price.replace("-","") else price
        }

    /**
     * Checks the unit price before the amount and stops at the first empty one, so at most one
     * message is set per call. canShowError is carried over unchanged by copy.
     */
    private fun checkGeneralInput(): Boolean {
        if (checkNotJustPoint(vm.priceOfUnitCurrencyValue.value!!.price).isEmpty()) {
            vm.setPriceOfOneTargetCurrencyValue(vm.priceOfUnitCurrencyValue.value!!.copy(
                errorMessage = "وارد کردن قیمت الزامی است.",
            ))
            return false
        }
        if (checkNotJustPoint(vm.amountCurrencyValue.value!!.price).isEmpty()) {
            vm.setAmountTargetCurrencyValueState(vm.amountCurrencyValue.value!!.copy(
                errorMessage = "وارد کردن مقدار الزامی است.",
            ))
            return false
        }
        return true
    }

    /*
    *  return true if the price and the amount of the order are entered
     */
    fun checkBeforeRequest(): Boolean {
        return checkGeneralInput()
    }

    /**
     * Used for immediate orders with no unit price. The amount must be present, and then the total
     * must pass checkTotalPriceError, which may set the total field's message.
     */
    fun checkBeforeRequestForImmediately():Boolean{
        if (checkNotJustPoint(vm.amountCurrencyValue.value!!.price).isEmpty()) {
            vm.setAmountTargetCurrencyValueState(vm.amountCurrencyValue.value!!.copy(
                errorMessage = "وارد کردن مقدار الزامی است."
            ))
            return false
        }
        if (!checkTotalPriceError())return false


        return true
    }


    /**
     * Applies the same presence-only rules as checkBeforeRequest.
     */
    fun checkBeforeRequestForBuyLimit():Boolean{
        return checkGeneralInput()
    }
    /**
     * The flag is cleared first, so any early return below leaves it false. All five checks run
     * whatever the tab, so every field's message is refreshed; their Boolean results are ignored.
     */
    fun calculateError() {
        vm.setNoError(false)

        checkAmountError()
        checkOneTargetPrice()
        checkTotalPriceError()
        checkActiveStopDamageLimit()
        checkOco()


        // Stop and OCO messages block only on their own tabs, and a unit-price message does not
        // block the MARKET tab.
        if (vm.priceOfTotalCurrencyValue.value!!.errorMessage.isNotEmpty()) return
        if (vm.amountCurrencyValue.value!!.errorMessage.isNotEmpty()) return
        if ((vm.selectedTab.value == TabState.OCO || vm.selectedTab.value == TabState.STOP_LIMIT) && vm.activeStopOrderValue.value!!.errorMessage.isNotEmpty()) return
        if (vm.selectedTab.value == TabState.OCO && vm.goalValueOco.value!!.errorMessage.isNotEmpty()) return
        if (vm.selectedTab.value != TabState.MARKET && vm.priceOfUnitCurrencyValue.value!!.errorMessage.isNotEmpty()) return
        // Even with no errors, the flag stays false until a market is set.
        if (vm.market.value != null)
            vm.setNoError(true)

    }

    /**
     * On the STOP_LIMIT or OCO tab, a sell-side stop above the buy head line fails; for example,
     * with a head line of 100, a stop of 105 fails. A buy-side stop below the sell head line also
     * fails. On other tabs only the empty check applies.
     */
    fun checkActiveStopDamageLimit():Boolean {
        if (checkNotJustPoint(vm.activeStopOrderValue.value!!.price).isNotEmpty()) {
            // The raw text is stripped by checkNotJustPoint and then normalised by
            // standardNumberFieldWithoutMinus before it is parsed.
            if (with(ExtensionFunction) { (standardNumberFieldWithoutMinus(checkNotJustPoint(vm.activeStopOrderValue.value!!.price))).tryParseDouble() }
                > with(PriceStateModel) { vm.buyHeadLine.value.priceOrZero() }.toDouble() &&
                (vm.selectedTab.value==TabState.STOP_LIMIT || vm.selectedTab.value==TabState.OCO) && vm.isBuyTab.value == false) {

                vm.setActiveStopLimitValue(vm.activeStopOrderValue.value!!.copy(
                    errorMessage = "مبلغ باید پایینتر از سرخط خریداران باشد."
                ))
                return false
            }
        }
        if (checkNotJustPoint(vm.activeStopOrderValue.value!!.price).isNotEmpty()) {
            if (with(ExtensionFunction) { (standardNumberFieldWithoutMinus(checkNotJustPoint(vm.activeStopOrderValue.value!!.price))).tryParseDouble() }
                < with(PriceStateModel) { vm.sellHeadLine.value.priceOrZero() }.toDouble() &&
                (vm.selectedTab.value==TabState.STOP_LIMIT || vm.selectedTab.value==TabState.OCO) && vm.isBuyTab.value == true
            ) {
                vm.setActiveStopLimitValue(vm.activeStopOrderValue.value!!.copy(
                    errorMessage = "مبلغ باید بالاتر از سرخط فروشندگان باشد."
                ))
                return false
            }
        }

        // Reached when the text is empty or when no direction rule fired.
        if (checkNotJustPoint(vm.activeStopOrderValue.value!!.price).isEmpty() ){

            vm.setActiveStopLimitValue(vm.activeStopOrderValue.value!!.copy(
                errorMessage = "وارد کردن قیمت فعالسازی الزامی است."
            ))
            return false
        }
        vm.setActiveStopLimitValue(vm.activeStopOrderValue.value!!.copy(errorMessage = ""))
        return true

    }

    /**
     * Mirrors the stop check for the OCO goal, on the OCO tab only. A sell-side goal below the buy
     * head line fails, and a buy-side goal above the sell head line fails. For example, with a
     * sell head line of 200, a buy goal of 210 fails.
     */
    fun checkOco():Boolean {
        if (checkNotJustPoint(vm.goalValueOco.value!!.price).isNotEmpty()) {
            if (with(ExtensionFunction) { (standardNumberFieldWithoutMinus(checkNotJustPoint(vm.goalValueOco.value!!.price))).tryParseDouble() }
                < with(PriceStateModel) { vm.buyHeadLine.value.priceOrZero() }.toDouble() &&
                vm.selectedTab.value==TabState.OCO && vm.isBuyTab.value == false) {
                vm.setGoalValueOco(vm.goalValueOco.value!!.copy(
                    errorMessage = "مبلغ باید بالاتر از سرخط خریداران باشد."
                ))

                return false
            }
        }
        if (checkNotJustPoint(vm.goalValueOco.value!!.price).isNotEmpty()) {
            if (with(ExtensionFunction) { (standardNumberFieldWithoutMinus(checkNotJustPoint(vm.goalValueOco.value!!.price))).tryParseDouble() }
                > with(PriceStateModel) { vm.sellHeadLine.value.priceOrZero() }.toDouble() &&
                vm.selectedTab.value==TabState.OCO && vm.isBuyTab.value == true) {
                vm.setGoalValueOco(vm.goalValueOco.value!!.copy(
                        errorMessage = "مبلغ باید پایینتر از سرخط فروشندگان باشد."
                ))

                return false
            }
        }

        // An empty goal is reported on every tab, but calculateError lets it block only on the OCO
        // tab.
        if (checkNotJustPoint(vm.goalValueOco.value!!.price).isEmpty()){
            vm.setGoalValueOco(vm.goalValueOco.value!!.copy(
                errorMessage = "وارد کردن حد سود الزامی است."
            ))
            return false
        }
        vm.setGoalValueOco(vm.goalValueOco.value!!.copy(errorMessage = ""))
        return true
    }
}
