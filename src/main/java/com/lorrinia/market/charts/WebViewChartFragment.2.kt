package com.lorrinia.market.charts

import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.market.viewmodel.chartViewModel

var chartWebView: WebView? = null

/**
 * Builds and loads the chart WebView once per process; later calls return at once, so a different
 * symbol is not loaded here.
 */
fun initChartWebView(symbol: String, context: Context) {
    if (chartWebView == null) {
        // A MutableContextWrapper lets the shared WebView be moved to another context later via
        // setBaseContext.
        chartWebView = WebView(MutableContextWrapper(context))
        chartWebView?.isNestedScrollingEnabled = false
        chartWebView?.settings?.let { webSetting ->
            webSetting.apply {
                //cache settings
                cacheMode = WebSettings.LOAD_DEFAULT
                databaseEnabled = true
                //javaScript
                javaScriptCanOpenWindowsAutomatically = true
                setSupportZoom(false)
                domStorageEnabled = true

                javaScriptEnabled = true
                //allow all
                allowContentAccess = true
                allowFileAccess = true
            }
            // Page callbacks forward WebView load state into the shared view model as Loading,
            // Success or Error.
            chartWebView?.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    chartViewModel.setChartWebViewState(DataState.Success(Unit))
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    chartViewModel.setChartWebViewState(DataState.Loading)
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                }
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Only failures for the exchange host count as a network error, so failed
                    // third-party resources leave the state unchanged.
                    if (request?.url?.host == "exchange.example") chartViewModel.setChartWebViewState(
                        DataState.Error(ErrorType.Network)
                    )
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // links to tradingview.com are not opened in the chart view
                    if (request?.url.toString().contains("tradingview.com")) {
                        // Returning true cancels the navigation, so the chart page stays loaded.
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            webSetting.javaScriptCanOpenWindowsAutomatically = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                webSetting.apply {
                    safeBrowsingEnabled = false
                }
            }
            webSetting.mediaPlaybackRequiresUserGesture = false
            // Loading starts after the client is set, so onPageStarted for this first load is
            // seen.
            chartWebView?.loadUrl(chartViewModel.getChartUrl(symbol))
        }
    }
}
