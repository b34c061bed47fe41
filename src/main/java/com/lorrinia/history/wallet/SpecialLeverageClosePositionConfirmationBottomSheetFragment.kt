package com.lorrinia.history.wallet

/**
 * Same text as the key of MarginWalletType.SPECIAL_LEVERAGE.
 */
const val SPECIAL_LEVERAGE = "special_leverage"
