// Stand-in for markdown_to_spanned (de.stocard.markdown_to_spanned), written from the app's calls.
package de.stocard.markdown_to_spanned;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Markdown to styled text, for the small part of Markdown that plain texts use: headings
 * ("# Title") become bold lines, list items ("- item", "* item") start with a bullet, **bold** or
 * __bold__ becomes bold and *italic* or _italic_ becomes italic (not inside words, not around
 * spaces). Line breaks are kept; anything else stays as written.
 */
public final class Markdown {
    private static final Pattern HEADING = Pattern.compile("^#{1,6}\\s+(.*)$");
    private static final Pattern LIST_ITEM = Pattern.compile("^\\s*[-*+]\\s+(.*)$");
    private static final Pattern BOLD = Pattern.compile(
            "\\*\\*(?!\\s)(.+?)(?<!\\s)\\*\\*|(?<![\\p{L}\\p{N}])__(?!\\s)(.+?)(?<!\\s)__(?![\\p{L}\\p{N}])");
    private static final Pattern ITALIC = Pattern.compile(
            "\\*(?!\\s)(.+?)(?<!\\s)\\*|(?<![\\p{L}\\p{N}])_(?!\\s)(.+?)(?<!\\s)_(?![\\p{L}\\p{N}])");

    private Markdown() {
    }

    public static Spanned fromMarkdown(String markdown) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        String[] lines = markdown.split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) {
                out.append('\n');
            }
            String line = lines[i];
            Matcher heading = HEADING.matcher(line);
            Matcher item = LIST_ITEM.matcher(line);
            int start = out.length();
            if (heading.matches()) {
                out.append(heading.group(1));
                out.setSpan(new StyleSpan(Typeface.BOLD), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (item.matches()) {
                out.append("\u2022 ").append(item.group(1));
            } else {
                out.append(line);
            }
        }
        applyInline(out, BOLD, Typeface.BOLD);
        applyInline(out, ITALIC, Typeface.ITALIC);
        return out;
    }

    /** Replaces each match by its inner text and styles that text. */
    private static void applyInline(SpannableStringBuilder text, Pattern pattern, int style) {
        int from = 0;
        Matcher m = pattern.matcher(text);
        while (from <= text.length() && m.find(from)) {
            int group = m.group(1) != null ? 1 : 2;
            String inner = m.group(group);
            int start = m.start();
            text.replace(start, m.end(), inner);
            text.setSpan(new StyleSpan(style), start, start + inner.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = start + inner.length();
            m = pattern.matcher(text);
        }
    }
}
