/*
 * Immutable value with optional currency and precision, tagged by a TypeItemDialog kind.
 */
package com.lorrinia.market_tmp.domain.entities

data class BodyConfirmTradeModel(
    val value: String = "value",
    val currency : String? = "currency",
    val precision : Int? = 0,
    val typeItemDialog: TypeItemDialog = TypeItemDialog.NONE,
)
