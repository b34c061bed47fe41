package com.lorrinia.market.orderstrategy

import com.google.gson.JsonObject
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.model.MarketPairDetails
import com.lorrinia.extfunctions.order_input_validation.AmountValidation
import com.lorrinia.extfunctions.order_input_validation.OrderInputError
import com.lorrinia.extfunctions.order_input_validation.StopLimitActivatePriceValidation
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

/**
 * Strategy class responsible for managing Stop-Limit orders.
 *
 * This class handles validation, calculation, and submission logic specifically for Stop-Limit order types.
 * A Stop-Limit order requires a "Stop Price" (to trigger the order) and a "Limit Price" (to execute the order).
 *
 * @property amount The quantity of the asset to trade.
 * @param commissionLevel The user's commission level, used to calculate the receive amount.
 * @property totalPrice The total value of the order.
 * @property sideType The side of the order: [SideType.BUY] or [SideType.SELL].
 * @property marketPairDetails Metadata containing pair symbols, asset precisions, etc.
 * @property buyHeadline The buy side headline price.
 * @property sellHeadline The sell side headline price.
 * @property activePrice The price level that triggers the execution of the limit order.
 * @property stopLimitOrderPrice The price at which the limit order will be placed once triggered.
 * @property minAmount The minimum allowed order amount for the pair.
 * @property balance The current available balance for the user.
 * @property minimumTotalPrice The minimum allowed total value for an order.
 * @property marketType The type of market.
 * @property borrowAmount The amount to be borrowed if using Isolated Margin.
 * @property marketId The identifier of the market.
 * @property minPrice The minimum valid price allowed for this market.
 * @property maxPrice The maximum valid price allowed for this market.
 */
