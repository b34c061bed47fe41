/*
 * Holds app-wide constants: web and websocket base addresses, page links, preference and key
 * strings, int ids, polling intervals and page sizes. It also holds a few mutable global flags and
 * helpers that build links. Every link helper joins a fixed base and its argument by plain string
 * concatenation, with no encoding or validation, so callers pass symbols already in the expected
 * form, such as BTC_USDT. Two lookups map an int id or a state name back to a
 * TransactionOrderState or TransactionState entry. One helper builds the JSON subscribe message
 * for a futures depth stream.
 */
package com.lorrinia.extfunctions

object Constants {
    //app
    const val GOOGLE_AUTHENTICATOR_APP_PACKAGE_NAME = "com.google.android.apps.authenticator2"

    const val GOLD: String = "GOLD"
    // Preference keys: the Trade tab's futures, margin and spot showcases have been seen.
    const val DONE_FUTURES_SHOWCASE = "DONE_FUTURES_SHOWCASE"
    const val DONE_MARGIN_SHOWCASE = "DONE_MARGIN_SHOWCASE"
    const val DONE_SPOT_SHOWCASE = "DONE_SPOT_SHOWCASE"
    const val MARGIN_TRADING_GUIDE_LINK: String = "https://exchange.example/help/how-to-use-margin-trading-in-exchange-initial-version/"
    const val AI_VIDEO_SOFT = "AIVideoSoft"
    const val IMAGE_WITH_TEXT_AND_ID_SOFT: String = "ImageWithTextAndIdSoft"

    const val LOGIN_ROUTE: String = "https://exchange.example/auth/login-req"
    /**
     * Each suffix number equals the value divided by 1000, for example 600000 for
     * INTERVAL_POLLING600.
     */
    const val INTERVAL_POLLING5: Long = 5000
    const val INTERVAL_POLLING10: Long = 10000
    const val INTERVAL_POLLING30: Long = 30000
    const val INTERVAL_POLLING40: Long = 40000
    const val INTERVAL_POLLING60: Long = 60000L
    const val INTERVAL_POLLING600: Long = 600000L

    //base URL
    const val BASE_URL: String = "https://api-web.exchange.example"
    const val CMS_BASE_URL: String = "https://cms.exchange.example"
    const val ASSETS_BASE_URL: String = "https://cdn.exchange.example"
    const val IMAGE_BASE_URL = "https://exchange.example/images/payment-services"
    const val BASE_URL_WEB_VIEW: String = "https://exchange.example"
    const val BASE_URL_WEB_SOCKET: String = "wss://ws.exchange.example/broadcast/"
    const val BASE_URL_WEB_SOCKET_STREAM: String = "wss://ws.exchange.example/stream/"
    const val BASE_URL_ACTIVE_ORDER_WEB_SOCKET: String = "wss://ws.exchange.example/stream/"
    const val BASE_URL_MARKET: String = "https://exchange.example/panel/full-screen-chart?market="
    /**
     * This is a relative path with no leading slash, unlike the futures plot paths further down.
     */
    const val SPOT_AND_MARGIN_PLOT_HISTORY_URL: String = "r/plots/history/"
    const val BASE_URL_WEB_SOCKET_STREAM_FUTURES: String = "wss://ws.exchange.example/special_margin/stream/"
    const val BASE_URL_WEB_SOCKET_PRICES_FUTURES: String = "wss://ws.exchange.example/prices/"
    const val BASE_URL_WEB_SOCKET_BROADCAST_FUTURES: String = "wss://ws.exchange.example/special_margin/broadcast/"

    //key
    const val MARKET_SYMBOL: String = "marketSymbol"
    const val MARKET_BASE: String = "MarketBase"
    const val MARKET_BASE_WALLET: String = "marketBaseWallet"
    /**
     * The stored key string differs from the constant's name, so search for "CreditShown" when
     * tracing where the value is kept.
     */
    const val ASSETS_VISIBILITY: String = "CreditShown"
    const val ASSETS_VISIBILITY_WALLET: String = "assetsVisibilityWallet"
    const val CARD_TO_CARD_TRANSACTION_ID: Int = 1
    const val SHEBA_TRANSACTION_ID: Int = 2
    /**
     * BOT through EASY_MARGIN take the distinct values 1 to 7.
     */
    const val BOT: Int = 1
    const val CART: Int = 2
    const val MARGIN: Int = 3
    const val SPOT: Int = 4
    const val TRADE_MARGIN: Int = 5
    const val TRADE_SPOT: Int = 6
    const val EASY_MARGIN: Int = 7
    /**
     * This shares the value 1 with BOT and CARD_TO_CARD_TRANSACTION_ID, so code switching on a
     * bare Int cannot tell these apart.
     */
    const val EASY_MARGIN_HISTORY: Int = 1

