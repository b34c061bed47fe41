/*
 * Holds one order record that Gson builds from the JSON keys named in each SerializedName, plus
 * isLoading and the two precision fields, which have no JSON key. Computed properties turn the raw
 * fields into display text. Dates go through convertToPersianDateTime, the symbols are split out
 * of market_name_link, and prices and amounts go through fixScientificNotationPrices or
 * formatWithComma. amount and filled_amount are typed Any?, so amountAsDecimal and filledAmount
 * normalize them to BigDecimal, and feePriceNice and amountNice both build on amountAsDecimal.
 */
package com.lorrinia.extfunctions.normal_order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorrinia.extfunctions.ExtensionFunction.convertToPersianDateTime
import com.lorrinia.extfunctions.ExtensionFunction.formatWithComma
import com.lorrinia.extfunctions.ExtensionFunction.tryParseDouble
import com.lorrinia.extfunctions.convertToJustPersianToman
import com.lorrinia.extfunctions.fixScientificNotationPrices
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext

/**
 * Keep stops code shrinking from removing or renaming these fields, which Gson reads by
 * reflection.
 */
@Keep
data class Order(
    @SerializedName("amount")
    val amount: Any? = null,

    @SerializedName("average_price")
    val average_price: BigDecimal? = null,

    @SerializedName("comment")
    val comment: Any? = null,

    @SerializedName("created")
    val created: String,

    @SerializedName("filled_amount")
    val filled_amount: Any? = null,

    @SerializedName("first_currency_account_credit_id")
    val first_currency_account_credit_id: Int,

    @SerializedName("id")
    val id: BigInteger,

    @SerializedName("is_part_of_oco")
    val is_part_of_oco: Boolean,

    @SerializedName("market_id")
    val market_id: Int,

    @SerializedName("market_type")
    val market_type: Int,

    @SerializedName("market_name")
    val market_name: String,

    @SerializedName("market_name_link")
    val market_name_link: String,

    @SerializedName("need_to_call_webhook")
    val need_to_call_webhook: Boolean,

    @SerializedName("non_market_maker_filled_amount")
    val non_market_maker_filled_amount: Any? = null,

    @SerializedName("order_type")
    val order_type: Int,

    @SerializedName("price")
    val price: BigDecimal? = null,

    @SerializedName("second_currency_account_credit_id")
    val second_currency_account_credit_id: Int,

    @SerializedName("show")
    val show: Boolean,

    @SerializedName("side")
    val side: Int,

    @SerializedName("state")
    val state: Int,

    @SerializedName("stop_order_limit")
    val stop_order_limit: Boolean,

    @SerializedName("stop_price")
    val stop_price: BigDecimal? = null,

    @SerializedName("trader_id")
    val trader_id: Int,

    @SerializedName("updated")
    val updated: String,

    var isLoading: Boolean = false,
    var pricePrecision: Int,
    var amountPrecision: Int
    ) {

        val dateNice: String get() {
        // The space between the date and time in created becomes "T" before conversion.
        val (dateValue, timeValue) = convertToPersianDateTime(created.replace(" ","T"))
        return "$dateValue   $timeValue"
    }

    // For "btc_usdt" this gives "btc", the text before the first underscore.
    val baseSymbol: String get() = market_name_link.split("_").first()
    // For "btc_usdt" this passes "usdt" on. A link with no underscore throws
    // IndexOutOfBoundsException here.
    val quoteSymbol: String get() = market_name_link.split("_")[1].convertToJustPersianToman()


    val priceNice: String
        get() {
            return price.fixScientificNotationPrices()
        }

    // The price is formatted with the given precision when it is present and formatWithComma
    // returns non-null. Otherwise average_price is formatted with no precision, and !! throws if
    // that result is null.
    fun getPriceNice(precision: Int?) :String {
        price?.let {
           it.formatWithComma(precision)?.let {
               return it
           }
        }

        return average_price.formatWithComma(null)!!
    }
    val feePriceNice: String
        get() {
            // A missing price becomes zero, so any nonzero amount gives a zero quotient.
            val price = price ?: BigDecimal.ZERO
            // The quotient is kept to 34 significant digits, rounded half even; a zero amount
            // throws ArithmeticException.
            return price.divide(
                amountAsDecimal, MathContext.DECIMAL128
            ).fixScientificNotationPrices()
        }


    // A Boolean or a missing value is read as zero; any other value goes through toString.
    val filledAmount: BigDecimal get() = BigDecimal(
        if (filled_amount is Boolean || filled_amount == null)
            BigDecimal.ZERO.toString() else filled_amount.toString()
    )

    val stopPriceNice: String get() {
        // A missing stop price yields an empty string instead of formatted text.
        val stopPrice = stop_price ?: return ""
        return stopPrice.fixScientificNotationPrices()
    }

    // Built from the double's string form, not its exact binary value
    val amountAsDecimal: BigDecimal get() = BigDecimal((if (this.amount is String) this.amount.tryParseDouble() else (this.amount as Double)).toString())
    // Uses the same normalized amount that feePriceNice divides by, so both read the raw field the
    // same way.
    val amountNice: String get() {
        return amountAsDecimal.fixScientificNotationPrices()
    }
}
