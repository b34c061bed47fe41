/*
 * Implements the limit-order strategy. The total price and the amount received after commission
 * are computed once when the object is built, then reused by validation, the confirmation rows and
 * the exposed properties. errorsList checks total price, amount and unit price against the
 * balances and market limits, dialogError turns an out-of-range unit price into dialog data, and
 * callOrderRequest sends a Limit request to the repository. Borrowing only applies to
 * ISOLATED_MARGIN markets; every other market type sends and reports zero.
 */
package com.lorrinia.market.orderstrategy

import com.google.gson.JsonObject
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.model.MarketPairDetails
import com.lorrinia.extfunctions.order_input_validation.AmountValidation
import com.lorrinia.extfunctions.order_input_validation.OrderInputError
import com.lorrinia.extfunctions.order_input_validation.TotalPriceValidation
import com.lorrinia.extfunctions.order_input_validation.UnitPriceValidation
import com.lorrinia.market.ReceiveAmountCalculator
import com.lorrinia.market.TotalPriceCalculator
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.domain.OrderTypeRequest
import com.lorrinia.market_tmp.domain.entities.BodyConfirmTradeModel
import com.lorrinia.market_tmp.domain.entities.TypeItemDialog
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.OrderType
import com.lorrinia.market_tmp.model.StateErrorDialog
import com.lorrinia.market_tmp.model.StateModelOfBalanceByName
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class LimitOrder(
    private val amount: BigDecimal,
    private val totalPrice: BigDecimal,
    private val unitPrice: BigDecimal,
    private val sideType: SideType,
    private val marketPairDetails: MarketPairDetails,
    private val minimumTotalPrice: BigDecimal?,
    private val minAmount: BigDecimal?,
    private val balance: StateModelOfBalanceByName,
    private val marketType: MarketType,
    private val borrowAmount: BigDecimal?,
    private val marketId: Long,
    private val minPrice: BigDecimal,
    private val maxPrice: BigDecimal,
    private val commissionLevel: BigDecimal,
) : OrderRequestStrategy {
    /**
     * Reused across calls: errorsList clears it and returns this same instance, so a list obtained
     * earlier changes when errorsList is called again.
     */
    private val errorsList = arrayListOf<OrderInputError>()
    /**
     * Both derived values are computed once from the constructor arguments, so a changed input
     * needs a new LimitOrder.
     */
    private val calculatedTotalPrice = TotalPriceCalculator(unitPrice, amount).calculate()
    private val calculatedReceiveAmount =
        ReceiveAmountCalculator(sideType,commissionLevel,amount,totalPrice).calculate()
    /**
     * Built once at construction because dialogError also needs it; the other validators are
     * recreated in each errorsList call.
     */
    private val unitPriceValidation: UnitPriceValidation = initUnitPriceValidation()
    /**
     * Collects at most one error from each validator, in the order total price, amount, unit
     * price; an empty list means every check passed.
     */
    override fun errorsList(): List<OrderInputError> {
        errorsList.clear()
        val totalPriceValidation: TotalPriceValidation = initTotalPriceValidation()
        val amountValidation: AmountValidation = initAmountValidation()
        totalPriceValidation.hasError()?.let { errorsList.add(it) }
        amountValidation.hasError()?.let { errorsList.add(it) }
        unitPriceValidation.hasError()?.let { errorsList.add(it) }
        return errorsList
    }

    override suspend fun callOrderRequest(marketRepository: MarketRepository): Flow<DataState<Response<JsonObject>?>> {
        return marketRepository.submitLimitOrder(submitOrder())
    }

    /**
     * Amount is checked against the target currency balance, while total price is checked against
     * the base currency balance.
     */
    private fun initAmountValidation(): AmountValidation =
        AmountValidation(
            amount = amount,
            minAmount = minAmount,
            sideType = sideType,
            userAmount = balance.targetCurrencyBalance.toBigDecimal()
        )

    /**
     * Uses the entered totalPrice only when the computed total equals BigDecimal.ZERO, and the
     * computed total otherwise.
     */
    private fun initTotalPriceValidation(): TotalPriceValidation =
        TotalPriceValidation(
            totalPrice = if (calculatedTotalPrice == BigDecimal.ZERO) totalPrice else calculatedTotalPrice,
            balance = balance.baseCurrencyBalance.toBigDecimal(),
            minimumTotalPrice = minimumTotalPrice,
            marketPairDetails = marketPairDetails,
            sideType = sideType
        )

    private fun initUnitPriceValidation(): UnitPriceValidation =
        UnitPriceValidation(
            unitPrice = unitPrice,
            maxPrice = maxPrice,
            minPrice = minPrice
        )


    /**
     * Arguments go in the order amount, total price, unit price, side, borrow, market id, market
     * type. Amount is cut, not rounded, to amountPrecision decimals, e.g. 1.23456 at precision 3
     * becomes 1.234, and a null amountPrecision throws here.
     */
    private fun submitOrder(): OrderTypeRequest.Limit {
        return OrderTypeRequest.Limit(
            amount.setScale(marketPairDetails.amountPrecision!!, RoundingMode.DOWN).toDouble(),
            totalPrice.toDouble(),
            unitPrice.toDouble(),
            sideType,
            when (marketType) {
                // Only isolated margin sends the borrow amount; all other market types send zero,
                // the same rule the borrow property applies.
                MarketType.ISOLATED_MARGIN -> borrowAmount
                else -> BigDecimal.ZERO
            }, marketId, marketType
        )
    }

    private fun unitPriceIsNotEmpty() = unitPrice != BigDecimal.ZERO

    override fun dialogError(): StateErrorDialog? {
        // A zero unit price counts as not entered, so it never opens the range dialog, even though
        // errorsList can still report its validation error.
        if (unitPriceValidation.hasError() != null && unitPriceIsNotEmpty())
            return StateErrorDialog(
                maxPrice = maxPrice.toDouble(),
                minPrice = minPrice.toDouble(),
                userPrice = unitPrice.toDouble(),
                currency = marketPairDetails.pairSymbol.first
            )
        return null
    }

    /**
     * Rows are amount, unit price, received amount and total price; the received amount is shown
     * in the second coin with amount precision for BUY, and in the first coin with price precision
     * otherwise.
     */
    override fun confirmationSubmitOrder(): List<BodyConfirmTradeModel> {
        val firstCoin = marketPairDetails.pairSymbol.first
        val secondCoin = marketPairDetails.pairSymbol.second
        val listBodyData = arrayListOf(
            BodyConfirmTradeModel(
                value = amount.toString(),
                currency = secondCoin,
                precision = marketPairDetails.amountPrecision,
                typeItemDialog = TypeItemDialog.AMOUNT
            ),
            BodyConfirmTradeModel(
                value = unitPrice.toString(),
                currency = firstCoin,
                precision = marketPairDetails.pricePrecision,
                typeItemDialog = TypeItemDialog.UNIT_PRICE
            ),
            BodyConfirmTradeModel(
                value = calculatedReceiveAmount.toString(),
                currency = if (sideType == SideType.BUY) secondCoin else firstCoin,
                precision = if (sideType == SideType.BUY) marketPairDetails.amountPrecision else marketPairDetails.pricePrecision,
                typeItemDialog = TypeItemDialog.RECEIVE_FEE
            ),
            BodyConfirmTradeModel(
                value = calculatedTotalPrice.toString(),
                currency = firstCoin,
                precision = marketPairDetails.pricePrecision,
                typeItemDialog = TypeItemDialog.TOTAL_PRICE
            )
        )
        // Inserting at lastIndex, which is 3 here, places the borrow row just before total price,
        // so total price stays last.
        if (marketType == MarketType.ISOLATED_MARGIN)
            listBodyData.add(
                index = listBodyData.lastIndex,
                element =
                BodyConfirmTradeModel(
                    value = borrowAmount.toString(),
                    currency = if (sideType == SideType.BUY) marketPairDetails.pairSymbol.first
                    else marketPairDetails.pairSymbol.second,
                    precision = getPrecision(),
                    typeItemDialog = TypeItemDialog.BORROW_AMOUNT
                )
            )
        return listBodyData
    }

    override val borrow: BigDecimal? get() =
        when (marketType) {
            MarketType.ISOLATED_MARGIN -> borrowAmount
            else -> BigDecimal.ZERO
        }

    override val calculatedPrice: BigDecimal get() = calculatedTotalPrice

    override val calculatedAmount: BigDecimal get() =
         if (unitPrice.toFloat()==0.0f)  calculatedReceiveAmount else calculatedTotalPrice / unitPrice

    override val side: SideType get() = sideType

    override val orderType: OrderType get() = OrderType.LIMIT

    /**
     * Matches the borrow row's currency: BUY borrows the first coin, shown with price precision,
     * and otherwise the second coin with amount precision; a null precision throws.
     */
    private fun getPrecision() =
        if (sideType == SideType.BUY) marketPairDetails.pricePrecision!!
        else marketPairDetails.amountPrecision!!
}
