/*
 * Market filter categories, each tied to the path string held in websiteEquivalentPath; some paths
 * differ from their constant names, such as Margin.
 */
package com.lorrinia.extfunctions.entities.enums

enum class MarketFilterType(val websiteEquivalentPath: String) {
    SWAP("swap"),
    Margin("isolatedMargin"),
    TOMAN("irtMarkets"),
    TETHER("usdtMarkets"),
    FAVORITE("favorites"),
    MOST_POPULAR("most_popular"),
    BOT("bot"),
    ALL("currencies"),
    TDEX("tdex"),
    SPOT("spot"),
    CLASSIC("classic"),
    SPECIAL("special"),
    FUTURES("futures")
}
