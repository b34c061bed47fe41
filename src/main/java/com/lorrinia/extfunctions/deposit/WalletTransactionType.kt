/*
 * Wallet transaction kinds, each carrying the Persian label shown as title.
 */
package com.lorrinia.extfunctions.deposit

enum class WalletTransactionType(var persianName: String) {
    deposit("واریز"),
    withdraw("برداشت"),
    CashFlow("")
}
