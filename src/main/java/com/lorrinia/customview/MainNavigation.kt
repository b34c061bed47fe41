/*
 * Lists the named destinations of the main navigation; the code here defines only the constants,
 * in declaration order.
 */
package com.lorrinia.customview

enum class MainNavigation {
    HOME,
    WALLET,
    SWAP,
    TRADE,
    FREE_INCOME,
    LORRINIA_PAY,
    MESSAGES,
    HISTORY,
    SECURITY,
    SETTINGS,
    ACADEMY,
    SUPPORT,
    LOGOUT,
    AUTHENTICATION,
    COMMISSION_LEVEL,
    LOGIN,
    REGISTER,
    POLICY,
    START_UID,
    INTENT_UPDATE
}
