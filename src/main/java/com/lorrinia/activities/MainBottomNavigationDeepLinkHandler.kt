/*
 * Turns an incoming deep-link string into a bottom-navigation action. The link is decoded and
 * rewritten as an https URL, its path picks a tab through DeepLinkScreen, and its query string
 * supplies the symbol, market type and custom-tab options. Any exception thrown along the way is
 * swallowed by runCatching, so a bad link does nothing.
 */
package com.lorrinia.activities

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.IdItem
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import java.net.URL
import java.net.URLDecoder

fun MainBottomNavigationActivity.handleDeepLink(link: String) {
    runCatching {
        val decodedLink = URLDecoder.decode(link, "UTF-8")
        val normalizedLink = decodedLink
            .replace("w://p/open_url_in_browser/", "")
            .replace("//", "/")
            .replace(":/", "://")
        val potentialUrl = if (normalizedLink.contains("www")) normalizedLink.replace(
            "exchangeapp://www.",
            "https://",
        ) else normalizedLink.replace("exchangeapp://", "https://")
        val screen = DeepLinkScreen.findMatchingScreen(
            url = potentialUrl
        )
        // HOME maps to null, so no tab switch happens, and an unrecognized path opens the web view
        // page.
        val itemId = when (screen) {
            null -> IdItem.WEBVIEW_PAGE
            DeepLinkScreen.HOME -> null
            DeepLinkScreen.MARKETS -> IdItem.MARKETS
            DeepLinkScreen.WALLET -> IdItem.WALLET
            DeepLinkScreen.HISTORY -> IdItem.HISTORY
            DeepLinkScreen.TRADE -> IdItem.TRADE
        }
        var queries: Map<String, String>? = emptyMap()
        val queryLink = if (potentialUrl.contains("https://")) potentialUrl.replace(
            "exchangeapp://", ""
        ) else potentialUrl
        // Queries are parsed only for https links. Otherwise they stay empty and the defaults
        // below apply, and a missing or non-"true" custom_tab gives false.
        if (queryLink.startsWith("https://"))
            queries = ExtensionFunction.getQueries(URL(queryLink))
        if (itemId != null) {
            handleActionFromFragment(
                CallbackToMainModel(
                    id = Constants.GO_TO_TAB_BOTTOM_NAVIGATION,
                    valueRoute = itemId,
                    symbol = queries?.get("symbol") ?: "USDT_IRT",
                    typeMarket = queries?.get("market_type") ?: "Spot",
                    url = if (potentialUrl.contains("https://")) potentialUrl.replace(
                        "exchangeapp://www.exchangeapp.example/", ""
                    ) else null,
                    isCustomTab = queries?.get("custom_tab").toBoolean(),
                )
            )
        }
    }
}
