/*
 * One bank transaction record. With no SerializedName annotations, each property name must equal
 * its snake_case JSON key, and amount is held as BigDecimal.
 */
package com.lorrinia.history.data.dto

import com.lorrinia.history.domain.deposit.toman.directly.PaymentId
import java.math.BigDecimal

data class BankTransactionResponse(
    val currency: String,
    val currency_name_fa: String,
    val amount: BigDecimal,
    val ref_id: String,
    val created: String,
    val state: Int,
    val state_name: String,
    val sheba: String,
    val card_number: String,
    val bank_reference_number: String,
    val bank_timestamp_str: String,
    val commission: String,
    val payment_id: PaymentId,
    val updated: String
)
