/*
 * Turns a deep link string into a bottom-navigation callback on an ActionHandler. The link is
 * decoded and rewritten to an https form, then matched to a DeepLinkScreen and mapped to an
 * IdItem. Query parameters are added, and for trade links so is a market symbol taken from the
 * path. The result goes to handleActionFromFragment as one CallbackToMainModel. Any exception
 * along the way ends handling with no callback sent.
 */
package com.lorrinia.extfunctions

import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import java.net.URI
import java.net.URL
import java.net.URLDecoder

/**
 * Extension function to handle deep links for the main bottom navigation.
 * This function takes a deep link string, decodes and normalizes it, and then
 * determines the appropriate action to be taken in the app based on the link's content.
 *
 * It supports both custom-scheme and web page deep links,
 * including those with specific trading pairs or query parameters.
 *
 * @param link The deep link string to handle.
 */
fun ActionHandler.handleDeepLink(link: String) {
    // Every step sits inside this try, including URL and URI construction, which can throw on
    // malformed input.
    try {
        // Decode the link to handle percent-encoded characters, and normalize the scheme.
        // `decode` is applied first, then replacements are made.
        val decodedAndReplacedLink = URLDecoder.decode(link, "UTF-8")
            .replace("w://p/open_url_in_browser/", "") // Strip the "open in browser" prefix
            .replace("//", "/") // Normalize double slashes, though this might be too aggressive depending on URL structure
            .replace(":/", "://") // Ensure proper scheme format, e.g. "scheme:/" to "scheme://"

        // Replace the custom scheme with "https://" for easier processing.
        var effectiveLink = if (decodedAndReplacedLink.contains("www")) {
            decodedAndReplacedLink.replace("exchangeapp://www.", "https://")
        } else {
            decodedAndReplacedLink.replace("exchangeapp://", "https://")
        }

        val selectedScreen = DeepLinkScreen.findMatchingScreen(effectiveLink)


        var id = when (selectedScreen) {
            DeepLinkScreen.TRADE -> IdItem.TRADE // For TRADE, we'll extract the specific market later.
            DeepLinkScreen.MARKETS -> IdItem.MARKETS
            DeepLinkScreen.WALLET -> IdItem.WALLET
            DeepLinkScreen.HISTORY -> IdItem.HISTORY
            DeepLinkScreen.HOME -> null // Home deep link doesn't trigger a navigation action in this context.
            else -> {
                IdItem.WEBVIEW_PAGE
            } // For unknown paths, assume it's a generic web page to load within the app.
        }

        val queries: Map<String, String>?
        val urlWithoutCustomSchema = when {
            effectiveLink.contains("https://") -> {
                effectiveLink.replace("exchangeapp://", "")
            }

            else -> {
                effectiveLink
            }
        }

        // Only https links are parsed for queries; anything else gets an empty map.
        queries = if (urlWithoutCustomSchema.startsWith("https://")) {
            ExtensionFunction.getQueries(URL(urlWithoutCustomSchema))
        } else {
            emptyMap()
        }


        // Slashes are removed from the text after TRADE.key, and the result is kept only if it is
        // non-blank and has an underscore. So "BTC" gives null. If the key is absent,
        // substringAfter returns the whole path, which is filtered the same way.
        val finalMarket = if (selectedScreen == DeepLinkScreen.TRADE) {
            // Use java.net.URI to properly parse the URL path.
            val uri = URI(urlWithoutCustomSchema).normalize()

            // Get the path part of the URI: e.g., "/trade/BTC_USDT" or "/trade/"
            val path = uri.path

            // Take the part after the trade prefix if it looks like a market symbol.
            path?.substringAfter(DeepLinkScreen.TRADE.key)
                ?.replace("/", "")
                ?.takeIf { it.isNotBlank() && it.contains("_") }
        } else {
            null
        }


        // If an IdItem (navigation action or web page load) was determined for the deep link.
        if (id != null) {
            // A symbol query overrides the path market. For example,
            // "/trade/BTC_USDT?symbol=ETH_USDT" gives ETH_USDT.
            val finalSymbol = queries?.get("symbol") ?: finalMarket ?: "USDT_IRT" // Fallback to a common market if not found.
            // market_type takes precedence over trade_type.
            val finalType = queries?.get("market_type") ?: queries?.get("trade_type") ?: "Spot" // Fallback to Spot if type is not specified.

            val webviewUrl = if (effectiveLink.contains("https://")) {
                effectiveLink.replace("exchangeapp://www.exchange.example/", "") // Remove the domain and scheme to get the relative path for WebView
            } else {
                null
            }

            // A missing custom_tab gives false, because the nullable toBoolean is true only for
            // "true" ignoring case.
            val customTabValue = queries?.get("custom_tab").toBoolean()

            // The same action id is used for every target, including WEBVIEW_PAGE; valueRoute
            // carries the chosen IdItem.
            handleActionFromFragment(
                CallbackToMainModel(
                    id = Constants.GO_TO_TAB_BOTTOM_NAVIGATION, // General action type
                    valueRoute = id,
                    url = webviewUrl,
                    symbol = finalSymbol,
                    typeMarket = finalType,
                    isCustomTab = customTabValue
                )
            )
        }
    } catch (e: Throwable) {
        // Malformed links are ignored.
    }
}