class StopLimitOrder(
    private val amount: BigDecimal,
    commissionLevel: BigDecimal,
    private val totalPrice: BigDecimal,
    private val sideType: SideType,
    private val marketPairDetails: MarketPairDetails,
    private val buyHeadline: BigDecimal,
    private val sellHeadline: BigDecimal,
    private val activePrice: BigDecimal,
    private val stopLimitOrderPrice: BigDecimal,
    private val minAmount: BigDecimal?,
    private val balance: StateModelOfBalanceByName,
    private val minimumTotalPrice: BigDecimal?,
    private val marketType: MarketType,
    private val borrowAmount: BigDecimal?,
    private val marketId: Long,
    private val minPrice: BigDecimal,
    private val maxPrice: BigDecimal
) : OrderRequestStrategy {

    /**
     * Filled only by errorsList(). It is empty until that is first called.
     */
    private val errors = arrayListOf<OrderInputError>()

    /**
     * Calculates the estimated total value based on the Limit Price (which acts as the target price).
     */
    private val calculatedTotalPrice =
        TotalPriceCalculator(unitPrice = stopLimitOrderPrice, amount = amount).calculate()

    /**
     * Calculates the expected amount to be received based on commission fees for this specific order type.
     */
    private val calculatedReceiveAmount =
        ReceiveAmountCalculator(sideType, commissionLevel, amount, totalPrice).calculate()

    /** Pre-initializes the validator for the [stopLimitOrderPrice] (Limit Price). */
    private val validationStopLimitOrderStopPrice = initValidationStopLimitOrderStopPrice()

    /** Pre-initializes the validator for the [activePrice] (Trigger Price). */
    private val stopLimitActivatePriceValidation = initStopLimitActivatePriceValidation()

    /**
     * Formats and returns the [OrderTypeRequest.StopLimit] object for the API.
     * Includes specific parameters like [activePrice] and [stopLimitOrderPrice].
     */
    private fun submitStopLimitOrder(): OrderTypeRequest.StopLimit {
        // Amount is cut down to amountPrecision, never rounded up. For example, 0.123456 at
        // precision 4 is sent as 0.1234. This throws if amountPrecision is null.
        return OrderTypeRequest.StopLimit(
            amount = amount.setScale(marketPairDetails.amountPrecision!!, RoundingMode.DOWN)
                .toDouble(),
            price = stopLimitOrderPrice,
            stopPrice = activePrice,
            sideType = sideType,
            borrowAmount = if (marketType == MarketType.ISOLATED_MARGIN) borrowAmount else BigDecimal.ZERO,
            marketId = marketId,
            marketType = marketType
        )
    }

    /**
     * Executes the API call to submit the Stop-Limit order via the [marketRepository].
     */
    override suspend fun callOrderRequest(marketRepository: MarketRepository): Flow<DataState<Response<JsonObject>?>> {
        return marketRepository.submitStopLimitOrder(submitStopLimitOrder())
    }

    /**
     * Generates confirmation details. Includes both [activePrice] and [stopLimitOrderPrice].
     */
    override fun confirmationSubmitOrder(): List<BodyConfirmTradeModel> {
        // Rows appear in dialog order: amount, activation price, limit price, receive amount,
        // total price.
        val listOfConfirmTradeModel = mutableListOf(
            BodyConfirmTradeModel(
                value = amount.toString(),
                currency = marketPairDetails.pairSymbol.second,
                precision = marketPairDetails.amountPrecision,
                typeItemDialog = TypeItemDialog.AMOUNT,
            ),
            BodyConfirmTradeModel(
                value = activePrice.toString(),
                currency = marketPairDetails.pairSymbol.first,
                precision = marketPairDetails.pricePrecision,
                typeItemDialog = TypeItemDialog.ACTIVATION_PRICE,
            ),
            BodyConfirmTradeModel(
                value = stopLimitOrderPrice.toString(),
                currency = marketPairDetails.pairSymbol.first,
                precision = marketPairDetails.pricePrecision,
                typeItemDialog = TypeItemDialog.STOP_LIMIT_PRICE,
            ),
            BodyConfirmTradeModel(
                value = calculatedReceiveAmount.toString(),
                currency = if (sideType != SideType.BUY) marketPairDetails.pairSymbol.first else marketPairDetails.pairSymbol.second,
                precision = if (sideType == SideType.BUY) marketPairDetails.amountPrecision else marketPairDetails.pricePrecision,
                typeItemDialog = TypeItemDialog.RECEIVE_FEE
            ),
            BodyConfirmTradeModel(
                value = totalPrice.toString(),
                currency = marketPairDetails.pairSymbol.first,
                precision = marketPairDetails.pricePrecision,
                typeItemDialog = TypeItemDialog.TOTAL_PRICE
            )
        )
        if (marketType == MarketType.ISOLATED_MARGIN) {
            // Inserting at size - 1 puts the borrow row just before the total price row, so the
            // total stays last in the confirmation dialog.
            listOfConfirmTradeModel.add(
                listOfConfirmTradeModel.size - 1,
                BodyConfirmTradeModel(
                    value = borrowAmount.toString(),
                    currency = if (sideType == SideType.BUY) marketPairDetails.pairSymbol.first else marketPairDetails.pairSymbol.second,
                    precision = getPrecision(),
                    typeItemDialog = TypeItemDialog.BORROW_AMOUNT,
                )
            )
        }
        return listOfConfirmTradeModel
    }

    /**
     * Generates a dialog error if the limit or trigger price is set and fails validation.
     */
    override fun dialogError(): StateErrorDialog? {
        return when {
            // The limit price is checked first, so when both prices are invalid only the limit
            // price dialog is shown. A zero price never produces a dialog, even if its validator
            // reports an error.
            validationStopLimitOrderStopPrice.hasError() != null && stopLimitOrderPriceIsNotEmpty() -> {
                StateErrorDialog(
                    maxPrice = maxPrice.toDouble(),
                    minPrice = minPrice.toDouble(),
                    userPrice = stopLimitOrderPrice.toDouble(),
                    currency = marketPairDetails.pairSymbol.first
                )
            }

            // Both dialogs use the same min/max market price range. Only the input value differs.
            activePriceIsNotEmpty() && stopLimitActivatePriceValidation.hasError() != null -> {
                StateErrorDialog(
                    maxPrice = maxPrice.toDouble(),
                    minPrice = minPrice.toDouble(),
                    userPrice = activePrice.toDouble(),
                    currency = marketPairDetails.pairSymbol.first
                )
            }

            else -> null
        }
    }

    override fun errorsList(): List<OrderInputError> {
        // The same list instance is returned every time. Each call clears it first, so a list kept
        // from an earlier call changes too.
        errors.clear()
        // Total and amount validators are rebuilt on every call. The two price validators are
        // built once in the constructor from the same fixed values.
        val totalPriceValidation = initTotalPriceValidation()
        val amountValidation = initAmountValidation()
        totalPriceValidation.hasError()?.let { errors.add(it) }
        amountValidation.hasError()?.let { errors.add(it) }
        stopLimitActivatePriceValidation.hasError()?.let { errors.add(it) }
        validationStopLimitOrderStopPrice.hasError()?.let { errors.add(it) }
        return errors
    }

    /**
     * Non-margin markets report zero rather than null, so null can only come from a missing
     * borrowAmount on isolated margin.
     */
    override val borrow: BigDecimal? get() {
        return if (marketType == MarketType.ISOLATED_MARGIN)
            borrowAmount
        else
            BigDecimal.ZERO
    }

    /**
     * Calculates amount: [calculatedTotalPrice] / [stopLimitOrderPrice] (the target limit price).
     */
    override val calculatedAmount: BigDecimal get() {
        // The zero check goes through Float, so a limit price too small for a float, such as
        // 1E-50, also returns zero. Any nonzero price that passes goes to the divide below.
        return if (stopLimitOrderPrice.toFloat() == 0.0f) {
            BigDecimal.ZERO
        } else {
            // The quotient keeps the scale of calculatedTotalPrice and rounds half-even. For
            // example, 10.00 / 3 gives 3.33.
            calculatedTotalPrice.divide(stopLimitOrderPrice, RoundingMode.HALF_EVEN)
        }
    }

    override val calculatedPrice: BigDecimal get() {
        return calculatedTotalPrice
    }

    override val orderType: OrderType get() {
        return OrderType.STOP_LIMIT
    }

    override val side: SideType get() {
        return sideType
    }

    private fun activePriceIsNotEmpty(): Boolean {
        // BigDecimal inequality also compares scale, so a zero entered as 0.00 differs from
        // BigDecimal.ZERO and counts as a filled-in trigger price.
        return activePrice != BigDecimal.ZERO
    }

    private fun getPrecision(): Int {
        // A buy borrows the first pair symbol and uses price precision. A sell borrows the second
        // symbol and uses amount precision. This throws if the chosen precision is null.
        return if (sideType == SideType.BUY) marketPairDetails.pricePrecision!! else marketPairDetails.amountPrecision!!
    }

    private fun initAmountValidation(): AmountValidation {
        return AmountValidation(
            amount = amount,
            minAmount = minAmount,
            sideType = sideType,
            userAmount = BigDecimal(balance.targetCurrencyBalance.toString())
        )
    }

    private fun initStopLimitActivatePriceValidation(): StopLimitActivatePriceValidation {
        return StopLimitActivatePriceValidation(
            sideType = sideType,
            buyHeadline = buyHeadline,
            sellHeadline = sellHeadline,
            activePrice = activePrice,
            minPrice = minPrice,
            maxPrice = maxPrice
        )
    }

    private fun initTotalPriceValidation(): TotalPriceValidation {
        return TotalPriceValidation(
            totalPrice = totalPrice,
            balance = BigDecimal(balance.baseCurrencyBalance.toString()),
            minimumTotalPrice = minimumTotalPrice,
            marketPairDetails = marketPairDetails,
            sideType = sideType,
        )
    }

    private fun initValidationStopLimitOrderStopPrice(): UnitPriceValidation {
        return UnitPriceValidation(
            unitPrice = stopLimitOrderPrice, maxPrice = maxPrice, minPrice = minPrice
        )
    }

    private fun stopLimitOrderPriceIsNotEmpty(): Boolean {
        // Same scale-sensitive check as the trigger price: only a zero with scale 0 counts as an
        // empty limit price.
        return stopLimitOrderPrice != BigDecimal.ZERO
    }
}
