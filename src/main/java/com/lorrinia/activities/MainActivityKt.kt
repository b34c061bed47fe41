/*
 * Keeps one shared WebView in top-level state so it can be built and warmed before any screen
 * shows it, and syncs native login and preference state with the web app's localStorage.
 * warmupWebView must run first, because every other function reads the lateinit webView, which
 * throws if it is unset. Reads go through evaluateJavascript, whose callback gets the value
 * JSON-encoded, so the quotes are trimmed before use. Writes go through javascript: URLs.
 * getCreditShownAndMarketBaseFromWebView starts two reads at once and joins them in
 * checkAllDataReceived.
 */
package com.lorrinia.activities

import com.lorrinia.extfunctions.ServerSetting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.lorrinia.L2ScrollWebView
import com.lorrinia.R
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.login
import com.lorrinia.extfunctions.logout
import com.lorrinia.extfunctions.trimDoubleQuotation
import kotlin.jvm.internal.Ref

internal var customView: View? = null
internal var webviewCrashRetryAttempts = 0
private const val PREFETCH_KEY = "prefetch"
private const val PREFETCH_PAGE_URL = "https://exchange.example/prefetch"
internal lateinit var mutableContext: MutableContextWrapper
internal lateinit var webView: L2ScrollWebView

internal val jsInterface = JavascriptInterface()

/**
 * The script result is ignored; reloading the prefetch page makes the web app start again without
 * the removed token.
 */
private fun onTokenRemoved(unused: String?) {
    webView.loadUrl(ServerSetting.url(PREFETCH_PAGE_URL))
}

private fun onMarketBaseReceived(onMarketBase: (String?) -> Unit, value: String?) {
    onMarketBase(value?.trimDoubleQuotation())
}

private fun onMarketBaseValue(
    marketBaseResult: Ref.ObjectRef<String>,
    creditShownResult: Ref.ObjectRef<Boolean>,
    onReady: (Boolean, String) -> Unit,
    value: String?
) {
    // Either read may finish first, so each callback stores its own result and then attempts the
    // join.
    marketBaseResult.element = value
    checkAllDataReceived(creditShownResult, marketBaseResult, onReady)
}

const val EXTRA_ITEM_POSITION = "extraItemPosition"

fun checkWebViewToken() {
    // Posting to the main looper lets callers on any thread reach the WebView, which must be used
    // on the UI thread.
    Handler(Looper.getMainLooper()).post { requestWebViewToken() }
}

private fun requestWebViewToken() {
    webView.evaluateJavascript("javascript:window.localStorage.getItem('auth._token.local')") { value ->
        onWebViewTokenReceived(value)
    }
}

// Syncs the native login state with the token stored by the web app.
private fun onWebViewTokenReceived(value: String?) {
    // If logged in natively but the web token fails the check, the user is logged out. If logged
    // out but the web token passes, the user is logged in.
    if (isLogin()) {
        if (!with(ExtensionFunction) { value.isJwtToken() }) {
            logout()
        }
    } else if (with(ExtensionFunction) { value.isJwtToken() }) {
        // The value is passed exactly as evaluateJavascript delivered it, without trimming.
        login(value!!)
    }
}

fun getAssetsVisibilityFromWebView(onAssetsVisibility: (Boolean) -> Unit) {
    webView.evaluateJavascript("javascript:window.localStorage.getItem('creditShown')") { value ->
        onAssetsVisibilityReceived(onAssetsVisibility, value)
    }
}

fun getCreditShownAndMarketBaseFromWebView(onReady: (Boolean, String) -> Unit) {
    // Mutable boxes shared by both callbacks. A null element means that value has not arrived yet.
    val creditShownResult = Ref.ObjectRef<Boolean>()
    val marketBaseResult = Ref.ObjectRef<String>()

    getAssetsVisibilityFromWebView { creditShown ->
        onCreditShownReceived(creditShownResult, marketBaseResult, onReady, creditShown)
    }

    getMarketBaseFromWebView { marketBase ->
        onMarketBaseValue(marketBaseResult, creditShownResult, onReady, marketBase)
    }
}

