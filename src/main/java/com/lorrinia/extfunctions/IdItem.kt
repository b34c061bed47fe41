/*
 * Fixed set of identifiers with no fields or methods; any meaning for HOME through MORE comes from
 * the code that switches on them.
 */
package com.lorrinia.extfunctions

enum class IdItem {
    HOME,
    DEPOSIT,
    WITHDRAW,
    ORDERS,
    MARKETS,
    SWAP,
    INVITE_FRIENDS,
    HISTORY,
    WALLET,
    QUESTIONS,
    TRADE,
    SUPPORT,
    HELP,
    ACADEMY,
    COMMISSION_LEVEL,
    SECURITY,
    SETTINGS_MESSAGE,
    KYC,
    MESSAGES,
    LORRINIA_PAY,
    PNL,
    GIFT,
    BUY_TETHER,
    MARGIN,
    FUTURES,
    ADD_CARD,
    BOT,
    PRICE_ALERT,
    WIN_PORTFOLIO,
    WEBVIEW_PAGE,
    LEADERBOARD,
    MORE
}
