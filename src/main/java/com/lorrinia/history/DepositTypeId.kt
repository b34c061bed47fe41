/*
 * Lists the six ids a DepositTypeModel entry can carry.
 */
package com.lorrinia.history

enum class DepositTypeId {
    TOMAN,
    CRYPTO_CURRENCY,
    LORRINIA_PAY,
    ALL_ORDERS,
    STOP_ORDERS,
    MARKET
}
