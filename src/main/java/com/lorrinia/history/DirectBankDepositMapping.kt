/*
 * Maps a bank direct-debit deposit model to a BankTransaction; this function only delegates, so
 * every mapping rule lives in toBankTransaction.
 */
package com.lorrinia.history

import com.lorrinia.history.domain.deposit.BankDirectDebitTransactionModel
import com.lorrinia.history.domain.deposit.BankTransaction

suspend fun directBankDepositToTransaction(
    deposit: BankDirectDebitTransactionModel
): BankTransaction {
    // with(BankDirectDebitTransactionModel) brings its companion's toBankTransaction extension
    // into scope.
    return with(BankDirectDebitTransactionModel){deposit.toBankTransaction()}
}
