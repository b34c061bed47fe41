/*
 * Bundle keys shared by createInstance and the lazy argument reads.
 */
package com.lorrinia.history.wallet

const val EASY_MARGIN_DETAILS = "easyMarginDetails"

const val EASY_MARGIN_WALLET = "easyMarginRisk"
