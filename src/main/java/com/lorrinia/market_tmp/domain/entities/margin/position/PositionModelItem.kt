/*
 * Holds one margin position as parsed by Gson and passed between Android components as a
 * Parcelable, and derives PnL display values, PnL figures and target prices from its first and
 * second currency credits. The color and text helpers choose between gross and net PnL by
 * isShowGrossPnl. Every calculator reads the taker fee from the shared commissionTaker value,
 * using zero if it is null or not numeric, and picks the Toman or other average entry price by the
 * second currency's symbol. The two price methods invert the formulas in calcPnlSlTp.
 */
package com.lorrinia.market_tmp.domain.entities.margin.position

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.commissionTaker
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.parcelize.Parcelize

/**
 * Fields without SerializedName are matched by their snake_case names; isLoadingShare is the only
 * mutable field and defaults to false.
 */
@Parcelize
data class PositionModelItem(
    val break_even_point: String,
    val debt_ratio: Double,
    val first_currency_credit: FirstCurrencyCredit,
    val id: Int,
    val isLong: Boolean,
    val isOrderFilled: Boolean,
    val liquidation_price: String? = null,
    val mark_price: String,
    @SerializedName("ask_or_bid_price") val askOrBidPrice: String,
    val pair: Pair,
    val pnl_net: Double? = null,
    val pnl_net_percent: Double? = null,
    val risk_name: String,
    val second_currency_credit: SecondCurrencyCredit,
    var isLoadingShare: Boolean = false,
    val trigger_price: TriggerPrice,
    @SerializedName("gross_pnl_percent") val grossPnlPercent: Double?,
    @SerializedName("gross_pnl") val grossPnl: Double?,
    @SerializedName("show_gross_pnl") val isShowGrossPnl: Boolean,
) : Parcelable {
    /**
     * Converting through toString keeps the double's short decimal form, so 0.1 becomes exactly
     * 0.1 rather than its binary expansion; null gives zero.
     */
    fun getPNLNet(): BigDecimal {
        return if (pnl_net != null) {
            BigDecimal(pnl_net.toString())
        } else {
            BigDecimal.ZERO
        }
    }
    fun getPNLNetPercent(): BigDecimal {
        return if (pnl_net_percent != null) {
            BigDecimal(pnl_net_percent.toString())
        } else {
            BigDecimal.ZERO
        }
    }
    /**
     * Inverts the long branch of calcPnlSlTp with pnlPercent as a fraction: entry 100, fee 0,
     * second borrow 50, amount 1, interest 0 and pnlPercent 0.1 give 0.1*50+0+100 = 105, and
     * calcPnlSlTp(105) then returns 10. Any parse or division failure returns null.
     */
    fun getLastPriceByPNLPercentForLong(pnlPercent: BigDecimal): BigDecimal? {
        return try {
            // ((pnlPercent * (E - f)) + x + E) / (1 - taker fee)
            val takerFee = commissionTaker?.toDoubleOrNull() ?: 0.0
            val takerFeeFactor = (1.0 - takerFee)


            // Toman-quoted positions use the IRT entry price; a missing price becomes "0" so
            // parsing does not fail.
            val averageEntryPrice = if (second_currency_credit.currency.symbol == MarketBase.Toman.symbol) {
                first_currency_credit.irt_average_entry_price
            } else {
                first_currency_credit.average_entry_price
            } ?: "0"

            // Divisions use a fixed scale of 30, so an entry price "100" with fee factor 0.998
            // gives 100.2 rather than 100; precision does not depend on how many decimals the
            // input string carries.
            val E = BigDecimal(averageEntryPrice).divide(BigDecimal(takerFeeFactor.toString()), 30, RoundingMode.HALF_EVEN)
            // f and x are the second currency's borrow and interest per unit of first-currency
            // amount; a zero amount throws and is caught as null.
            val f = BigDecimal(second_currency_credit.borrow).divide(BigDecimal(first_currency_credit.amount), 30, RoundingMode.HALF_EVEN)
            val x = BigDecimal(second_currency_credit.interest).divide(BigDecimal(first_currency_credit.amount), 30, RoundingMode.HALF_EVEN)

            val temp = pnlPercent.multiply(E.subtract(f))
            val temp2 = temp.add(x)
            val temp3 = temp2.add(E)
            // Dividing by the fee factor turns the fee-free target into the last price that pays
            // the taker fee on exit.
            return temp3.divide(BigDecimal(takerFeeFactor.toString()), 30, RoundingMode.HALF_EVEN)
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Inverts the short branch of calcPnlSlTp: borrow 1, interest 0, entry 100, fee 0, second
     * amount 150 and pnlPercent 0.2 give 1*(100-0.2*50) = 90, and calcPnlSlTp(90) returns 20.
     */
    fun getLastPriceByPNLPercentForShort(pnlPercent: BigDecimal): BigDecimal? {
        return try {
            // Comparing as a double treats 0 at any scale, such as 0.00, as zero, so the
            // break-even price is returned as stored.
            if (pnlPercent.toDouble() == 0.0) {
                return BigDecimal(break_even_point)
            }
            // (1 - taker fee) / (borrow + interest) * (f - pnlPercent * x)
            val takerFee = commissionTaker?.toDoubleOrNull() ?: 0.0
            val takerFeeFactor = (1.0 - takerFee)

            val averageEntryPrice = if (second_currency_credit.currency.symbol == MarketBase.Toman.symbol) {
                first_currency_credit.irt_average_entry_price
            } else {
                first_currency_credit.average_entry_price
            } ?: "0"

            // A zero borrow plus interest makes the later division throw, which returns null.
            val a = BigDecimal(first_currency_credit.borrow).add(BigDecimal(first_currency_credit.interest))
            // x is the second-currency amount left after the fee-adjusted entry value of the
            // borrowed first currency.
            val x = BigDecimal(second_currency_credit.amount).subtract((BigDecimal(first_currency_credit.borrow).multiply(BigDecimal(averageEntryPrice))).multiply(BigDecimal(takerFeeFactor.toString())))
            // Fixed scale 30 here, as in the long-side price;
            // without it a small numerator over borrow plus interest could round to zero.
            val E = BigDecimal(takerFeeFactor.toString()).divide(a, 30, RoundingMode.HALF_EVEN)
            val f = BigDecimal(first_currency_credit.borrow).multiply(BigDecimal(averageEntryPrice)).multiply(BigDecimal(takerFeeFactor.toString()))

            return E.multiply(f.subtract(pnlPercent.multiply(x)))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns design-system color resource ids: green above zero, red below and white at exactly
     * zero. In gross mode a null percent counts as zero.
     */
    fun getPnlColor(): Int {
        return if (isShowGrossPnl) {
            when {
                (grossPnlPercent ?: 0.0) > 0 -> R.color.green_500
                (grossPnlPercent ?: 0.0) < 0 -> R.color.red_500
                else -> R.color.white
            }
        } else {
            return if (getPNLNetPercent() > BigDecimal.ZERO) {
                R.color.green_500
            } else if (getPNLNetPercent() < BigDecimal.ZERO) {
                R.color.red_500
            } else {
                R.color.white
            }
        }
    }

    /**
     * Toman amounts get 0 decimals and others 2; only the gross branch adds plus signs to the
     * amount and the percent.
     */
    fun getPnlValue(): String {
        return with(ExtensionFunction) {
            if (isShowGrossPnl) {
                (grossPnl).setFormatWithPrecision(if (second_currency_credit.currency.symbol == MarketBase.Toman.symbol) 0 else 2)
                    .numberWithPlusSign()
                    .plus(" (${grossPnlPercent.toString().numberWithPlusSign()}%)")
            } else {
                (getPNLNet()).setFormatWithPrecision(if (second_currency_credit.currency.symbol == MarketBase.Toman.symbol) 0 else 2)
                    .plus(" (${getPNLNetPercent()}%)")
            }
        }
    }

    /**
     * Returns the absolute PnL and that PnL as a percent of the position's own capital. There is
     * no try block, so bad numbers or a zero denominator throw to the caller.
     */
    fun calcPnlSlTp(lastPrice: BigDecimal): kotlin.Pair<BigDecimal, BigDecimal> {
        val firstBorrow = first_currency_credit.borrow
        val secondBorrow = second_currency_credit.borrow

        val takerFee = commissionTaker?.toDoubleOrNull() ?: 0.0
        val takerFeeFactor = (1.0 - takerFee)

        val averageEntryPrice = if (second_currency_credit.currency.symbol == MarketBase.Toman.symbol) {
            first_currency_credit.irt_average_entry_price
        } else {
            first_currency_credit.average_entry_price
        } ?: "0"

        val entryPrice = BigDecimal(averageEntryPrice)
        val firstAmount = first_currency_credit.amount
        val secondAmount = second_currency_credit.amount
        val firstInterest = first_currency_credit.interest
        val secondInterest = second_currency_credit.interest
        val firstBorrowPlusInterest = BigDecimal(firstBorrow).add(BigDecimal(firstInterest))

        return if (isLong) {

            // Long PnL is the amount valued at the fee-reduced last price minus the fee-grossed
            // entry cost, less the second-currency interest.
            val firstPart = BigDecimal(firstAmount)
                    .multiply(
                        lastPrice.multiply(BigDecimal(takerFeeFactor.toString()))
                            .subtract(entryPrice.divide(BigDecimal(takerFeeFactor.toString()), 30, RoundingMode.HALF_EVEN))
                    )
                    .subtract(BigDecimal(secondInterest))
            // The denominator is the grossed-up entry cost minus the second-currency borrow.
            val secondPart = (BigDecimal(firstAmount).multiply(entryPrice))
                .divide(BigDecimal(takerFeeFactor.toString()), 30, RoundingMode.HALF_EVEN)
                .subtract(BigDecimal(secondBorrow))
            val final = (firstPart.divide(secondPart, 30, RoundingMode.HALF_EVEN)).multiply(BigDecimal(100))
            kotlin.Pair(firstPart, final)
        } else {
            // Short PnL is the fee-reduced entry value of the borrow minus the cost of buying back
            // borrow plus interest at the fee-grossed last price.
            val firstPart = (BigDecimal(firstBorrow).multiply(entryPrice.multiply(BigDecimal(takerFeeFactor.toString()))))
                    .subtract(firstBorrowPlusInterest.divide(BigDecimal(takerFeeFactor.toString()), 30, RoundingMode.HALF_EVEN).multiply(lastPrice))
            // The denominator is the second-currency amount minus the fee-reduced entry value of
            // the borrow.
            val secondPart = BigDecimal(secondAmount).subtract(BigDecimal(firstBorrow).multiply(entryPrice).multiply(BigDecimal(takerFeeFactor.toString())))
            // With the example above, the PnL is 100-90 = 10, the denominator is 150-100 = 50, and
            // the percent is 20.
            val final = (firstPart.divide(secondPart, 30, RoundingMode.HALF_EVEN)).multiply(BigDecimal(100))
            kotlin.Pair(firstPart, final)
        }
    }
}
