/*
 * Maps the network BankTransactionResponse to the domain BankTransaction, copying each field
 * unchanged while renaming snake_case names to camelCase.
 */
package com.lorrinia.history.data.mapper

import com.lorrinia.history.data.dto.BankTransactionResponse
import com.lorrinia.history.domain.deposit.BankTransaction

/**
 * Named arguments match fields by name, so constructor parameter order does not matter.
 */
fun BankTransactionResponse.toHistoryModel() = BankTransaction(
    amount = amount,
    cardNumber = card_number,
    created = created,
    currency = currency,
    currencyNameFA = currency_name_fa,
    refID = ref_id,
    sheba = sheba,
    state = state,
    stateName = state_name,
    bankReferenceNumber = bank_reference_number,
    bankTimestampStr = bank_timestamp_str,
    commission = commission,
    paymentID = payment_id,
    updated = updated,
)
