/*
 * Turns the spot trading form's current inputs into an order strategy for the selected tab, then
 * updates the form from that strategy. The class is itself a suspend function that takes a
 * CoroutineScope. When invoked, it reads the view model's input values, market rules and balance,
 * and builds one of four strategies, which it stores on the view model. Every later step reads
 * that stored strategy. In order, these steps post a recalculated total, emit unit-price and input
 * errors, open the confirm dialog if the inputs are valid, and post a recalculated amount.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.standardNumberFieldWithoutMinus
import com.lorrinia.market.enums_class.TabState
import com.lorrinia.market.orderstrategy.LimitOrder
import com.lorrinia.market.orderstrategy.MarketOrder
import com.lorrinia.market.orderstrategy.OcoOrder
import com.lorrinia.market.orderstrategy.OrderRequestStrategy
import com.lorrinia.market.orderstrategy.StopLimitOrder
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the order strategy for the selected tab, then refreshes the derived
 * total and amount fields, input errors and the confirm dialog.
 */
internal class SpotViewModelSetOrderStrategy1(
    private val viewModel: SpotViewModel,
    private val tabState: TabState,
    private val sideType: SideType,
    private val decimal: BigDecimal
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each branch reads its values fresh from the view model. Missing or unparsable number
        // text falls back to zero, and missing min-trade values fall back to null. For example,
        // amount text that fails to parse gives BigDecimal.ZERO.
        val orderRequestStrategy: OrderRequestStrategy = when (tabState) {
            TabState.LIMIT -> {
                // Text fields pass through standardNumberFieldWithoutMinus before parsing, so
                // parsing sees the normalised form of the input.
                val itemsPriceUnit = viewModel.amountCurrencyValue.value?.price
                    ?.let { standardNumberFieldWithoutMinus(it) }?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val commissionRate = viewModel.commissionLevel.value?.commission_level?.taker_commission_percent
                    ?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val unitPrice = viewModel.priceOfTotalCurrencyValue.value?.price
                    ?.let { standardNumberFieldWithoutMinus(it) }?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                // This uses a non-null assertion, so the limit branch throws NullPointerException
                // when priceOfUnitCurrencyValue has no value, unlike the fields above, which fall
                // back to zero.
                val priceOfUnit = viewModel.priceOfUnitCurrencyValue.value!!.price
                val maxPrice = standardNumberFieldWithoutMinus(priceOfUnit).toBigDecimalOrNull() ?: BigDecimal.ZERO
                val marketPairDetails = viewModel.marketPairDetails
                val minSymbolAmount = viewModel.minTrade?.first
                // Despite its name, itemsPrice holds minTrade.first, converted through its string
                // form. minBuyAmount holds minTrade.second, passed straight to the BigDecimal
                // constructor.
                val itemsPrice = if (minSymbolAmount != null) BigDecimal(minSymbolAmount.toString()) else null
                val minSymbolTotalUnitPrice = viewModel.minTrade?.second
                val minBuyAmount = if (minSymbolTotalUnitPrice != null) BigDecimal(minSymbolTotalUnitPrice) else null
                val balance = viewModel.balance
                val marketType = viewModel.marketType
                // With no market loaded, the id passed on is 0L.
                val l2 = viewModel.market.value?.id ?: 0L
                val minRules = viewModel.market.value?.rules
                // The market's minimum and maximum prices both come from the same rules object and
                // become zero when the market has no rules.
                val unitPrice3 = if (minRules != null) BigDecimal(minRules.minPrice.toString()) else BigDecimal.ZERO
                val maxRules = viewModel.market.value?.rules
                val maxPrice2 = if (maxRules != null) BigDecimal(maxRules.maxPrice.toString()) else BigDecimal.ZERO
                // LimitOrder takes fourteen positional arguments, so reordering these values
                // changes what each parameter receives.
                LimitOrder(itemsPriceUnit, unitPrice, maxPrice, sideType, marketPairDetails, itemsPrice, minBuyAmount, balance, marketType, decimal, l2, unitPrice3, maxPrice2, commissionRate)
            }
            TabState.MARKET -> {
                val itemsPrice2 = viewModel.amountCurrencyValue.value?.price
                    ?.let { standardNumberFieldWithoutMinus(it) }?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val itemsPriceUnit2 = viewModel.priceOfTotalCurrencyValue.value?.price
                    ?.let { standardNumberFieldWithoutMinus(it) }?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val balance = viewModel.balance
                val minSymbolTotalUnitPrice = viewModel.minTrade?.second
                val minBuyAmount = if (minSymbolTotalUnitPrice != null) BigDecimal(minSymbolTotalUnitPrice) else null
                val marketPairDetails = viewModel.marketPairDetails
                val minSymbolAmount = viewModel.minTrade?.first
                val minSellAmount = if (minSymbolAmount != null) BigDecimal(minSymbolAmount.toString()) else null
                // Only the market branch passes the sell and buy order lists. It passes no
                // commission and no min or max price rules.
                val sellOrderList = viewModel.totalSellList
                val buyOrderList = viewModel.totalBuyList
                val marketType = viewModel.marketType
                val l2 = viewModel.market.value?.id ?: 0L
                MarketOrder(itemsPrice2, itemsPriceUnit2, sideType, balance, minSellAmount, minBuyAmount, marketPairDetails, marketType, decimal, l2, sellOrderList, buyOrderList)
            }
            TabState.STOP_LIMIT -> {
                val itemsPriceUnit3 = viewModel.amountCurrencyValue.value?.price
                    ?.let { standardNumberFieldWithoutMinus(it) }?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val commissionRate2 = viewModel.commissionLevel.value?.commission_level?.taker_commission_percent
                    ?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val unitPrice5 = viewModel.priceOfTotalCurrencyValue.value?.price
                    ?.let { standardNumberFieldWithoutMinus(it) }?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val marketPairDetails2 = viewModel.marketPairDetails
                // The stop-limit branch uses the buy and sell headline prices as they are, without
                // parsing. It parses the active stop value without
                // standardNumberFieldWithoutMinus.
                val stopValue = viewModel.buyHeadLine.value?.price ?: BigDecimal.ZERO
                val minSellAmount2 = viewModel.sellHeadLine.value?.price ?: BigDecimal.ZERO
                val minBuyAmount2 = viewModel.activeStopOrderValue.value?.price?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                // Despite its name, balance2 holds the unit price field. Here it falls back to
                // zero instead of using the assertion from the limit branch.
                val balance2 = viewModel.priceOfUnitCurrencyValue.value?.price
                    ?.let { standardNumberFieldWithoutMinus(it) }?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val minSymbolAmount = viewModel.minTrade?.first
                val itemsPrice3 = if (minSymbolAmount != null) BigDecimal(minSymbolAmount.toString()) else null
                val minSymbolTotalUnitPrice = viewModel.minTrade?.second
                val unitPrice6 = if (minSymbolTotalUnitPrice != null) BigDecimal(minSymbolTotalUnitPrice) else null
                val balance = viewModel.balance
                val marketType = viewModel.marketType
                val l2 = viewModel.market.value?.id ?: 0L
                val minRules = viewModel.market.value?.rules
                val unitPrice7 = if (minRules != null) BigDecimal(minRules.minPrice.toString()) else BigDecimal.ZERO
                val maxRules = viewModel.market.value?.rules
                val stopValue2 = if (maxRules != null) BigDecimal(maxRules.maxPrice.toString()) else BigDecimal.ZERO
                StopLimitOrder(itemsPriceUnit3, commissionRate2, unitPrice5, sideType, marketPairDetails2, stopValue, minSellAmount2, minBuyAmount2, balance2, unitPrice6, balance, itemsPrice3, marketType, decimal, l2, unitPrice7, stopValue2)
            }
            TabState.OCO -> {
                // The OCO branch parses amount and total to Double, defaulting to 0.0, where the
                // other branches use BigDecimal.
                val balance3 = viewModel.amountCurrencyValue.value?.price
                    ?.let { standardNumberFieldWithoutMinus(it) }?.toDoubleOrNull() ?: 0.0
                val goalValue = viewModel.priceOfTotalCurrencyValue.value?.price
                    ?.let { standardNumberFieldWithoutMinus(it) }?.toDoubleOrNull() ?: 0.0
                val marketPairDetails3 = viewModel.marketPairDetails
                val marketType3 = viewModel.buyHeadLine.value?.price ?: BigDecimal.ZERO
                val itemsPriceUnit5 = viewModel.sellHeadLine.value?.price ?: BigDecimal.ZERO
                val commissionRate3 = viewModel.activeStopOrderValue.value?.price?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val stopValue = viewModel.priceOfUnitCurrencyValue.value?.price
                    ?.let { standardNumberFieldWithoutMinus(it) }?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val minSymbolAmount = viewModel.minTrade?.first
                val minSellAmount2 = if (minSymbolAmount != null) BigDecimal(minSymbolAmount.toString()) else null
                val minSymbolTotalUnitPrice = viewModel.minTrade?.second
                val minSellAmount3 = if (minSymbolTotalUnitPrice != null) BigDecimal(minSymbolTotalUnitPrice) else null
                val balance = viewModel.balance
                // The OCO goal value is parsed without standardNumberFieldWithoutMinus, so the
                // text must already be a plain number or it becomes zero.
                val goalValueOco = viewModel.goalValueOco.value?.price?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val l2 = viewModel.market.value?.id ?: 0L
                val minRules = viewModel.market.value?.rules
                // The names are swapped relative to their contents: maxPrice holds rules.minPrice
                // and unitPrice4 holds rules.maxPrice.
                val maxPrice = if (minRules != null) BigDecimal(minRules.minPrice.toString()) else BigDecimal.ZERO
                val maxRules = viewModel.market.value?.rules
                val unitPrice4 = if (maxRules != null) BigDecimal(maxRules.maxPrice.toString()) else BigDecimal.ZERO
                // OcoOrder receives neither decimal nor the view model's marketType. The argument
                // named marketType3 holds the buy headline price.
                OcoOrder(balance3, goalValue, sideType, minSellAmount3, balance, minSellAmount2, stopValue, marketPairDetails3, marketType3, itemsPriceUnit5, commissionRate3, goalValueOco, l2, maxPrice, unitPrice4)
            }
        }
        // This assignment must come before the steps below, because each of them reads
        // viewModel.orderRequestStrategy and several assert it is non-null.
        viewModel.orderRequestStrategy = orderRequestStrategy

        // If the total field is not empty, the strategy's calculatedPrice replaces it in plain
        // notation, so 1E+3 is posted as "1000". If the field's current value is null, copy is
        // skipped and null is posted.
        if (viewModel.totalPriceIsNotEmpty()) {
            viewModel._priceOfTotalCurrencyValue.postValue(
                viewModel.priceOfTotalCurrencyValue.value?.copy(
                    price = viewModel.orderRequestStrategy!!.calculatedPrice.toPlainString()
                )
            )
        }
        // This requires dialogError() to be non-null whenever the unit price is invalid. Otherwise
        // the assertion throws.
        if (!viewModel.unitPriceIsValid()) {
            viewModel.emitUnitPriceError(viewModel.orderRequestStrategy?.dialogError()!!)
        }
        // Input errors are emitted on every invocation, whether or not the unit-price check
        // failed.
        viewModel.emitInputErrors()

        // The confirm dialog is shown only when all inputs pass. showConfirmDialogValue must
        // already hold a value, or the assertion throws.
        if (viewModel.orderInputsIsValid()) {
            val dialog = viewModel.showConfirmDialogValue.value!!
            val side = viewModel.orderRequestStrategy!!.side
            val orderType = viewModel.orderRequestStrategy!!.orderType
            val confirmList = viewModel.orderRequestStrategy!!.confirmationSubmitOrder()
            // The existing borrow amount is carried into the new dialog state, defaulting to 0.0.
            val borrowAmount = viewModel.showConfirmDialogValue.value?.borrowAmount ?: 0.0
            // Positional copy: true, then side, order type, borrow amount and the confirmation
            // rows built by the strategy.
            viewModel.setShowConfirmDialogValue(dialog.copy(true, side, orderType, borrowAmount, confirmList))
        }

        // If the total field is not empty, the amount field gets the strategy's calculatedAmount
        // truncated to the pair's amountPrecision, or to 8 places when that is null. At 8 places,
        // 0.123456789 becomes "0.12345678" because RoundingMode.DOWN never rounds up.
        if (viewModel.totalPriceIsNotEmpty()) {
            viewModel._amountCurrencyValue.postValue(
                viewModel.amountCurrencyValue.value?.copy(
                    price = viewModel.orderRequestStrategy!!.calculatedAmount
                        .setScale(viewModel.marketPairDetails.amountPrecision ?: 8, RoundingMode.DOWN)
                        .toPlainString()
                )
            )
        }
    }
}
