/*
 * Maps a deep-link URL to one of the panel screens by its normalized path. findMatchingScreen
 * strips an optional trailing slash and star from the path with a regex. With a star it matches by
 * key prefix in declaration order; otherwise it matches by exact key or by key-plus-slash prefix.
 */
package com.lorrinia.extfunctions

import java.net.URI
import java.net.URISyntaxException

enum class DeepLinkScreen(val key: String) {
    HOME("/panel"),
    MARKETS("/panel/markets"),
    WALLET("/panel/wallet"),
    HISTORY("/panel/history"),
    TRADE("/panel/trade");
    companion object {
        fun findMatchingScreen(url: String): DeepLinkScreen? {
            val path = try {
                // URLs that fail to parse and URIs with no path both return null.
                URI(url).normalize().path
            } catch (e: URISyntaxException) {
                null
            } ?: return null
            // Group 1 must end in a character other than slash or star, so "/" or an empty path
            // gives null; e.g. "/panel/w*" yields group 1 "/panel/w" and a star, matching WALLET.
            return ("""^(.*[^/*])(/?)(\*?)$""".toRegex().matchEntire(path))?.let { result ->
                val keyword = result.groups[1]?.value ?: return null
                // A trailing wildcard matches the first screen whose key starts with the path
                if (!result.groups[3]?.value.isNullOrEmpty()) {
                    return DeepLinkScreen.entries.firstOrNull {
                        it.key.startsWith(keyword)
                    }
                }
                // Longer keys are tried first, and HOME only matches exactly, so
                // "/panel/wallet/123" gives WALLET while "/panel/unknown" gives null.
                DeepLinkScreen.entries.sortedByDescending { it.key.length }
                    .firstOrNull {
                        it.key == keyword
                        || (it != HOME
                            && keyword.startsWith("${it.key}/"))
                    }
            }
        }
    }
}
