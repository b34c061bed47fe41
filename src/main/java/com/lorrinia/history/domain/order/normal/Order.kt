/*
 * Holds one trading order and derives display text from it in getters that are recomputed on each
 * read. Prices and amounts go through fixScientificNotationPrices or formatWithComma, symbols come
 * from splitting market_name_link, and the date comes from convertToPersianDateTime.
 */
package com.lorrinia.history.domain.order.normal

import android.os.Parcelable

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.convertToJustPersianToman
import com.lorrinia.history.domain.deposit.fixScientificNotationPrices

import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import java.math.RoundingMode

import kotlinx.parcelize.Parcelize

@Parcelize
data class Order(
    val active: Boolean,
    val amount: BigDecimal,
    val average_price: BigDecimal?,
    val core: Int,
    val created: String,
    val filled_amount: String?,
    val first_currency_account_credit_id: Int,
    val id: BigInteger,
    val is_part_of_oco: Boolean,
    val kafka_cancel_valid: Boolean,
    val kafka_valid: Boolean,
    val market_id: Int,
    val market_name: String,
    val market_name_link: String,
    val market_type: Int,
    val need_to_call_webhook: Boolean,
    val order_moved: Boolean,
    val order_type: Int,
    val price: BigDecimal?,
    val stop_price: BigDecimal?,
    val second_currency_account_credit_id: Int,
    val show: Boolean,
    val side: Int,
    val state: Int,
    val state_valid: Boolean,
    val status: Int,
    val stop_order_limit: Boolean,
    val trader_id: Int,
    val updated: String,
    var precision: Int
) : Parcelable {
    /**
     * Of the getters, only this one reads the mutable precision, so changing precision changes its
     * output on the next read.
     */
    val avrPriceNice: String
        get() = average_price.fixScientificNotationPrices(precision)

    /**
     * With "btc_usdt" this gives "btc"; a link without "_" yields the whole string.
     */
    val baseSymbol: String
        get() = market_name_link.split("_")[0]

    /**
     * Takes the second "_" part, so a link without "_" throws IndexOutOfBoundsException.
     */
    val quoteSymbol: String
        get() = market_name_link.split("_")[1].convertToJustPersianToman()

    val amountNice: String
        get() = amount.fixScientificNotationPrices()

    val stopPriceNice: String
        get() = stop_price?.fixScientificNotationPrices() ?: ""

    val dateNice: String
        get() {
            // The space in created is replaced with "T" before conversion, so "a b" is passed as
            // "aTb".
            val (date, time) = with(ExtensionFunction) {
                convertToPersianDateTime(created
                    .replace(" ", "T"))
            }

            // Date and time are joined by three spaces.
            return "$date   $time"
        }

    val feePriceNice: String
        get() {
            // The quotient is kept to 34 significant digits, rounded half even.
            // A null price gives zero, and a zero amount throws ArithmeticException.
            val feePrice = (price ?: BigDecimal.ZERO)
                .divide(amount, MathContext.DECIMAL128)
            return feePrice.fixScientificNotationPrices()
        }

    /**
     * The parameter shadows the precision property and applies only when price is non-null;
     * otherwise average_price is formatted with formatWithComma's default argument.
     */
    fun getPriceNice(precision: Int?): String {
        return with(ExtensionFunction) {
            price?.formatWithComma(precision) ?: average_price.formatWithComma()
        }
    }
}
