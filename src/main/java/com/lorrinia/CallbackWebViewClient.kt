/*
 * Steers the activity's main web view: it decides which urls load in the view and which go to
 * other apps, mirrors the page's stored auth token into shared preferences with an EventBus
 * notice, and ends the activity with a market symbol once a trade page is reached. It drives
 * CallbackWebViewActivity's binding, dialog and webViewTimer; the timer is started before each
 * in-view load and cancelled when a page finishes or fails.
 */
package com.lorrinia

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.net.toUri
import androidx.compose.material.ExperimentalMaterialApi
import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.market.model.SharedRefresh
import com.lorrinia.utils.appAuthenticatorInstalledOrNot
import com.lorrinia.utils.sharedPreferences
import com.lorrinia.utils.tokenKey
import com.lorrinia.utils.trimDoubleQuotation
import org.greenrobot.eventbus.EventBus

@OptIn(ExperimentalMaterialApi::class)
class CallbackWebViewClient(
    private val activity: CallbackWebViewActivity,
    private val webView: L2ScrollWebView,
) : WebViewClient() {

    override fun doUpdateVisitedHistory(
        view: WebView?,
        url: String?,
        isReload: Boolean,
    ) {
        Log.i("OnRecieveee1", url!!)

        // A trade url with a query string is stepped back out of here, and
        // shouldOverrideUrlLoading refuses to load it.
        if (url.contains("app.exchange.example/panel/trade/") && url.contains("?")) {
            activity.binding.webViewFrag.wvMain.goBack()
        }

        // store or clear the auth token kept in the page's local storage
        activity.binding.webViewFrag.wvMain.evaluateJavascript(
            "javascript:window.localStorage.getItem('auth._token.local')"
        ) { s ->
            if ((s ?: "").trimDoubleQuotation().startsWith("HHRAA")) {
                // evaluateJavascript returns the value as a JSON string, hence the quote trimming;
                // only a value with the expected prefix is stored.
                Log.i("resultResponseAfter", "token stored")
                val editor = sharedPreferences.edit()
                editor.putString(tokenKey, s.trimDoubleQuotation())
                editor.apply()
                EventBus.getDefault().post(SharedRefresh(true))
            }
            // A result containing false empties the stored token and posts SharedRefresh(false).
            if (s.contains("false")) {
                val editor = sharedPreferences.edit()
                editor.putString(tokenKey, "")
                editor.apply()
                EventBus.getDefault().post(SharedRefresh(false))
            }
        }
        // return the market symbol of the trade page to the caller
        if (url.contains("app.exchange.example/panel/trade/") && with(ExtensionFunction) { activity.isNetworkConnected() }
        ) {
            // Runs only while connected; the Handler is bound to the calling thread's looper and
            // fires once, one second later.
            val mHandler = Handler()
            mHandler.postDelayed({ finishWithMarketSymbol(url, activity) }, 1000)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.binding.webViewFrag.wvMain.evaluateJavascript(
            "javascript:window.localStorage.getItem('auth._token.local')"
        ) { s ->
            Log.e("OnRecieve", "token length ${s!!.length}")
        }
        // Stops the timer started in shouldOverrideUrlLoading, then clears the refresh indicator
        // and the loading view.
        activity.webViewTimer.cancel()
        activity.binding.webViewFrag.fragWeb.isRefreshing = false
        activity.hideLoading()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        // Every error stops the timer; only a disconnected-network error while the activity is
        // resumed blanks the page and shows the no-network dialog, if it is not already open.
        activity.webViewTimer.cancel()
        if (activity.activityIsResume) {
            if (error?.description == "net::ERR_INTERNET_DISCONNECTED") {
                try {
                    activity.binding.webViewFrag.wvMain.loadUrl("about:blank")
                    activity.binding.webViewFrag.wvMain.stopLoading()
                } catch (e: Exception) {
                }
                if (!activity.dialog.isShowing) activity.showNoNetDialog()
            }
        }
        super.onReceivedError(view, request, error)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        Log.i("resultResponse", "=>$url")
        // save the current url
        activity.lastUrl = url
        activity.binding.spinKit.visibility = View.GONE

        // go back inside webview if it has back history
        if (activity.binding.webViewFrag.wvMain.canGoBack()) {
            activity.binding.webViewFrag.wvMain.goBack()
            // Returning false also leaves the url to the web view's own loading after the back
            // step.
            return false
        }

        // cancel trade page urls with query parameters
        if (url.contains("app.exchange.example/panel/trade/") && url.contains("?")) {
            return true
        }

        // start google authenticator to activate google authenticator
        if (url.startsWith("otpauth://totp")) {
            // Without an authenticator app, a dialog replaces the launch and the url is still
            // consumed.
            if (!appAuthenticatorInstalledOrNot(activity.packageManager)) {
                // app not installed
                activity.showGoogleAuthenticatorNotInstalledDialog()
                return true
            }
            try {
                val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                activity.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(
                    webView.context,
                    "بروز خطا! احتمالا فعالسازی نرم افزار درست نیست",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
            return true
        }

        // intents and other url schemes are opened outside of webview
        // ex. Bank app
        if (url.startsWith("intent:") || !isAppUrl(url)) {
            val finalUrl = url.removePrefix("intent:")
            try {
                val intent =
                    Intent(Intent.ACTION_VIEW, finalUrl.toUri())
                activity.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(
                    webView.context,
                    "بروز مشکل ناشناخته در مرورگر گوشی لطفا مجدد تلاش کنید",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
            return true
        }

        // continue loading inside webview
        if (url.startsWith("tel:")) {
            val call = Intent(Intent.ACTION_DIAL)
            call.data = url.toUri()
            activity.startActivity(call)
        } else {
            // Only app urls reach this point; they load through ServerSetting.url with the timer
            // running.
            activity.webViewTimer.start()
            view.loadUrl(ServerSetting.url(url))
        }
        return true
    }

    /**
     * True only for https on the app host, ignoring case; Kotlin's nullable equals makes a missing
     * scheme or host compare false, so relative urls count as external.
     */
    private fun isAppUrl(url: String): Boolean {
        val uri = url.toUri()
        return uri.scheme.equals("https", ignoreCase = true) &&
            uri.host.equals("app.exchange.example", ignoreCase = true)
    }

    private fun finishWithMarketSymbol(url: String, activity: CallbackWebViewActivity) {
        val returnIntent = Intent()
        returnIntent.putExtra(
            "marketSymbol",
            url.split('/').last().split("?").first()
        )
        activity.setResult(Activity.RESULT_OK, returnIntent)
        activity.finish()
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

}
