package com.lorrinia.futures.trade.domain.use_case

import com.lorrinia.futures.trade.core.divide
import com.lorrinia.futures.trade.core.isZeroOrNull
import com.lorrinia.futures.trade.core.multiply
import com.lorrinia.futures.trade.core.removeExtraDecimals
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType
import com.lorrinia.futures.trade.domain.model.FuturesTradeTextInputType
import com.lorrinia.futures.trade.presentation.FuturesTradeState
import com.lorrinia.futures.trade.presentation.FuturesTradeTextInputState
import com.lorrinia.futures.trade.presentation.FuturesTradeViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

/**
 * [FuturesTradeInputsUseCase] computes transformations for text inputs and input-related
 * interactions in Futures Trade screen, returning an updated state for sending out to UI.
 */
internal class FuturesTradeInputsUseCase @Inject constructor() {

    /**
     * Updates input fields when the amount input changes.
     *
     * @param current The current state prior to changing input.
     * @param text The new amount value in the input.
     *
     * @return The updated state with adjusted inputs.
     */
    fun amountChanged(
        current: FuturesTradeState,
        text: String
    ): FuturesTradeState {
        // The raw text is parsed before any decimal trimming, so the derived total uses every
        // digit typed, while the field shows the trimmed text.
        val amountDecimal = text.toBigDecimalOrNull()
        val unitPriceDecimal =
            current.unitPriceInputState.value?.toBigDecimalOrNull()
        val totalPriceDecimal = multiply(unitPriceDecimal, amountDecimal, current.totalPriceInputState.precision)
            ?.toPlainString()

        val updatedAmountInputState = current.amountInputState.copy(
            value = text.removeExtraDecimals(current.amountInputState.precision)
        )

        // A focused total price belongs to the user and is never overwritten from amount × unit
        // price.
        val updatedTotalPriceState = if (current.totalPriceInputState.isFocused) {
            current.totalPriceInputState
        } else {
            current.totalPriceInputState.copy(value = totalPriceDecimal)
        }

        return current.copy(
            amountInputState = updatedAmountInputState,
            totalPriceInputState = updatedTotalPriceState,
            version = current.version + 1
        )
    }

    /**
     * Computes the total price that equals [percent] percent of the current trade power.
     *
     * @param current The current state prior to changing input.
     * @param percent The selected percentage of trade power.
     *
     * @return The total price as plain text, or `null` if trade power is unknown.
     */
    fun calculateTotalPriceByPercent(
        current: FuturesTradeState,
        percent: Int
    ): String? {
        // The division by 100 is exact and adds no trailing zeros. For example, 150.5 at 25% gives
        // 3762.5 / 100 = 37.625, and 10 at 25% gives 2.5.
        val percentDecimal = percent.toBigDecimal()
        return current.getTradePower()?.multiply(percentDecimal)
            ?.divide(BigDecimal.valueOf(100))
            ?.toPlainString()
    }

    /**
     * Updates input states when input focus changes.
     *
     * @param current The current state prior to changing input.
     * @param field The type of input that changes its focus state.
     * @param isFocused `true` if gaining focus, `false` if losing focus .
     *
     * @return The updated state with adjusted inputs.
     */
    fun focusChanged(
        current: FuturesTradeState,
        field: FuturesTradeTextInputType,
        isFocused: Boolean
    ): FuturesTradeState {
        // At most one field ends up focused. Losing focus clears the flag on all three fields, not
        // just the one that lost it.
        val updatedUnitPriceInputState =
            current.unitPriceInputState.copy(
                isFocused = field == FuturesTradeTextInputType.UNIT_PRICE && isFocused
            )

        val updatedAmountInputState =
            current.amountInputState.copy(
                isFocused = field == FuturesTradeTextInputType.AMOUNT && isFocused
            )

        val updatedTotalPriceInputState =
            current.totalPriceInputState.copy(
                isFocused = field == FuturesTradeTextInputType.TOTAL_PRICE && isFocused
            )

        val updatedState = current.copy(
            unitPriceInputState = updatedUnitPriceInputState,
            amountInputState = updatedAmountInputState,
            totalPriceInputState = updatedTotalPriceInputState,
            shouldValidateInputs = true
        )

        // Focusing the unit price turns off max leverage selection. Other focus changes leave that
        // flag unchanged.
        if (field == FuturesTradeTextInputType.UNIT_PRICE && isFocused) {
            return updatedState.copy(
                shouldUnitPriceGetUpdatedWithHeadline = false
            )
        }

        return updatedState
    }

    /**
     * Updates the trade side buttons when order side changes.
     *
     * @param current The current state prior to changing input.
     * @param side The new order side.
     *
     * @return The updated state without texts in the inputs.
     */
    fun orderSideChanged(
        current: FuturesTradeState,
        side: FuturesTradeOrderSide
    ): FuturesTradeState {
        // Changing the side clears all three values and their errors, so no amount or price
        // carries over to the new side.
        val updatedUnitPriceInputState =
            current.unitPriceInputState.copy(value = null, error = null)
        val updatedAmountInputState =
            current.amountInputState.copy(value = null, error = null)
        val updatedTotalPriceInputState =
            current.totalPriceInputState.copy(value = null, error = null)

        return current.copy(
            orderSide = side,
            unitPriceInputState = updatedUnitPriceInputState,
            amountInputState = updatedAmountInputState,
            totalPriceInputState = updatedTotalPriceInputState,
            totalPricePercent = 0f,
            headline = FuturesTradeViewModel.INITIAL_STATE.headline,
            shouldValidateInputs = false
        )
    }

