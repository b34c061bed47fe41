/*
 * Rewrites spans that carry light and dark hex text-color classes into font tags. convert matches
 * each span lazily and hands the match to fontTag.
 */
package com.lorrinia.extfunctions.utils

import kotlin.text.MatchResult
import kotlin.text.Regex

object HtmlColorMapper {
    private fun fontTag(match: MatchResult): CharSequence {
        // Group 1, the light color, is dropped, so the font tag always takes the dark-mode color.
        val dark = match.groupValues[2]
        val content = match.groupValues[3]
        return "<font color=\"#$dark\">$content</font>"
    }
    fun convert(html: String): String {
        val pattern = Regex(
            "<span class=\"text-\\[#([A-Fa-f0-9]{6})\\] dark:text-\\[#([A-Fa-f0-9]{6})\\]\">(.*?)</span>"
        )

        return html.replace(pattern, ::fontTag)
    }
}
