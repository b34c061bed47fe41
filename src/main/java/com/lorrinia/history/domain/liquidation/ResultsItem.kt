/*
 * Holds one liquidation history record mapped from JSON by Gson, with amounts kept as strings, a
 * nested pair and currency, and an integer state; its only computed value formats the creation
 * timestamp for display.
 */
package com.lorrinia.history.domain.liquidation

import com.google.gson.annotations.SerializedName
import com.lorrinia.extfunctions.ExtensionFunction

data class ResultsItem(
	@SerializedName("risk_ratio") val riskRatio: String = "",
	@SerializedName("remaining_first_currency_amount") val remainingFirstCurrencyAmount: String? = "",
	@SerializedName("created") val created: String = "",
	@SerializedName("end_time") val endTime: String = "",
	@SerializedName("remaining_second_currency_amount") val remainingSecondCurrencyAmount: String? = "",
	@SerializedName("paid_fee") val paidFee: String = "",
	@SerializedName("pair") val pair: Pair,
	@SerializedName("debt_amount") val debtAmount: String = "",
	@SerializedName("start_time") val startTime: String = "",
	@SerializedName("total_amount") val totalAmount: String = "",
	@SerializedName("total_fee") val totalFee: String = "",
	@SerializedName("debt_ratio") val debtRatio: String = "",
	@SerializedName("currency") val currency: Currency,
	@SerializedName("state") val state: Int = 0,
	@SerializedName("executed_price") val executedPrice: String? = "",
	@SerializedName("index_price") val indexPrice: String? = ""
) {

	/**
	 * This is recomputed on every read because the getter has no backing field.
	 */
	val dateNice: String
		get() {
			// Swapping the space for "T" turns a value like "2021-05-01 10:20:30" into
			// "2021-05-01T10:20:30" before conversion.
			val dateTimeResult = ExtensionFunction.convertToPersianDateTime(
				created.replace(" ", "T")
			)
			// Joins the first and second parts of the converted result with three spaces.
			return "${dateTimeResult.first}   ${dateTimeResult.second}"
		}

}
