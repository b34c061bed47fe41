/*
 * Scans the app's Kotlin and Java sources for string resources that are formatted with arguments.
 * For each one it counts the arguments with argsAfterFirst and the placeholders in the resolved
 * text, and fails listing every name that gets more arguments than placeholders.
 */
package com.lorrinia

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every string the code formats with arguments has a placeholder for each of them, as the app's resources hold it. */
@RunWith(RobolectricTestRunner::class)
class FormattedStringsTest {

    /** The arguments after the first in the call whose "(" is at [open], or null when it is not closed. */
    private fun argsAfterFirst(code: String, open: Int): Int? {
        // The scan must start on the "(" itself, so that depth becomes 1 and commas are counted
        // only at that level. For example, "(R.string.x, a, f(b, c))" has 2 top-level commas, so 2
        // arguments.
        var depth = 0
        var commas = 0
        var inString = false
        var i = open
        while (i < code.length) {
            val c = code[i]
            when {
                // A backslash skips the next character, so an escaped quote does not end the
                // string.
                inString -> if (c == '\\') i++ else if (c == '"') inString = false
                c == '"' -> inString = true
                c in "([{" -> depth++
                c in ")]}" -> if (--depth == 0) return commas - (if (code.substring(open, i).trimEnd().endsWith(',')) 1 else 0)
                c == ',' && depth == 1 -> commas++
            }
            i++
        }
        return null
    }

    @Test
    fun eachFormattedStringHasAPlaceholderForEveryArgument() {
        val app = RuntimeEnvironment.getApplication()
        // Group 1 starts at the "(" of getString or stringResource. Group 3, when present, ends on
        // the "(" of a .format call that follows.
        val call = Regex("""(?:getString|stringResource)\s*(\(\s*[\w.]*\bstring\.(\w+)\s*)(\)\s*\.format\s*\()?""")
        val placeholder = Regex("""%(\d+\$)?[-#+ 0,(]*\d*(\.\d+)?[a-zA-Z]""")
        val missing = File("src/main/java").walk().filter { it.extension == "kt" || it.extension == "java" }.flatMap { file ->
            val code = file.readText()
            call.findAll(code).mapNotNull { m ->
                val args = (if (m.groups[3] != null) argsAfterFirst(code, m.range.last)?.plus(1)
                else argsAfterFirst(code, m.groups[1]!!.range.first)) ?: return@mapNotNull null
                val name = m.groupValues[2]
                val id = app.resources.getIdentifier(name, "string", app.packageName)
                // Names the sources use but the resources do not hold resolve to id 0 and are
                // skipped.
                val text = if (id == 0) return@mapNotNull null else app.resources.getString(id)
                // Numbered placeholders count by their index and unnumbered ones as 1. For
                // example, "%1$s of %2$s" gives 2, and text without placeholders gives 0.
                val count = placeholder.findAll(text).maxOfOrNull { p -> p.groupValues[1].trimEnd('$').toIntOrNull() ?: 1 } ?: 0
                "$name ($args arguments): $text".takeIf { args > count }
            }
        }.toSortedSet()
        // Comparing against an empty string prints every offending entry in the failure message;
        // the sorted set keeps that list ordered and free of duplicates.
        assertEquals("", missing.joinToString("\n"))
    }
}
