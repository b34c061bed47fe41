/*
 * Gson-mapped row for one closed position's profit and loss. Every value arrives as a string
 * except the position type.
 */
package com.lorrinia.history.data.dto.pnl

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for keys missing from the JSON. An explicit JSON null still overwrites them, even on
 * the non-null String fields.
 */
data class ResultsItemDto(

    @field:SerializedName("first_currency_fa")
    val firstCurrencyFa: String? = "",

    @field:SerializedName("pnl_net")
    val pnlNet: String? = "",

    @field:SerializedName("closed_date")
    val closedDate: String? = "",

    @field:SerializedName("pnl_percent")
    val pnlPercent: String? = "",

    @field:SerializedName("second_currency_fa")
    val secondCurrencyFa: String = "",

    @field:SerializedName("exit_first_currency_price")
    val exitFirstCurrencyPrice: String = "",

    @field:SerializedName("opened_date")
    val openedDate: String? = "",

    @field:SerializedName("position_type")
    val positionType: PnlPositionType? = null,

    @field:SerializedName("market_symbol")
    val marketSymbol: String? = "",

    @field:SerializedName("entry_first_currency_price")
    val entryFirstCurrencyPrice: String? = ""
)
