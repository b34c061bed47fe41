/*
 * Names the two wallet transaction modes, internal and external.
 */
package com.lorrinia.extfunctions.deposit

enum class WalletTransactionMode {
    internal,
    external
}
