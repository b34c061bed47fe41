// Stand-in for WebEngage (com.webengage.sdk.android), written from the app's calls. It sends nothing.
package com.webengage.sdk.android.utils.htmlspanner;

import android.text.Html;
import android.text.Spanned;

/** Turns the HTML of a notification text into styled text. */
public class WEHtmlParserInterface {

    /** The text with its HTML applied; null for null. */
    public Spanned fromHtml(String html) {
        return html == null ? null : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
