/*
 * Holds one history record as immutable data: eleven nullable strings defaulting to empty, and two
 * nullable fields of the imported pnl types defaulting to null.
 */
package com.lorrinia.history.domain.pnl

import com.lorrinia.history.data.dto.pnl.EnumPnl
import com.lorrinia.history.data.dto.pnl.PnlPositionType

/**
 * Every parameter has a default, so any subset may be passed, and an omitted string is empty while
 * an explicit null stays null. Equality and copy compare all thirteen properties.
 */
data class ResultsItem(
    val firstCurrencyFa: String? = "",
    val pnlNet: String? = "",
    val pnlEnum: EnumPnl? = null,
    val closedDate: String? = "",
    val pnlPercent: String? = "",
    val secondCurrencyFa: String? = "",
    val exitFirstCurrencyPrice: String? = "",
    val openedDate: String? = "",
    val positionType: PnlPositionType? = null,
    val marketSymbol: String? = "",
    val unit: String? = "",
    val entryFirstCurrencyPrice: String? = "",
    val firstAndSecondCurrencyFa: String? = ""
)
