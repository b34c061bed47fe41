/*
 * Binds a WebView, key and script into a Runnable that, when run, passes them to one of two static
 * a_2.a methods chosen by kind.
 */
package webview;

import android.webkit.WebView;

public final class WebViewScriptRunnable implements Runnable {
    /**
     * Kind 0 goes to the analytics package; any other value goes to the attribution package.
     */
    public final int kind;
    public final WebView webView;
    public final String script;
    public final String key;

    public WebViewScriptRunnable(WebView webView, int kind, String key, String script) {
        this.kind = kind;
        this.key = key;
        this.script = script;
        this.webView = webView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                String analyticsScript = this.script;
                WebView analyticsView = this.webView;
                // Arguments go in key, script, view order, unlike the constructor's view, kind,
                // key, script order.
                ir.dorravo.analytics.e0.a_2.a(key, analyticsScript, analyticsView);
                return;
            default:
                String attributionScript = this.script;
                WebView attributionView = this.webView;
                ir.dorravo.attribution.d0.a_2.a(key, attributionScript, attributionView);
                return;
        }
    }
}