private fun onCreditShownReceived(
    creditShownResult: Ref.ObjectRef<Boolean>,
    marketBaseResult: Ref.ObjectRef<String>,
    onReady: (Boolean, String) -> Unit,
    creditShown: Boolean
) {
    creditShownResult.element = creditShown
    checkAllDataReceived(creditShownResult, marketBaseResult, onReady)
}

private fun checkAllDataReceived(
    creditShownResult: Ref.ObjectRef<Boolean>,
    marketBaseResult: Ref.ObjectRef<String>,
    onReady: (Boolean, String) -> Unit
) {
    // onReady fires only once both boxes are filled. For example, creditShown false arrives first
    // and returns here, then "usd" arrives and produces onReady(false, "usd"). A null market base
    // leaves the box empty, so onReady never fires.
    val creditShown = creditShownResult.element ?: return
    val marketBase = marketBaseResult.element ?: return
    onReady(creditShown, marketBase)
}

fun getMarketBaseFromWebView(onMarketBase: (String?) -> Unit) {
    webView.evaluateJavascript("javascript:window.localStorage.getItem('equivalentCurrency')") { value ->
        onMarketBaseReceived(onMarketBase, value)
    }
}

private fun onAssetsVisibilityReceived(onAssetsVisibility: (Boolean) -> Unit, value: String?) {
    // A stored 'true' comes back as "\"true\"" and trims to "true". A missing key comes back as
    // "null", which gives false.
    onAssetsVisibility(value?.trimDoubleQuotation() == "true")
}

fun loadPrefetchPageInWebView() {
    webView.loadUrl(ServerSetting.url(PREFETCH_PAGE_URL))
}

fun removeTokenFromWebViewAndLoadPrefetch() {
    webView.evaluateJavascript("javascript:window.localStorage.removeItem('auth._token.local')") {
        onTokenRemoved(it)
    }
}

fun setWebViewAssetsVisibility(assetsVisibility: Boolean) {
    // The Boolean interpolates as true or false, so the stored string matches the comparison in
    // onAssetsVisibilityReceived.
    webView.loadUrl("javascript:window.localStorage.setItem('creditShown','$assetsVisibility')")
}

fun setWebViewMarketBase(marketBase: MarketBase) {
    // The symbol is stored lowercased, so getMarketBaseFromWebView returns the lowercase form.
    val symbol = marketBase.symbol.lowercase()
    webView.loadUrl("javascript:window.localStorage.setItem('equivalentCurrency','$symbol')")
}

@SuppressLint("SetJavaScriptEnabled") // Global warmup WebView requires JavaScript support.
fun warmupWebView(context: Context, isForce: Boolean = false) {
    mutableContext = MutableContextWrapper(context)

    // Without isForce, an existing view is kept and only its settings and page are reapplied.
    if (!::webView.isInitialized || isForce) {
        webView = L2ScrollWebView(mutableContext)
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView.isFocusable = true
        webView.isFocusableInTouchMode = true
    }

    // Exposes jsInterface to pages as window.Android. An added interface becomes visible after the
    // next page load, which is why the page is loaded last.
    webView.addJavascriptInterface(jsInterface, "Android")
    webView.settings.apply {
        cacheMode = WebSettings.LOAD_DEFAULT
        domStorageEnabled = true
        javaScriptEnabled = true
        allowContentAccess = true
        allowFileAccess = true
        javaScriptCanOpenWindowsAutomatically = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            safeBrowsingEnabled = false
        }
        mediaPlaybackRequiresUserGesture = false
    }

    webView.loadUrl(ServerSetting.url(PREFETCH_PAGE_URL))
}

fun warmupWebViewIfNotInitialized(context: Context) {
    // Unlike warmupWebView, this never reloads or reconfigures an existing view.
    if (::webView.isInitialized) return
    warmupWebView(context)
}

internal fun Activity.finishWithAnimation() {
    finish()
    // Called right after finish so the closing transition uses these animations.
    overridePendingTransition(R.anim.slide_from_top_in, R.anim.slide_to_down_out)
}
