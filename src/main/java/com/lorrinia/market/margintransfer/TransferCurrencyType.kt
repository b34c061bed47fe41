/*
 * Names the two currency sides, base and quote, a transfer can use.
 */
package com.lorrinia.market.margintransfer

enum class TransferCurrencyType {
    BASE, QUOTE
}
