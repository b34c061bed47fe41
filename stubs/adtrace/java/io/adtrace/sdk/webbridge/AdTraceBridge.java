// Stand-in for AdTrace (io.adtrace.sdk), written from the app's calls. It tracks and sends nothing.
package io.adtrace.sdk.webbridge;

import android.app.Application;
import android.webkit.WebView;

/** The web view bridge: accepts the calls and adds nothing to the web view. */
public final class AdTraceBridge {

    private AdTraceBridge() {
    }

    public static void setWebView(WebView webView) {
    }

    public static void registerAndGetInstance(Application application, WebView webView) {
    }
}
