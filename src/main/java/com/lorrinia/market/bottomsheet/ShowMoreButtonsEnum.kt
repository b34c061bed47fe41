/*
 * Identifies each quick-action button, so a tap can be routed without relying on its title or
 * position.
 */
package com.lorrinia.market.bottomsheet

enum class ShowMoreButtonsEnum {
    DEPOSIT,
    PNL,
    SWAP,
    COMMISSION_LEVEL,
    BOT,
    GUID,
    EDUCATION,
    PRICE_ALERT,
    EDUCATION_MARGIN_TRADE,
    RULES_MARGIN_TRADE,
    HELP_MARGIN_TRADE,
    DISPLACEMENT,
    CALCULATOR,
    MARGIN_HISTORY,
    SIGNAL
}
