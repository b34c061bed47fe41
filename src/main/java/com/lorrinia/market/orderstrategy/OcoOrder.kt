/*
 * Turns one set of OCO form inputs into an order. At construction it builds five validators from
 * the amount, the prices, the balances and the market's price range. errorsList runs those
 * validators, and dialogError picks the first out-of-range price to show. confirmationSubmitOrder
 * lists the dialog rows, and callOrderRequest sends the order through
 * MarketRepository.submitOcoOrder. All inputs are read-only, so an instance is a snapshot of the
 * form and any edit needs a new instance.
 */
package com.lorrinia.market.orderstrategy

import com.google.gson.JsonObject
import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.model.MarketPairDetails
import com.lorrinia.extfunctions.order_input_validation.AmountValidation
import com.lorrinia.extfunctions.order_input_validation.OcoTargetPriceValidation
import com.lorrinia.extfunctions.order_input_validation.OrderInputError
import com.lorrinia.extfunctions.order_input_validation.StopLimitActivatePriceValidation
import com.lorrinia.extfunctions.order_input_validation.TotalPriceValidation
import com.lorrinia.extfunctions.order_input_validation.UnitPriceValidation
import com.lorrinia.market_tmp.data.repository.MarketRepository
import com.lorrinia.market_tmp.domain.OrderTypeRequest
import com.lorrinia.market_tmp.domain.entities.BodyConfirmTradeModel
import com.lorrinia.market_tmp.domain.entities.TypeItemDialog
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.OrderType
import com.lorrinia.market_tmp.model.StateErrorDialog
import com.lorrinia.market_tmp.model.StateModelOfBalanceByName
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * amount and totalPrice arrive as Double and become BigDecimal through their string form, so 0.1
 * stays exactly 0.1 instead of the binary expansion that BigDecimal(0.1) would give.
 */