    const val NOTIFICATION_LINK: String = "https://exchange.example/panel/notification"
    const val VERIFICATION_LINK: String = "https://exchange.example/panel/verification"
    const val SETTINGS_LINK: String = "https://exchange.example/panel/settings/bank-settings"
    const val PANEL_LINK: String = "https://exchange.example/panel"
    const val FREE_INCOME_LINK: String = "https://exchange.example/panel/invitation"
    const val SWAP_LINK = "https://exchange.example/swap?to-symbol=USDT&from-symbol=IRT"
    const val HELP_LINK: String = "https://exchange.example/help/"
    const val LOGIN_LINK: String = "https://exchange.example/auth/login-req"
    const val REGISTER_LINK: String = "https://exchange.example/auth/register-req"
    const val SUPPORT_LINK: String = "https://exchange.example/panel/support"

    const val BUY_CRYPTO_CURRENCY = "https://exchange.example/buy-cryptocurrency"
    const val MARGIN_EDUCATION_LINK = "https://exchange.example/margin"
    const val MARGIN_RULES_LINK = "https://exchange.example/margin/termsconditions"
    const val HISTORY_MARGIN_LINK = "https://exchange.example/panel/history/V2/margin/orders"
    const val HISTORY_SPOT_LINK = "https://exchange.example/panel/history/V2/spot/orders"
    const val TOP_BOTS_LINK = "https://exchange.example/panel/bot/top-bots"
    const val CREATE_BOT_LINK = "https://exchange.example/panel/bot/spot-grid/FTM_USDT"
    const val BOT_HISTORY = "https://exchange.example/panel/bot/history"
    const val LOAN_LANDING_LINK: String = "https://exchange.example/landing/loan"
    const val ACTIVE_BOT_DETAIL_LINK = "https://exchange.example/panel/bot/bots?botId="
    const val BOTS_HISTORY_LINK = "https://exchange.example/panel/bot/bots?tab=history"
    const val TOP_BOT_DETAILS_LINK = "https://exchange.example/panel/bot/top-bots?botIdToCopy="
    const val MARGIN_HELP_LINK = "https://exchange.example/help/how-to-use-margin-trading-in-exchange-initial-version/"
    const val ORDER_INFO_TOOLTIP_SHOW_TIME = 900000L

    const val LORRINIA_DELISTING_TELEGRAM_CHANNEL = "https://t.me/exchange_announcements"
    const val VERIFICATION_STATUS = "https://exchange.example/panel/verification-status"
    const val COMMISSION_LINK = "https://exchange.example/commissions#m-table-5"
    const val DELIST_CURRENCIES = "https://exchange.example/panel/delisted-currencies-history"
    const val START_UID_LINK = "https://exchange.example/panel/uid/start-uid"
    const val TOMAN_DEPOSIT = "https://exchange.example/panel/wallet/transaction/deposit/Toman"
    const val DEPOSIT = "https://exchange.example/panel/wallet/transaction/deposit/"
    const val ACADEMY_LINK = "https://exchange.example/academy/"
    const val DIGITAL_GOLD = "https://exchange.example/digital-gold"
    const val PORTFOLIO_LANDING_LINK = "https://exchange.example/landing/portfolio-basket"
    const val PAGE_SIZE = 20
    const val PORTFOLIO_HISTORY = "https://exchange.example/panel/portfolio/history"
    const val ANIM_VIEWPAGER_DELAY: Long = 5000
    const val ANIM_VIEWPAGER_DELAY_USER_VIEW: Long = 10000

    const val LORRINIA_PAY_LINK_DEPOSIT = "https://exchange.example/panel/wallet/transaction/deposit/TetherUS?type=internalTransfer"
    const val LORRINIA_PAY_LINK_WITHDRAW = "https://exchange.example/panel/wallet/transaction/withdraw/TetherUS?type=internalTransfer"
    const val SPECIAL_LEVERAGE_URL = "https://exchange.example/panel/special-easy-leveraged-token?symbol="
    const val PAX_GOLD_PAGE_URL = "https://exchange.example/digital-gold"
    const val SURVEY_WEB_VIEW ="https://exchange.example/panel/survey-inbox"

    const val EASY_MARGIN_AND_SPECIAL_LEVERAGE_PAGE_SIZE = 40
    const val PAGE_SIZE_EASY_MARGIN_HISTORY = 10
    const val EASY_MARGIN_URL = "https://exchange.example/panel/easy-leveraged-token-detail?symbol="