    /**
     * Updates the trade order types when order type changes.
     *
     * @param current The current state prior to changing input.
     * @param type The new order type (either limit or market).
     *
     * @return The updated state without texts in the inputs.
     */
    fun orderTypeChanged(
        current: FuturesTradeState,
        type: FuturesTradeOrderType
    ): FuturesTradeState {
        val isMarket = type == FuturesTradeOrderType.MARKET
        // unit price can only be edited for non-market orders
        val unitPriceInputState =
            current.unitPriceInputState.copy(value = null, isVisible = !isMarket, error = null)
        val amountInputState =
            current.amountInputState.copy(value = null, error = null)
        val totalPriceInputState =
            current.totalPriceInputState.copy(value = null, error = null)

        return current.copy(
            orderType = type,
            unitPriceInputState = unitPriceInputState,
            amountInputState = amountInputState,
            totalPriceInputState = totalPriceInputState,
            totalPricePercent = 0f,
            orderSide = FuturesTradeViewModel.INITIAL_STATE.orderSide,
            shouldUnitPriceGetUpdatedWithHeadline = !isMarket,
            shouldValidateInputs = false
        )
    }

    /**
     * Updates input fields when the total price input changes.
     *
     * @param current The current state prior to changing input.
     * @param text The new total price value in the input.
     *
     * @return The updated state with adjusted inputs.
     */
    fun totalPriceChanged(
        current: FuturesTradeState,
        text: String
    ): FuturesTradeState {
        val totalPriceDecimal = text.toBigDecimalOrNull()
        val unitPriceDecimal =
            current.unitPriceInputState.value?.toBigDecimalOrNull()
        val amountDecimal = divide(totalPriceDecimal, unitPriceDecimal, current.amountInputState.precision)
            ?.toPlainString()

        val updatedTotalPriceState = current.totalPriceInputState.copy(
            value = text.removeExtraDecimals(current.totalPriceInputState.precision)
        )

        // Amount is derived from total / unit price only while the total field has focus. This
        // keeps the two handlers from feeding each other in a loop when one programmatically
        // updates the other.
        val updatedAmountInputState = if (current.totalPriceInputState.isFocused) {
            current.amountInputState.copy(value = amountDecimal)
        } else {
            current.amountInputState
        }

        // The percent is computed from the same trimmed text that the field displays, so the
        // percent bar matches the visible total.
        val updatedPercent = calculatePercentByTotalPrice(
            text.removeExtraDecimals(current.totalPriceInputState.precision)
                .toBigDecimalOrNull(),
            current.getTradePower()
        )

        return current.copy(
            amountInputState = updatedAmountInputState,
            totalPriceInputState = updatedTotalPriceState,
            totalPricePercent = updatedPercent,
            version = current.version + 1
        )
    }

    /**
     * Updates input fields when the unit price input changes.
     *
     * @param current The current state prior to changing input.
     * @param text The new unit price value in the input.
     *
     * @return The updated state with adjusted inputs.
     */
    fun unitPriceChanged(
        current: FuturesTradeState,
        text: String
    ): FuturesTradeState {
        val unitPriceDecimal = text.toBigDecimalOrNull()
        val amountDecimal = current.amountInputState.value?.toBigDecimalOrNull()
        val totalPriceDecimal = current.totalPriceInputState.value?.toBigDecimalOrNull()

        val amountPrecision = current.amountInputState.precision
        val totalPricePrecision = current.totalPriceInputState.precision
        val unitPricePrecision = current.unitPriceInputState.precision

        // Both candidates are computed up front. The focus check below decides which one applies.
        val newTotalPrice = multiply(unitPriceDecimal, amountDecimal, totalPricePrecision)
            ?.toPlainString()

        val newAmount = divide(totalPriceDecimal, unitPriceDecimal, amountPrecision)
            ?.toPlainString()

        val updatedUnitPriceState = current.unitPriceInputState.copy(
            value = text.removeExtraDecimals(unitPricePrecision)
        )

        // If the user is editing the total, the total stays fixed and the amount is recomputed.
        // Otherwise, the amount stays fixed and the total is recomputed.
        val updatedTotalPriceState = if (current.totalPriceInputState.isFocused) {
            current.totalPriceInputState
        } else {
            current.totalPriceInputState.copy(value = newTotalPrice)
        }

        val updatedAmountInputState = if (current.totalPriceInputState.isFocused) {
            current.amountInputState.copy(value = newAmount)
        } else {
            current.amountInputState
        }

        return current.copy(
            unitPriceInputState = updatedUnitPriceState,
            totalPriceInputState = updatedTotalPriceState,
            amountInputState = updatedAmountInputState,
            version = current.version + 1
        )
    }

    /**
     * Computes the percent of [totalPrice] in [tradePower], clamped to 0..100.
     */
    fun calculatePercentByTotalPrice(
        totalPrice: BigDecimal?,
        tradePower: BigDecimal?
    ): Float {
        // Zero or missing values return 0 early, which also keeps the division below from dividing
        // by zero.
        if (totalPrice.isZeroOrNull() || tradePower.isZeroOrNull()) {
            return 0f
        }

        // BigDecimal.valueOf(100) has scale 0, so the quotient keeps totalPrice's scale. For
        // example, a total of 25 against a power of 200 gives 2500 / 200 = 12.5, which rounds
        // HALF_EVEN to 12. A total of 25.0 gives 12.5.
        return totalPrice!!
            .multiply(BigDecimal.valueOf(100))
            .divide(tradePower, RoundingMode.HALF_EVEN)
            .toFloat()
            .coerceIn(0f, 100f)
    }

    companion object {
        /**
         * Initial state that each input should start with.
         */
        val INITIAL_INPUT_STATE = FuturesTradeTextInputState(null, 0, false, true, null)
    }
}