class OcoOrder(
    private val amount: Double,
    private val totalPrice: Double,
    private val sideType: SideType,
    private val minAmount: BigDecimal?,
    private val balance: StateModelOfBalanceByName,
    private val minimumTotalPrice: BigDecimal?,
    private val stopLimitOrderPrice: BigDecimal,
    private val marketPairDetails: MarketPairDetails,
    private val buyHeadline: BigDecimal,
    private val sellHeadline: BigDecimal,
    private val activePrice: BigDecimal,
    private val targetPrice: BigDecimal,
    private val marketId: Long,

    private val minPrice: BigDecimal,
    private val maxPrice: BigDecimal,

    ) : OrderRequestStrategy {
    /**
     * Shared buffer: errorsList clears and refills it on every call and returns this same list, so
     * a list obtained earlier changes when errorsList runs again.
     */
    private val errors = arrayListOf<OrderInputError>()


    override val side: SideType
        get() = sideType


    /**
     * Each validator is built once from the constructor values. Both errorsList and dialogError
     * call hasError afresh, so neither depends on the other having run.
     */
    private val validationStopLimitOrderStopPrice: UnitPriceValidation =
        initValidationStopLimitOrderStopPrice()
    private val stopLimitActivatePriceValidation: StopLimitActivatePriceValidation =
        initStopLimitActivatePriceValidation()
    private val totalPriceValidation: TotalPriceValidation = initTotalPriceValidation()
    private val amountValidation: AmountValidation = initAmountValidation()
    private val targetPriceValidation: OcoTargetPriceValidation = initTargetPriceValidation()


    /**
     * A zero activation price stands for an untouched field, because the factory maps missing or
     * unparsable input to zero.
     */
    private fun activePriceIsNotEmpty(): Boolean {
        return activePrice != BigDecimal.ZERO
    }

    override val orderType: OrderType
        get() = OrderType.OCO

    /**
     * The amount is scaled without a rounding mode, so it must not have more decimals than
     * amountPrecision allows, or setScale throws ArithmeticException; amountPrecision must also be
     * non-null. For example, 1.5 with precision 4 is sent as 1.5000.
     */
    override suspend fun callOrderRequest(marketRepository: MarketRepository): Flow<DataState<Response<JsonObject>?>>? {

        return marketRepository.submitOcoOrder(
            OrderTypeRequest.Oco(
                amount = BigDecimal(amount.toString()).setScale(marketPairDetails.amountPrecision!!),
                stopPrice = activePrice,
                price = stopLimitOrderPrice,
                targetPrice = targetPrice,
                sideType = sideType, marketId = marketId, marketType = MarketType.SPOT
            )
        )
    }


    /**
     * The rows appear in order: amount, activation, stop-limit and target price. The amount is
     * labelled with the pair's second symbol and the prices with the first. The amount shows the
     * raw Double text rather than the scaled value that is sent.
     */
    override fun confirmationSubmitOrder(): List<BodyConfirmTradeModel> {
        return arrayListOf(
            BodyConfirmTradeModel(
                amount.toString(),
                marketPairDetails.pairSymbol.second,
                marketPairDetails.amountPrecision,
                TypeItemDialog.AMOUNT
            ),
            BodyConfirmTradeModel(
                activePrice.toString(),
                marketPairDetails.pairSymbol.first,
                marketPairDetails.pricePrecision,
                TypeItemDialog.ACTIVATION_PRICE
            ),
            BodyConfirmTradeModel(
                stopLimitOrderPrice.toString(),
                marketPairDetails.pairSymbol.first,
                marketPairDetails.pricePrecision,
                TypeItemDialog.STOP_LIMIT_PRICE
            ),
            BodyConfirmTradeModel(
                targetPrice.toString(),
                marketPairDetails.pairSymbol.first,
                marketPairDetails.pricePrecision,
                TypeItemDialog.TARGET_PRICE
            ),
        )
    }

    // Amount implied by the total price at the stop-limit price
    override val calculatedAmount: BigDecimal
        get() {
            // This guards the division below, since an empty stop-limit field arrives as zero.
            if (stopLimitOrderPrice.toFloat() == 0f)
                return BigDecimal.ZERO
            // The result is rounded to the pair's amount precision when it is known.
            val total = BigDecimal(totalPrice.toString())
            // With precision 0, a total of 100 at price 8 gives 12, because HALF_EVEN rounds 12.5
            // to the even neighbour. With no precision, 100 / 3 keeps DECIMAL64's 16 significant
            // digits: 33.33333333333333.
            val precision = marketPairDetails.amountPrecision
                ?: return total.divide(stopLimitOrderPrice, MathContext.DECIMAL64)
            return total.divide(
                stopLimitOrderPrice,
                precision,
                RoundingMode.HALF_EVEN
            )
        }

    /**
     * The amount is checked against minAmount and targetCurrencyBalance, together with the side.
     */
    private fun initAmountValidation(): AmountValidation {
        return AmountValidation(
            amount = BigDecimal(amount.toString()),
            minAmount = minAmount,
            sideType = sideType,
            userAmount = BigDecimal(balance.targetCurrencyBalance.toString())
        )
    }

    /**
     * OCO derives no price from the other inputs, so this is always zero.
     */
    override val calculatedPrice: BigDecimal
        get() {

            return BigDecimal.ZERO
        }


    private fun initStopLimitActivatePriceValidation(): StopLimitActivatePriceValidation {
        return StopLimitActivatePriceValidation(
            sideType = sideType,
            buyHeadline = buyHeadline,
            sellHeadline = sellHeadline,
            activePrice = activePrice,
            minPrice = minPrice,
            maxPrice = maxPrice,
        )
    }

    private fun initTargetPriceValidation(): OcoTargetPriceValidation {
        return OcoTargetPriceValidation(
            targetPrice = targetPrice,
            sellHeadline = sellHeadline,
            buyHeadline = buyHeadline,
            sideType = sideType,
            minPrice = minPrice,
            maxPrice = maxPrice,
        )

    }

    /**
     * The total is checked against baseCurrencyBalance and minimumTotalPrice, which stays null
     * when getMinTrade supplied none.
     */
    private fun initTotalPriceValidation(): TotalPriceValidation {
        return TotalPriceValidation(
            totalPrice = BigDecimal(totalPrice.toString()),
            balance = BigDecimal(balance.baseCurrencyBalance.toString()),
            minimumTotalPrice = minimumTotalPrice,
            marketPairDetails = marketPairDetails,
            sideType = sideType
        )
    }

    /**
     * The check order sets the error order: total, amount, activation, stop-limit, target. Each
     * validator adds at most one error, so the list holds zero to five entries.
     */
    override fun errorsList(): List<OrderInputError> {
        errors.clear()
        totalPriceValidation.hasError()?.let { errors.add(it) }
        amountValidation.hasError()?.let { errors.add(it) }
        stopLimitActivatePriceValidation.hasError()?.let {
            errors.add(it)
        }


        validationStopLimitOrderStopPrice.hasError()?.let {
            errors.add(it)
        }
        targetPriceValidation.hasError()?.let { errors.add(it) }
        return errors
    }

    private fun initValidationStopLimitOrderStopPrice(): UnitPriceValidation {

        return UnitPriceValidation(
            unitPrice = stopLimitOrderPrice,
            maxPrice = maxPrice,
            minPrice = minPrice
        )
    }

    private fun stopLimitOrderPriceIsNotEmpty(): Boolean {
        return stopLimitOrderPrice != BigDecimal.ZERO
    }

    private fun targetPriceIsNotEmpty(): Boolean {
        return targetPrice != BigDecimal.ZERO
    }

    /**
     * Only the first failing price counts, in the order stop-limit, target, activation. A price
     * left at zero never triggers a dialog. For example, with a range of 10..100, a stop-limit of
     * 5 and a target of 500, the dialog shows 5.
     */
    override fun dialogError(): StateErrorDialog? {

        if (validationStopLimitOrderStopPrice.hasError() != null && stopLimitOrderPriceIsNotEmpty()) {
            return StateErrorDialog(
                maxPrice = maxPrice.toDouble(),
                minPrice = minPrice.toDouble(),
                userPrice = stopLimitOrderPrice.toDouble(),
                currency = marketPairDetails.pairSymbol.first.toString()
            )
        }
        if (targetPriceValidation.hasError() != null && targetPriceIsNotEmpty()) {
            return StateErrorDialog(
                maxPrice = maxPrice.toDouble(),
                minPrice = minPrice.toDouble(),
                userPrice = targetPrice.toDouble(),
                currency = marketPairDetails.pairSymbol.first.toString()
            )
        }
        if (activePriceIsNotEmpty() && stopLimitActivatePriceValidation.hasError() != null) {
            return StateErrorDialog(
                maxPrice = maxPrice.toDouble(),
                minPrice = minPrice.toDouble(),
                userPrice = activePrice.toDouble(),
                currency = marketPairDetails.pairSymbol.first.toString()
            )

        }
        // The result is also null when only the total or amount checks fail, since those have no
        // range dialog.
        return null
    }


}
