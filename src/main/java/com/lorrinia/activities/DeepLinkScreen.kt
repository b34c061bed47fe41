/*
 * Resolves a deep-link URL to one of the app's panel screens by comparing its normalized path
 * against each screen's fixed key.
 */
package com.lorrinia.activities

import java.net.URI
import java.net.URISyntaxException
import kotlin.text.Regex

enum class DeepLinkScreen(private val key: String) {
    HOME("/panel"),
    MARKETS("/panel/markets"),
    WALLET("/panel/wallet"),
    HISTORY("/panel/history"),
    TRADE("/panel/trade");


    companion object {
        // A trailing "*" in the path matches every screen whose key starts with the rest of it
        fun findMatchingScreen(url: String): DeepLinkScreen? {
            val path = try {
                URI(url).normalize().path
            } catch (e: URISyntaxException) {
                null
            } ?: return null
            // Group 1 drops a trailing slash and star, so "/panel/wallet/" gives "/panel/wallet"
            // and WALLET, while a path made only of "/" or "*" fails to match.
            val match = Regex(
                pattern = "^(.*[^/*])(/?)(\\*?)$",
            ).matchEntire(path) ?: return null
            val pathPrefix = match.groups[1] ?: return null
            val wildcard = match.groups[3]
            return entries.find {
                if (wildcard?.value.isNullOrEmpty()) it.key == pathPrefix.value
                else it.key.startsWith(pathPrefix.value)
            }
        }
    }
}