    const val PORTFOLIO_DETAILS_LINK = "https://exchange.example/panel/portfolio-details?id="
    const val SECURITY_LINK = "https://exchange.example/panel/settings/security-settings"
    /**
     * This is private and reachable only through toSubmitEmailVerification, which returns it
     * unchanged.
     */
    private const val VERIFICATION_EMAIL_URL = "https://exchange.example/panel/settings/security-settings"
    const val POLICY_LINK: String = "https://exchange.example/termsconditions"
    const val NEXT_FLEXIBLE_UPDATE_WARNING = 604800L

    const val FUTURES_PLOT_HISTORY_URL = "/special-margin/plots/history/"
    const val FUTURES_GLOBAL_PLOT_HISTORY_URL = "/r/service/plots/candle_v2_history/"
    const val FUTURES_PRO_CHART = "https://exchange.example/panel/full-screen-chart/?trade_type=specialMargin&market="
    const val FUTURES_TRANSFER_PAGE = "https://exchange.example/panel/wallet/margin/transfer?tab=market&to=specialMargin"
    /**
     * It uses the same BASE_QUOTE underscore form that toSpecialLeverageUrl checks for.
     */
    const val FUTURES_DEFAULT_MARKET_SYMBOL = "BTC_USDT"
    const val PRIZE_ISLAND = "https://exchange.example/prize-island?type=professional"

    /**
     * This is global mutable state inside the singleton, and every reader sees whatever value was
     * assigned last.
     */
    var isInternetConnection: Boolean = false
    /**
     * A Boolean property named isInternetConnection already gets a JVM getter called
     * isInternetConnection(), so this function needs a different JVM name to avoid a signature
     * clash.
     */
    @JvmName("isInternetConnectionNow") fun isInternetConnection() = isInternetConnection
    var shouldMeasureTimeToSeeHome = false
    /**
     * This holds "1.0.0" until something assigns it.
     */
    var version = "1.0.0"

    var SubIndicatorTypeChart = "no"

    /**
     * It scans the entries in declaration order and returns the first whose id equals state, so a
     * duplicated id resolves to the earlier entry, and an unknown id gives null.
     */
    fun getNameOfOrderState(state: Int): TransactionOrderState? {
        TransactionOrderState.entries.forEach {
            if (it.id == state) {
                return it
            }
        }
        return null
    }

    /**
     * The symbol is interpolated without escaping and the request id is always 1. For "BTC_USDT"
     * the params array holds "special_margin@BTC_USDT@depth@200ms".
     */
    fun getFuturesStreamSocketInitialMessage(marketSymbol: String) =
      "{\"method\": \"SUBSCRIBE\", \"params\": [\"special_margin@${marketSymbol}@depth@200ms\"], \"id\": 1}"

    /**
     * The comparison lowercases both sides, so "Done" and "DONE" match the same entry. The first
     * match in declaration order wins, and no match returns null.
     */
    fun getNameOfStateName(state: String): TransactionState? {
        TransactionState.entries.forEach {
            if (it.enName.lowercase() == state.lowercase()) {
                return it
            }
        }
        return null
    }

    /**
     * The symbol becomes the value of the trailing symbol= query parameter.
     */
    fun toEasyMarginUrl(symbol: String) = EASY_MARGIN_URL + symbol

    // Symbols without a quote currency default to the USDT market
    fun toSpecialLeverageUrl(symbol: String) =
      if (symbol.contains("_"))
          /**
           * Worked example: "ETH_IRT" is appended as is, while "ETH" becomes "ETH_USDT". Any
           * underscore counts, even one that is not a quote separator.
           */
          SPECIAL_LEVERAGE_URL + symbol
      else
          SPECIAL_LEVERAGE_URL + symbol + "_USDT"

    fun toSubmitEmailVerification(): String = VERIFICATION_EMAIL_URL

    /**
     * DEPOSIT ends with a slash, so currencyName becomes the final path segment.
     */
    fun toDeposit(currencyName: String) = DEPOSIT + currencyName

    /**
     * This always points at the BTC_USDT market and adds type=sold as a second query parameter
     * after symbol=.
     */
    fun toSpecialLeverageHistory(): String {
        return SPECIAL_LEVERAGE_URL + "BTC_USDT&type=sold"
    }

    /**
     * The symbol fills the trailing market= query parameter.
     */
    fun toFuturesProChart(symbol: String) = FUTURES_PRO_CHART + symbol

    /**
     * tDexUrl prefixes this path with BASE_URL_WEB_VIEW, so both produce the same route, one
     * relative and one absolute.
     */
    fun tDexPath(symbol: String): String = "/tdex?to=$symbol"
    fun tDexUrl(symbol: String): String = BASE_URL_WEB_VIEW + tDexPath(symbol)
    /**
     * No separator is inserted, so link must carry its own leading slash. Because Kotlin's
     * String.plus accepts null, a null link appends the text "null".
     */
    fun toHomeBannerLink(link: String?): String = BASE_URL_WEB_VIEW + link
}
