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
            val match = Regex(
                pattern = "^(.*[^/*])(/?)(\\*?)$",
            ).matchEntire(path) ?: return null
            val group1 = match.groups[1] ?: return null
            val group2 = match.groups[3]
            return entries.find {
                if (group2?.value.isNullOrEmpty()) it.key == group1.value
                else it.key.startsWith(group1.value)
            }
        }
    }
}
