/*
 * Marker types for wallet loan events; Update is one payload-less singleton.
 */
package com.lorrinia.history.wallet.loan.ui

interface WalletLoanEventBusModel {
    object Update : WalletLoanEventBusModel
}
