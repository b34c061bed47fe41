package com.lorrinia.market

import android.widget.TextView
import androidx.compose.ui.graphics.Color
import com.lorrinia.designsystem.theme.green
import com.lorrinia.designsystem.theme.red
import com.lorrinia.designsystem.theme.searchbarText
import com.lorrinia.extfunctions.standardNumberFieldWithoutMinus
import com.lorrinia.market.viewmodel.SpotViewModel
import com.lorrinia.market_tmp.model.StateModelOfBalanceByName
import java.math.BigDecimal
import java.math.RoundingMode

object Utilities {


    fun TextView.changeTextIcon(
        iconLeft: Int = 0,
        iconTop: Int = 0,
        iconRight: Int = 0,
        iconBottom: Int = 0
    ) {
        this.setCompoundDrawablesWithIntrinsicBounds(iconLeft, iconTop, iconRight, iconBottom)
    }


    // Part of the entered order that exceeds the available balance, rounded up to the pair's precision.
    fun getBorrow(
        isBuy: Boolean,
        balance: StateModelOfBalanceByName?,
        vm: SpotViewModel
    ): BigDecimal? {
        // Buy compares the total against the base balance, sell compares the amount against the
        // target balance.
        var borrowValue: Double? = if (isBuy) {
            val total =
                vm.priceOfTotalCurrencyValue.value?.price?.standardNumberFieldWithoutMinus()?.toBigDecimalOrNull()
                    ?: BigDecimal.ZERO
            (total.toDouble() - (balance?.realBaseBalance ?: 0.0))
        } else {
            val amount =
                vm.amountCurrencyValue.value?.price?.standardNumberFieldWithoutMinus()?.toBigDecimalOrNull()
            // A missing or unparsable amount on sell gives null, which still becomes zero below.
            amount?.let { it.toDouble() - (balance?.realTargetBalance ?: 0.0) }
        }

        // Negative, zero and null all collapse to zero, so the result is never negative.
        if (!((borrowValue ?: 0.0) > 0.0)) {
            borrowValue = 0.0
        }

        return borrowValue?.let {
            // Buy uses quote precision, sell base precision, with 2 when no balance is known.
            val precision = if (isBuy) balance?.quotePrecision ?: 2 else balance?.basePrecision ?: 2
            // Going through toString keeps the double's shortest decimal form; rounding up, 1.231
            // at precision 2 gives 1.24.
            BigDecimal(it.toString()).setScale(precision, RoundingMode.UP)
        }
    }

    fun BigDecimal.getColorByNumber(): Color {
        return when {
            // Zero maps to the neutral text colour, not green or red.
            this > BigDecimal.ZERO -> green
            this < BigDecimal.ZERO -> red
            else-> searchbarText
        }
    }

}
