/*
 * Holds one market order as mapped from JSON through Gson field names, plus display getters.
 * Amount fields arrive in loose types and are turned into BigDecimal first. The price and amount
 * getters then format the results through fixScientificNotationPrices.
 */
package com.lorrinia.market_tmp.domain.entities.normal_order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.market_tmp.domain.common_logic.fixScientificNotationPrices
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext

/**
 * Keep stops code shrinking from removing or renaming the class, so the serialized names still
 * match its fields.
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
    var isLoading : Boolean = false,
    var pricePrecision : Int,
    var amountPrecision : Int
){
    // Goes through getAmountAsDecimal, so it fails in the same cases.
    val amountNice: String
        get() {
            return getAmountAsDecimal().fixScientificNotationPrices()

        }
    val priceNice: String
    get() {
        // The nullable price is passed straight to the formatter, so a null price's output depends
        // on that extension.
        return price.fixScientificNotationPrices()
    }
    val stopPriceNice: String
        get() {
            // A missing stop price gives an empty string, and the formatter is not called.
            return stop_price?.fixScientificNotationPrices().orEmpty()
        }
    // Price divided by amount; for example, a price of 10 and an amount of 4 give 2.5, and a null
    // price counts as zero, giving 0.
    val feePriceNice:String
        get() {
            // The quotient is kept to 34 significant digits, rounded half even; a zero amount
            // throws ArithmeticException.
            return (price ?: BigDecimal.ZERO).divide(getAmountAsDecimal(),MathContext.DECIMAL128).fixScientificNotationPrices()
        }
    val filledAmount: BigDecimal
        get() {
            // filled_amount may arrive as a Boolean or be absent, which is read as zero; any other
            // value is parsed from its toString(), so a non-numeric value throws
            // NumberFormatException.
            return BigDecimal((if (filled_amount == null || filled_amount is Boolean) BigDecimal.ZERO else filled_amount).toString())
        }
    val dateNice: String
        get() {
            // The space in created is swapped for "T" before conversion, and the returned pair is
            // split into date and time.
            val (date,time) = ExtensionFunction.convertToPersianDateTime(created.replace(" ","T"))
            return "$date   $time"
        }

    // amount arrives either as a numeric string or as a Double
    fun getAmountAsDecimal() : BigDecimal{
        // The value passes through Double, so it keeps only Double precision. An amount that is
        // null, or neither a String nor a Double, makes the cast fail.
        return BigDecimal((if(amount is String) with(ExtensionFunction) { amount.tryParseDouble() } else amount as Double).toString())
    }
}
