/*
 * Names the two transaction directions, each carrying a lowercase title string.
 */
package com.lorrinia.history.domain.enums

enum class TransactionType(var title: String) {
    DEPOSIT("deposit"),
    WITHDRAW("withdraw"),
}
