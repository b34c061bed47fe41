/*
 * Checks the unit price, amount and total price fields of a futures trade state against the
 * market's filters, and returns a copy that carries one error per field. Each check turns a blank
 * or unparsable field into the empty-field resource. It skips validation when a needed filter is
 * null, and otherwise wraps the validator's message as plain text.
 */
package com.lorrinia.futures.trade.domain.use_case

import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.StringResource
import com.lorrinia.extfunctions.model.MarketPairDetails
import com.lorrinia.extfunctions.order_input_validation.AmountValidation
import com.lorrinia.extfunctions.order_input_validation.FuturesTotalPriceValidation
import com.lorrinia.extfunctions.order_input_validation.UnitPriceValidation
import com.lorrinia.futures.trade.domain.model.toSideType
import com.lorrinia.futures.trade.presentation.FuturesTradeState
import java.math.BigDecimal
import javax.inject.Inject

class FuturesTradeInputValidationUseCase @Inject constructor() {

    /**
     * The filters are read before the input, so when minPrice is null an empty price field gets no
     * error at all, unlike the amount and total checks.
     */
    private fun FuturesTradeState.getUnitPriceError(): StringResource? {
        val maxPriceFilter = market.maxPrice ?: return null
        val minPriceFilter = market.minPrice ?: return null
        val unitPrice = unitPriceInputState.value?.toBigDecimalOrNull()
            ?: return StringResource.ResId(DesignSystemResources.string.this_field_cannot_be_empty)

        return UnitPriceValidation(
            unitPrice = unitPrice,
            maxPrice = maxPriceFilter,
            minPrice = minPriceFilter,
        )
            .hasError()
            ?.message
            ?.let { StringResource.Text(it) }
    }

    private fun FuturesTradeState.getAmountError(): StringResource? {
        // Here the input is read first, so an empty amount is reported even when minTradeAmount is
        // null.
        val amount = amountInputState.value?.toBigDecimalOrNull()
            ?: return StringResource.ResId(DesignSystemResources.string.this_field_cannot_be_empty)
        val minTradeAmount = market.minTradeAmount ?: return null
        return AmountValidation(
            amount = amount,
            minAmount = minTradeAmount,
            sideType = orderSide.toSideType(),
            userAmount = BigDecimal(
                Long.MAX_VALUE
            )
        ).hasError()
            ?.message
            ?.let { StringResource.Text(it) }
    }

    private fun FuturesTradeState.getTotalPriceError(): StringResource? {
        val totalPriceFieldValue = totalPriceInputState.value?.toBigDecimalOrNull()
            ?: return StringResource.ResId(DesignSystemResources.string.this_field_cannot_be_empty)
        val minOrderSize = market.minOrderSize ?: return null
        // When getTradePower returns null, the total is left unvalidated even if it parsed.
        val tradePower = getTradePower() ?: return null
        return FuturesTotalPriceValidation(
            totalPrice = totalPriceFieldValue,
            tradePower = tradePower,
            minimumTotalPrice = minOrderSize,
            marketPairDetails = MarketPairDetails(
                pairSymbol = market.quote to market.base,
                pricePrecision = market.pricePrecision,
                amountPrecision = market.basePrecision
            ),
            sideType = orderSide.toSideType()
        ).hasError()
            ?.message
            ?.let { StringResource.Text(it) }
    }

    /**
     * Returns a new state and never mutates the given one. When shouldValidateInputs is false, all
     * three errors are cleared rather than kept, so turning validation off also hides earlier
     * messages.
     */
    fun validate(currentState: FuturesTradeState) =
        if (currentState.shouldValidateInputs) {
            currentState.copy(
                unitPriceInputState = currentState.unitPriceInputState.copy(
                    error = currentState.getUnitPriceError()
                ),
                amountInputState = currentState.amountInputState.copy(
                    error = currentState.getAmountError()
                ),
                totalPriceInputState = currentState.totalPriceInputState.copy(
                    error = currentState.getTotalPriceError(),
                )
            )

        } else {
            currentState.copy(
                unitPriceInputState = currentState.unitPriceInputState.copy(
                    error = null
                ),
                amountInputState = currentState.amountInputState.copy(
                    error = null
                ),
                totalPriceInputState = currentState.totalPriceInputState.copy(
                    error = null,
                )
            )
        }
}
